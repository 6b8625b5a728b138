/*
 * Describes the GraphQL mutation startTrial, which sends a required postal code and an optional
 * language and receives a uuid and an authKey. The outer class holds the two variables and
 * supplies the fixed query text through DOCUMENT. It passes itself to AddressInputAdapter2 to
 * write the variables and builds its Data adapter from StartTrialAdapter. StartTrial holds the two
 * returned strings and Data wraps it, and these result classes treat their fields as required.
 */
package app.graphql;

import app.adapter.AddressInputAdapter2;
import app.adapter.StartTrialAdapter;

import java.io.IOException;

import app.schema.MutationTypes;

import kb.g_2;
import kb.l_2;

import p1.k_2;

public final class StartTrialMutation implements p1.f0_2<StartTrialMutation.Data> {
    public static final Document DOCUMENT = new Document(null);
    /**
     * Optional: the query declares $language as a nullable String, and equals and hashCode
     * tolerate null here.
     */
    private final String language;
    /**
     * Required: it fills $postalCode: String! and is passed to l_2.e in the constructor.
     */
    private final String postalCode;

    public static final class Data implements p1.f0_2.a_2 {
        private final StartTrial startTrial;

        public Data(StartTrial startTrial) {
            // startTrial is passed to l_2.e here, and hashCode dereferences it with no null test.
            // This differs from the Data classes of the other operations, which accept null.
            l_2.e(startTrial, "startTrial");
            this.startTrial = startTrial;
        }

        public final StartTrial getStartTrial() {
            return this.startTrial;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return l_2.a(this.startTrial, ((Data) obj).startTrial);
        }

        @Override
        public int hashCode() {
            return this.startTrial.hashCode();
        }

        @Override
        public String toString() {
            return "Data(startTrial=" + this.startTrial + ')';
        }
    }

    public static final class Document {
        private Document() {
        }

        public Document(g_2 marker) {
            this();
        }

        public final String query() {
            return "mutation StartTrialMutation($postalCode: String!, $language: String) { startTrial(postalCode: $postalCode, language: $language) { uuid authKey } }";
        }
    }

    public static final class StartTrial {
        private final String authKey;
        private final String uuid;

        public StartTrial(String uuid, String authKey) {
            // Both strings go through l_2.e, and hashCode dereferences both, so a StartTrial is
            // expected to carry a uuid and an authKey.
            l_2.e(uuid, "uuid");
            l_2.e(authKey, "authKey");
            this.uuid = uuid;
            this.authKey = authKey;
        }

        public final String getAuthKey() {
            return this.authKey;
        }

        public final String getUuid() {
            return this.uuid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartTrial)) {
                return false;
            }
            StartTrial startTrial = (StartTrial) obj;
            if (l_2.a(this.uuid, startTrial.uuid) && l_2.a(this.authKey, startTrial.authKey)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, a uuid hashing to 2 and an authKey hashing to 5 give 2 * 31 + 5 = 67.
            return (this.uuid.hashCode() * 31) + this.authKey.hashCode();
        }

        @Override
        public String toString() {
            return "StartTrial(uuid=" + this.uuid + ", authKey=" + this.authKey + ')';
        }
    }

    public StartTrialMutation(String postalCode, String language) {
        l_2.e(postalCode, "postalCode");
        this.postalCode = postalCode;
        this.language = language;
    }

    @Override
    public String name() {
        return "StartTrialMutation";
    }

    @Override
    public String id() {
        return "91131c156d430ad06b8a57033a099db1a93ebeb72b1f5c128a4145552f802c37";
    }

    @Override
    public p1.b_2<Data> a() {
        return p1.d_2.d(StartTrialAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String d() {
        return DOCUMENT.query();
    }

    @Override
    public k_2 c() {
        // The fully qualified name selects app.graphql2's class of the same simple name. A bare
        // StartTrialMutation here would mean this class.
        return new k_2.a_2("data", MutationTypes.Companion.getType()).e(app.graphql2.StartTrialMutation.INSTANCE.getRootSelections()).c();
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // Hands this operation, whose only state is postalCode and language, to
        // AddressInputAdapter2 together with the writer.
        AddressInputAdapter2.instance.serializeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartTrialMutation)) {
            return false;
        }
        StartTrialMutation startTrialMutation = (StartTrialMutation) obj;
        if (l_2.a(this.postalCode, startTrialMutation.postalCode) && l_2.a(this.language, startTrialMutation.language)) {
            return true;
        }
        return false;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    @Override
    public int hashCode() {
        // postalCode is hashed directly, and a null language adds 0. For example, ("A", null)
        // gives "A".hashCode() * 31 = 65 * 31 = 2015.
        int postalCodeHash = this.postalCode.hashCode() * 31;
        String language = this.language;
        return postalCodeHash + (language == null ? 0 : language.hashCode());
    }

    @Override
    public String toString() {
        return "StartTrialMutation(postalCode=" + this.postalCode + ", language=" + this.language + ')';
    }
}
