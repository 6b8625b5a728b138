/*
 * Represents a GraphQL query for the active trial terms of service, fetching one translation with
 * no argument and one for a caller-chosen language, and models the reply as immutable value
 * classes. The query object carries only a non-null languageId. b hands the object to
 * LanguageInputAdapter for the variables, and d returns the Companion's query text. c builds from
 * the name "data", Types.Companion.getType() and the root selections of the same-named class in
 * app.graphql2. a gives ActiveTrialTosAdapter to p1.d_2.d. Data wraps an optional ActiveTrialTos,
 * whose id is required and whose two translation objects are optional.
 */
package app.graphql;

import app.adapter.ActiveTrialTosAdapter;
import app.adapter.LanguageInputAdapter;
import app.schema.Types;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p1.k_2;
import p1.o0_2;

public final class ActiveTrialTosQuery implements o0_2<ActiveTrialTosQuery.Data> {
    /**
     * Shared Companion instance used by d. The null argument is accepted only by the public
     * constructor, which discards it.
     */
    public static final Companion Companion = new Companion(null);
    private final String languageId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // Selects translation twice through aliases so both bodies arrive in one reply:
            // translation takes no argument, while translationLanguage passes $languageId.
            // Renaming an alias here without renaming the matching ActiveTrialTos field would
            // desynchronise the text from the classes. $languageId is declared non-null (String!).
            return "query ActiveTrialTosQuery($languageId: String!) { activeTrialTos { id translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
        }
    }

    /**
     * Reply object for activeTrialTos. id is enforced non-null, while translation and
     * translationLanguage accept null.
     */
    public static final class ActiveTrialTos {
        private final String id;
        private final Translation translation;
        private final TranslationLanguage translationLanguage;

        public ActiveTrialTos(String id, Translation translation, TranslationLanguage translationLanguage) {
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveTrialTos)) {
                return false;
            }
            ActiveTrialTos activeTrialTos = (ActiveTrialTos) obj;
            return Intrinsics.areEqual(this.id, activeTrialTos.id) && Intrinsics.areEqual(this.translation, activeTrialTos.translation) && Intrinsics.areEqual(this.translationLanguage, activeTrialTos.translationLanguage);
        }

        public int hashCode() {
            // Folds three fields with multiplier 31 and uses 0 for a null translation. With id "a"
            // (97) and both translations null, this gives (97*31+0)*31+0 = 93217.
            int hashCode = this.id.hashCode() * 31;
            Translation translation = this.translation;
            int withTranslation = (hashCode + (translation == null ? 0 : translation.hashCode())) * 31;
            TranslationLanguage translationLanguage = this.translationLanguage;
            return withTranslation + (translationLanguage != null ? translationLanguage.hashCode() : 0);
        }

        public String toString() {
            String id = this.id;
            Translation translation = this.translation;
            TranslationLanguage translationLanguage = this.translationLanguage;
            return "ActiveTrialTos(id=" + id + ", translation=" + translation + ", translationLanguage=" + translationLanguage + ")";
        }
    }

    /**
     * Root of the reply. activeTrialTos may be null, so callers check it before going deeper.
     */
    public static final class Data implements o0_2.a_2 {
        private final ActiveTrialTos activeTrialTos;

        public Data(ActiveTrialTos activeTrialTos) {
            this.activeTrialTos = activeTrialTos;
        }

        public final ActiveTrialTos getActiveTrialTos() {
            return this.activeTrialTos;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.activeTrialTos, ((Data) obj).activeTrialTos);
        }

        public int hashCode() {
            ActiveTrialTos activeTrialTos = this.activeTrialTos;
            // Returning 0 for a null child matches equals, where two Data objects with null
            // children are equal.
            if (activeTrialTos == null) {
                return 0;
            }
            return activeTrialTos.hashCode();
        }

        public String toString() {
            return "Data(activeTrialTos=" + this.activeTrialTos + ")";
        }
    }

    /**
     * Body of the alias with no languageId argument. body is required, so a reply without it fails
     * at construction.
     */
    public static final class Translation {
        private final String body;

        public Translation(String body) {
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
        }

        public final String getBody() {
            return this.body;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Translation) && Intrinsics.areEqual(this.body, ((Translation) obj).body);
        }

        public int hashCode() {
            return this.body.hashCode();
        }

        public String toString() {
            return "Translation(body=" + this.body + ")";
        }
    }

    /**
     * Body of the alias requested with languageId. equals compares the exact type, so it never
     * matches a Translation holding the same text.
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof TranslationLanguage) && Intrinsics.areEqual(this.body, ((TranslationLanguage) obj).body);
        }

        public int hashCode() {
            return this.body.hashCode();
        }

        public String toString() {
            return "TranslationLanguage(body=" + this.body + ")";
        }
    }

    /**
     * Rejects a null languageId, matching the String! declaration in the document. This id is the
     * query's only field.
     */
    public ActiveTrialTosQuery(String languageId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.languageId = languageId;
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // After the null checks, variable writing is left to LanguageInputAdapter, which receives
        // the whole query object.
        LanguageInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public k_2 c() {
        // The selection class shares the simple name ActiveTrialTosQuery with this class, so it
        // must be written fully qualified. Importing it would clash with the enclosing type's
        // name.
        return new k_2.a_2("data", Types.Companion.getType()).e(app.graphql2.ActiveTrialTosQuery.INSTANCE.getRootSelections()).c();
    }

    @Override
    public p1.b_2<Data> a() {
        // Returns ActiveTrialTosAdapter, wrapped by p1.d_2.d with false, as the adapter for Data.
        return p1.d_2.d(ActiveTrialTosAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    /**
     * Two queries are equal exactly when their languageId strings are equal. hashCode uses the
     * same single field, keeping the two consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActiveTrialTosQuery) && Intrinsics.areEqual(this.languageId, ((ActiveTrialTosQuery) obj).languageId);
    }

    public int hashCode() {
        return this.languageId.hashCode();
    }

    @Override
    public String id() {
        // A constant shared by every instance, independent of languageId.
        return "9a6088c8586236cec2ffa54548a93a6120fe0d9d27b0cc5bce376bff0371f33a";
    }

    @Override
    public String name() {
        return "ActiveTrialTosQuery";
    }

    public String toString() {
        return "ActiveTrialTosQuery(languageId=" + this.languageId + ")";
    }
}
