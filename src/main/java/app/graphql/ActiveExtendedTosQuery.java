/*
 * Models one GraphQL query that fetches the activeExtendedTos object with two renderings of its
 * body. The first comes from the plain translation field, and the second from
 * translation(languageId: $languageId) under the alias translationLanguage. ActiveExtendedTosQuery
 * holds the single languageId variable, passes itself to LanguageInputAdapter3 to write variables,
 * returns the query text from Companion.getQuery, and supplies rootField selections and a response
 * adapter. A parsed response becomes Data, which wraps an ActiveExtendedTos that may be null, and
 * its two body holders may also be null. Each value class compares and hashes by all of its
 * fields.
 */
package app.graphql;

import java.io.IOException;

import app.adapter.ActiveExtendedTosAdapter;
import app.adapter.LanguageInputAdapter3;
import app.graphql2.ActiveExtendedTosSelections;
import app.schema.Types;

import kb.DefaultConstructorMarker;
import kb.Intrinsics;

import p1.Adapter;
import p1.Adapters;
import p1.CompiledField;
import p1.CustomScalarAdapters;
import p1.Query;

import t1.JsonWriter;

/**
 * Two queries built from the same languageId are interchangeable under equals and hashCode,
 * because languageId is the only state they hold.
 */
public final class ActiveExtendedTosQuery implements Query<ActiveExtendedTosQuery.Data> {
    public static final Companion Companion = new Companion(null);
    /**
     * The only query variable; it fills $languageId in the document text and is the sole input to
     * equals, hashCode and toString.
     */
    private final String languageId;

    public ActiveExtendedTosQuery(String languageId) {
        // The document declares the variable as String!, and the constructor checks languageId
        // with Intrinsics.checkNotNullParameter before storing it.
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.languageId = languageId;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The whole query object is handed to the adapter, so the variable is read from this
        // instance rather than passed in as an argument here.
        LanguageInputAdapter3.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and its selections come from ActiveExtendedTosSelections;
        // they describe the same fields as the text in getQuery, so a change to one needs the same
        // change to the other.
        return new CompiledField.Builder("data", Types.Companion.getType())
                .selections(ActiveExtendedTosSelections.instance.getActiveExtendedTosFields())
                .build();
    }

    @Override
    public Adapter<Data> adapter() {
        // Kotlin default-argument form: mask 1 leaves the flag at its default
        return Adapters.d(ActiveExtendedTosAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String document() {
        // The same constant text is returned for every languageId; the variable value travels
        // separately through serializeVariables.
        return Companion.getQuery();
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveExtendedTosQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, ((ActiveExtendedTosQuery) obj).languageId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is used here because the constructor checks languageId.
        return this.languageId.hashCode();
    }

    @Override
    public String id() {
        // A fixed identifier for this operation that does not change with languageId.
        return "0ff0fb66eda9249c28893153097f5644a25f78cefde4c3eb4a72762f6b89dd9b";
    }

    @Override
    public String name() {
        return "ActiveExtendedTosQuery";
    }

    @Override
    public String toString() {
        return "ActiveExtendedTosQuery(languageId=" + this.languageId + ')';
    }

    /**
     * The result object; id is checked non-null, while either translation holder may be null when
     * the server returns none.
     */
    public static final class ActiveExtendedTos {
        private final String id;
        private final Translation translation;
        private final TranslationLanguage translationLanguage;

        public ActiveExtendedTos(String id, Translation translation, TranslationLanguage translationLanguage) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.translation = translation;
            this.translationLanguage = translationLanguage;
        }

        public final String getId() {
            return this.id;
        }

        public final Translation getTranslation() {
            return this.translation;
        }

        public final TranslationLanguage getTranslationLanguage() {
            return this.translationLanguage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveExtendedTos)) {
                return false;
            }
            ActiveExtendedTos activeExtendedTos = (ActiveExtendedTos) obj;
            if (!Intrinsics.areEqual(this.id, activeExtendedTos.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.translation, activeExtendedTos.translation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.translationLanguage, activeExtendedTos.translationLanguage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The fields fold as ((id * 31 + translation) * 31) + translationLanguage, and a null
            // part counts as 0. For example, with both translations null the result is
            // id.hashCode() * 961.
            int idPart = this.id.hashCode() * 31;
            Translation translation = this.translation;
            int languageHash = 0;
            int translationPart = (idPart + (translation == null ? 0 : translation.hashCode())) * 31;
            TranslationLanguage translationLanguage = this.translationLanguage;
            if (translationLanguage != null) {
                languageHash = translationLanguage.hashCode();
            }
            return translationPart + languageHash;
        }

        @Override
        public String toString() {
            return "ActiveExtendedTos(id=" + this.id + ", translation=" + this.translation + ", translationLanguage=" + this.translationLanguage + ')';
        }
    }

    /**
     * Holds the query text; the outer class creates the one shared instance in its static
     * Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        // Called from the outer class with a null marker.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getQuery() {
            // Both aliases select the same translation field, one without an argument and one with
            // $languageId, so a single response carries both bodies side by side.
            return "query ActiveExtendedTosQuery($languageId: String!) { activeExtendedTos { id translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
        }
    }

    /**
     * The top-level response wrapper; activeExtendedTos may be null, and in that case hashCode
     * returns 0.
     */
    public static final class Data implements Query.Data {
        private final ActiveExtendedTos activeExtendedTos;

        public Data(ActiveExtendedTos activeExtendedTos) {
            this.activeExtendedTos = activeExtendedTos;
        }

        public final ActiveExtendedTos getActiveExtendedTos() {
            return this.activeExtendedTos;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activeExtendedTos, ((Data) obj).activeExtendedTos)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ActiveExtendedTos activeExtendedTos = this.activeExtendedTos;
            if (activeExtendedTos == null) {
                return 0;
            }
            return activeExtendedTos.hashCode();
        }

        @Override
        public String toString() {
            return "Data(activeExtendedTos=" + this.activeExtendedTos + ')';
        }
    }

    /**
     * Has the same shape as TranslationLanguage, yet the instanceof check in equals makes a
     * Translation never equal to a TranslationLanguage holding the same body.
     */
    public static final class Translation {
        private final String body;

        public Translation(String body) {
            // The body is checked non-null, so hashCode can call body.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
        }

        public final String getBody() {
            return this.body;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Translation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.body, ((Translation) obj).body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        @Override
        public String toString() {
            return "Translation(body=" + this.body + ')';
        }
    }

    /**
     * Holds the body returned for the requested languageId under the translationLanguage alias;
     * equality and hashing use only that body.
     */
    public static final class TranslationLanguage {
        private final String body;

        public TranslationLanguage(String body) {
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
        }

        public final String getBody() {
            return this.body;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TranslationLanguage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.body, ((TranslationLanguage) obj).body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        @Override
        public String toString() {
            return "TranslationLanguage(body=" + this.body + ')';
        }
    }
}
