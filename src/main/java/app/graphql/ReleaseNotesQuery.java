/*
 * Represents a GraphQL query for the release note of a given version, with one translation picked
 * by language, and models the reply as immutable value classes. Both variables, version and
 * languageId, are optional here and in the document. b hands the query to
 * VersionLanguageInputAdapter for the variables, and d returns the Companion's text. c builds from
 * "data", Types.Companion.getType() and the fields from ReleaseNoteSelections. a gives
 * ReleaseNoteAdapter to p1.d_2.d. Data wraps an optional ReleaseNote, holding a required id and an
 * optional Translation whose id, fullBody and shortDescription are all required.
 */
package app.graphql;

import app.adapter.ReleaseNoteAdapter;
import app.adapter.VersionLanguageInputAdapter;
import app.graphql2.ReleaseNoteSelections;
import app.schema.Types;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p1.k_2;
import p1.o0_2;

public final class ReleaseNotesQuery implements o0_2<ReleaseNotesQuery.Data> {
    /**
     * Shared instance through which d reaches the query text. The public constructor ignores its
     * null argument.
     */
    public static final Companion Companion = new Companion(null);
    private final String languageId;
    private final String version;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // Both variables are declared as plain String, without !, so either may be absent.
            // This is why the constructor accepts null for both, unlike the single-variable
            // queries that reject null.
            return "query ReleaseNotesQuery($version: String, $languageId: String) { releaseNote(version: $version) { id translation(languageId: $languageId) { id fullBody shortDescription } } }";
        }
    }

    /**
     * Root of the reply. releaseNote is nullable, for example when no note exists for the
     * requested version.
     */
    public static final class Data implements o0_2.a_2 {
        private final ReleaseNote releaseNote;

        public Data(ReleaseNote releaseNote) {
            this.releaseNote = releaseNote;
        }

        public final ReleaseNote getReleaseNote() {
            return this.releaseNote;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.releaseNote, ((Data) obj).releaseNote);
        }

        public int hashCode() {
            ReleaseNote releaseNote = this.releaseNote;
            if (releaseNote == null) {
                return 0;
            }
            return releaseNote.hashCode();
        }

        public String toString() {
            return "Data(releaseNote=" + this.releaseNote + ")";
        }
    }

    /**
     * Reply object for releaseNote. id is required, and translation may be null when no
     * translation is returned for the language.
     */
    public static final class ReleaseNote {
        private final String id;
        private final Translation translation;

        public ReleaseNote(String id, Translation translation) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.translation = translation;
        }

        public final String getId() {
            return this.id;
        }

        public final Translation getTranslation() {
            return this.translation;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ReleaseNote) && Intrinsics.areEqual(this.id, ((ReleaseNote) obj).id) && Intrinsics.areEqual(this.translation, ((ReleaseNote) obj).translation);
        }

        public int hashCode() {
            // Computes id*31 plus the translation hash, or plus 0 when translation is null. For id
            // "a" (97) and a null translation, this gives 3007.
            int hashCode = this.id.hashCode() * 31;
            Translation translation = this.translation;
            return hashCode + (translation == null ? 0 : translation.hashCode());
        }

        public String toString() {
            String id = this.id;
            return "ReleaseNote(id=" + id + ", translation=" + this.translation + ")";
        }
    }

    /**
     * Holds one translated note. All three strings are null-checked, so a reply missing any of
     * them fails during construction rather than later.
     */
    public static final class Translation {
        private final String fullBody;
        private final String id;
        private final String shortDescription;

        /**
         * The parameter order (id, fullBody, shortDescription) differs from the field declaration
         * order. All are Strings, so callers must keep this order, since the compiler cannot catch
         * a swap.
         */
        public Translation(String id, String fullBody, String shortDescription) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(fullBody, "fullBody");
            Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
            this.id = id;
            this.fullBody = fullBody;
            this.shortDescription = shortDescription;
        }

        public final String getFullBody() {
            return this.fullBody;
        }

        public final String getId() {
            return this.id;
        }

        public final String getShortDescription() {
            return this.shortDescription;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Translation) {
                Translation translation = (Translation) obj;
                return Intrinsics.areEqual(this.id, translation.id) && Intrinsics.areEqual(this.fullBody, translation.fullBody) && Intrinsics.areEqual(this.shortDescription, translation.shortDescription);
            }
            return false;
        }

        public int hashCode() {
            // Combines id, fullBody and shortDescription with multiplier 31 in that order, so
            // swapping fullBody and shortDescription usually changes the hash.
            return (((this.id.hashCode() * 31) + this.fullBody.hashCode()) * 31) + this.shortDescription.hashCode();
        }

        public String toString() {
            String id = this.id;
            String fullBody = this.fullBody;
            return "Translation(id=" + id + ", fullBody=" + fullBody + ", shortDescription=" + this.shortDescription + ")";
        }
    }

    /**
     * Takes version first, then languageId, matching the variable order in the document. Neither
     * argument is checked, so null is allowed for both.
     */
    public ReleaseNotesQuery(String version, String languageId) {
        this.version = version;
        this.languageId = languageId;
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Null-checks the writer and adapters, then leaves writing both variables to
        // VersionLanguageInputAdapter, which receives the whole query.
        VersionLanguageInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public k_2 c() {
        // Assembles the result from "data", Types.Companion.getType() and the releaseNote field
        // set from ReleaseNoteSelections.
        return new k_2.a_2("data", Types.Companion.getType()).e(ReleaseNoteSelections.instance.getReleaseNoteFields()).c();
    }

    @Override
    public p1.b_2<Data> a() {
        // Supplies ReleaseNoteAdapter, wrapped by p1.d_2.d with false, as the adapter for Data.
        return p1.d_2.d(ReleaseNoteAdapter.instance, false, 1, null);
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    /**
     * Equal only when both version and languageId match, with nulls compared null-safely, so
     * (null, "a") differs from ("a", null).
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReleaseNotesQuery) {
            ReleaseNotesQuery releaseNotesQuery = (ReleaseNotesQuery) obj;
            return Intrinsics.areEqual(this.version, releaseNotesQuery.version) && Intrinsics.areEqual(this.languageId, releaseNotesQuery.languageId);
        }
        return false;
    }

    public final String getVersion() {
        return this.version;
    }

    public int hashCode() {
        String version = this.version;
        // Treats a null variable as 0. For version null and languageId "a", the result is 0*31+97
        // = 97.
        int hashCode = (version == null ? 0 : version.hashCode()) * 31;
        String languageId = this.languageId;
        return hashCode + (languageId != null ? languageId.hashCode() : 0);
    }

    @Override
    public String id() {
        // Constant per operation, unaffected by version or languageId.
        return "bf021dd2dc3f0eb643936c1c6719bfbba4a254aed1cec70a54879eb163786c1a";
    }

    @Override
    public String name() {
        return "ReleaseNotesQuery";
    }

    public String toString() {
        String version = this.version;
        String languageId = this.languageId;
        return "ReleaseNotesQuery(version=" + version + ", languageId=" + languageId + ")";
    }
}
