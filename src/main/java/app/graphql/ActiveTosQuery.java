/*
 * Represents one GraphQL query that fetches the active terms of service with two versions of its
 * translated body, and models the reply as immutable value classes. A caller builds the query with
 * a non-null languageId. b passes the whole query object to LanguageInputAdapter4 for writing
 * variables, and d returns the query text held by the Companion. c combines the name "data", the
 * type from Types.Companion and the field set from ActiveTosSelections. a hands
 * ActiveTosWrapperAdapter to p1.d_2.d. Data holds an optional ActiveTos, which holds a required id
 * and two optional translation objects, each with a required body.
 */
package app.graphql;

import app.adapter.LanguageInputAdapter4;
import app.adapter.ActiveTosWrapperAdapter;
import app.graphql2.ActiveTosSelections;
import app.schema.Types;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p1.k_2;
import p1.o0_2;

public final class ActiveTosQuery implements o0_2<ActiveTosQuery.Data> {
    /**
     * Single shared instance through which d reaches the query text. It is built with null because
     * the public Companion constructor ignores its argument and delegates to the private one.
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
            // The translation field is requested twice under the aliases translation and
            // translationLanguage: once with no argument and once with $languageId, so one reply
            // carries both bodies. The alias names match the ActiveTos fields, and $languageId is
            // declared String!, which the constructor mirrors by rejecting a null languageId.
            return "query ActiveTosQuery($languageId: String!) { activeTos { id translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
        }
    }

    /**
     * Reply object for activeTos. Only id is null-checked, so either translation may be null when
     * the reply carries none for that alias.
     */
    public static final class ActiveTos {
        private final String id;
        private final Translation translation;
        private final TranslationLanguage translationLanguage;

        public ActiveTos(String id, Translation translation, TranslationLanguage translationLanguage) {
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
            if (!(obj instanceof ActiveTos)) {
                return false;
            }
            ActiveTos activeTos = (ActiveTos) obj;
            return Intrinsics.areEqual(this.id, activeTos.id) && Intrinsics.areEqual(this.translation, activeTos.translation) && Intrinsics.areEqual(this.translationLanguage, activeTos.translationLanguage);
        }

        public int hashCode() {
            // Combines the fields as ((id*31)+t)*31+tl, with a null translation counting as 0. For
            // id "a" (hash 97) and both translations null, this gives 97*961 = 93217. Int overflow
            // wraps silently.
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
            return "ActiveTos(id=" + id + ", translation=" + translation + ", translationLanguage=" + translationLanguage + ")";
        }
    }

    /**
     * Top-level reply. activeTos is nullable, so callers must check getActiveTos() before reading
     * the id or translations.
     */
    public static final class Data implements o0_2.a_2 {
        private final ActiveTos activeTos;

        public Data(ActiveTos activeTos) {
            this.activeTos = activeTos;
        }

        public final ActiveTos getActiveTos() {
            return this.activeTos;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.activeTos, ((Data) obj).activeTos);
        }

        public int hashCode() {
            ActiveTos activeTos = this.activeTos;
            // A null activeTos hashes to 0, which keeps hashCode consistent with equals:
            // Intrinsics.areEqual treats two nulls as equal.
            if (activeTos == null) {
                return 0;
            }
            return activeTos.hashCode();
        }

        public String toString() {
            return "Data(activeTos=" + this.activeTos + ")";
        }
    }

    /**
     * Holds the body of the argument-free alias. Because equals checks the exact class, a
     * Translation never equals a TranslationLanguage, even when their bodies match.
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
     * Holds the body fetched with the caller's languageId. It is a separate class from Translation
     * so the two aliases cannot be mixed up by type.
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
     * languageId is the only state of the query and must be non-null, matching the String!
     * variable in the document.
     */
    public ActiveTosQuery(String languageId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.languageId = languageId;
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Both arguments are null-checked first. Writing is then left wholly to
        // LanguageInputAdapter4, which receives this query object rather than the languageId
        // alone.
        LanguageInputAdapter4.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public k_2 c() {
        // Passes "data" and Types.Companion.getType() to k_2.a_2, attaches the field set from
        // ActiveTosSelections through e, and returns what c() builds.
        return new k_2.a_2("data", Types.Companion.getType()).e(ActiveTosSelections.instance.getActiveTosFields()).c();
    }

    @Override
    public p1.b_2<Data> a() {
        // Supplies ActiveTosWrapperAdapter, wrapped by p1.d_2.d with false, as the adapter for
        // Data.
        return p1.d_2.d(ActiveTosWrapperAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    /**
     * Equality and hashCode depend only on languageId, so two queries built for the same language
     * compare equal and hash the same.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActiveTosQuery) && Intrinsics.areEqual(this.languageId, ((ActiveTosQuery) obj).languageId);
    }

    public int hashCode() {
        return this.languageId.hashCode();
    }

    @Override
    public String id() {
        // Returns the same constant for every instance, whatever the languageId. It tells
        // operations apart, not variable values.
        return "1a954310c85ef10cac2b4a2c3cb9170c679285715e770cf5d4b97dcbedfcb293";
    }

    @Override
    public String name() {
        return "ActiveTosQuery";
    }

    public String toString() {
        return "ActiveTosQuery(languageId=" + this.languageId + ")";
    }
}
