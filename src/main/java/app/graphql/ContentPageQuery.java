/*
 * Describes one GraphQL query that fetches a content page by name, together with its translation
 * for a chosen language, and holds the typed result. The constructor takes the two variables,
 * `name` and `languageId`. `document()` supplies the query text, `rootField()` supplies the
 * compiled selection tree, and `serializeVariables` and `adapter()` supply the JSON writer for the
 * variables and the reader for the response. The nested classes form the response tree: `Data`,
 * then `ContentPage`, then the two translation objects. Each is an immutable value class with
 * field-by-field equality.
 */
package app.graphql;

import app.adapter.ContentPageQueryAdapter;
import app.adapter.TranslationInputAdapter;
import app.schema.Types;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All state is the two variable strings, which are both checked non-null and never change.
 * Equality therefore depends only on the variables.
 */
public final class ContentPageQuery implements Query<ContentPageQuery.Data> {
    /**
     * Single shared holder of the query text; `document()` on every instance reads from it.
     */
    public static final Companion companion = new Companion(null);
    private final String languageId;
    private final String name;

    /**
     * One `contentPage` object from the response. `id`, `insertedAt` and `name` are rejected if
     * null, while `title` and both translation objects may be null.
     */
    public static final class ContentPage {
        private final String id;
        private final Date insertedAt;
        private final String name;
        private final String title;
        /**
         * Both this field and `translationLanguage` come from the same server field `translation`:
         * this one is called without arguments, and the other is called with the `languageId`
         * variable under a second alias.
         */
        private final Translation translation;
        private final TranslationLanguage translationLanguage;

        public ContentPage(String id, Date insertedAt, String name, String title, Translation translation, TranslationLanguage translationLanguage) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(insertedAt, "insertedAt");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.insertedAt = insertedAt;
            this.name = name;
            this.title = title;
            this.translation = translation;
            this.translationLanguage = translationLanguage;
        }

        public final String getId() {
            return this.id;
        }

        public final Date getInsertedAt() {
            return this.insertedAt;
        }

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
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
            if (!(obj instanceof ContentPage)) {
                return false;
            }
            ContentPage contentPage = (ContentPage) obj;
            // Compares all six fields in declaration order with null-tolerant equality, so two
            // pages with null titles still count as equal.
            if (!Intrinsics.areEqual((Object) this.id, (Object) contentPage.id) || !Intrinsics.areEqual((Object) this.insertedAt, (Object) contentPage.insertedAt) || !Intrinsics.areEqual((Object) this.name, (Object) contentPage.name) || !Intrinsics.areEqual((Object) this.title, (Object) contentPage.title) || !Intrinsics.areEqual((Object) this.translation, (Object) contentPage.translation) || !Intrinsics.areEqual((Object) this.translationLanguage, (Object) contentPage.translationLanguage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiply-by-31 chain, and null optional fields add 0. Overflow wraps
            // silently, which is harmless for hashing.
            int i = ((((this.id.hashCode() * 31) + this.insertedAt.hashCode()) * 31) + this.name.hashCode()) * 31;
            String title = this.title;
            int translationLanguageHash = 0;
            int withTitle = (i + (title == null ? 0 : title.hashCode())) * 31;
            Translation translation = this.translation;
            int withTranslation = (withTitle + (translation == null ? 0 : translation.hashCode())) * 31;
            TranslationLanguage translationLanguage = this.translationLanguage;
            if (translationLanguage != null) {
                translationLanguageHash = translationLanguage.hashCode();
            }
            return withTranslation + translationLanguageHash;
        }

        @Override
        public String toString() {
            return "ContentPage(id=" + this.id + ", insertedAt=" + this.insertedAt + ", name=" + this.name + ", title=" + this.title + ", translation=" + this.translation + ", translationLanguage=" + this.translationLanguage + ")";
        }
    }

    /**
     * Construction fails if `contentPage` is null, so a response without a page can't be turned
     * into this object.
     */
    public static final class Data implements Query.Data {
        private final ContentPage contentPage;

        public Data(ContentPage contentPage) {
            Intrinsics.checkNotNullParameter(contentPage, "contentPage");
            this.contentPage = contentPage;
        }

        public final ContentPage getContentPage() {
            return this.contentPage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data) || !Intrinsics.areEqual((Object) this.contentPage, (Object) ((Data) obj).contentPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.contentPage.hashCode();
        }

        @Override
        public String toString() {
            return "Data(contentPage=" + this.contentPage + ")";
        }
    }

    /**
     * Has the same shape as `TranslationLanguage`, but the `instanceof` checks mean an instance of
     * one never equals an instance of the other, even with the same body.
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

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Translation) || !Intrinsics.areEqual((Object) this.body, (Object) ((Translation) obj).body)) {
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
            return "Translation(body=" + this.body + ")";
        }
    }

    /**
     * Holds the result of the aliased `translation(languageId: $languageId)` call, and its body
     * may not be null.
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
            if (!(obj instanceof TranslationLanguage) || !Intrinsics.areEqual((Object) this.body, (Object) ((TranslationLanguage) obj).body)) {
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
            return "TranslationLanguage(body=" + this.body + ")";
        }
    }

    /**
     * Argument order is name first, then languageId. A null for either throws before any field is
     * set.
     */
    public ContentPageQuery(String name, String languageId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.name = name;
        this.languageId = languageId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writing the variables is left to `TranslationInputAdapter`, which receives this whole
        // query object once both arguments have been checked.
        TranslationInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The selections come from the `app.graphql2` class of the same simple name, so that class
        // must be fully qualified here to avoid clashing with this class. The root is a field
        // called "data" typed as the query root.
        return new CompiledField.Builder("data", Types.QueryRoot.type()).selections(app.graphql2.ContentPageQuery.INSTANCE.getRootSelections()).build();
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps the response adapter as an object adapter with buffering turned off.
        return Adapters.obj(ContentPageQueryAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        return companion.document();
    }

    @Override
    public String name() {
        return "ContentPageQuery";
    }

    @Override
    public String id() {
        // A fixed identifier string, the same for every instance whatever the variables are.
        return "c8f37fd46753b17a74ff26049c58b08df119abc2c3228392b0335e9104fc3d7d";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPageQuery)) {
            return false;
        }
        ContentPageQuery contentPageQuery = (ContentPageQuery) obj;
        // Two queries are equal only when both variables match. For example, the same page name
        // asked for in two languages gives two unequal queries.
        if (Intrinsics.areEqual((Object) this.name, (Object) contentPageQuery.name) && Intrinsics.areEqual((Object) this.languageId, (Object) contentPageQuery.languageId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, name "a" (hash 97) and languageId "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.languageId.hashCode();
    }

    @Override
    public String toString() {
        return "ContentPageQuery(name=" + this.name + ", languageId=" + this.languageId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static field passes null here, and the marker is ignored before delegating to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String document() {
            // Both variables are declared non-null (`String!`), which matches the constructor
            // checks. The two `translation` selections are told apart by the aliases `translation`
            // and `translationLanguage`.
            return "query ContentPageQuery($name: String!, $languageId: String!) { contentPage(name: $name) { id insertedAt name title translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
        }
    }
}
