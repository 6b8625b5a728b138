/*
 * Describes a GraphQL mutation that calls the sendLoginEmail field with an email address and reads
 * back a status. b writes the email variable through EmailAdapter. c builds the root field from
 * MutationTypes.DATA with the fields from SendLoginEmailSelections.instance, and a returns the
 * p1.b_2<Data> built from SendLoginEmailAdapter. d returns the mutation text. The response maps to
 * Data, which holds a SendLoginEmail carrying a DrivingStatus.
 */
package app.graphql;

import app.adapter.EmailAdapter;
import app.adapter.SendLoginEmailAdapter;
import app.graphql2.SendLoginEmailSelections;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import java.io.IOException;

import kb.l_2;
import p1.k_2;

public final class SendLoginEmailMutation implements p1.f0_2<SendLoginEmailMutation.Data> {
    public static final Companion Companion = new Companion(null);
    /**
     * The only variable; equality and hashing use it alone, and toString includes the address
     * itself.
     */
    private final String email;

    public SendLoginEmailMutation(String email) {
        l_2.e(email, "email");
        this.email = email;
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        EmailAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public k_2 c() {
        // Field selections come from SendLoginEmailSelections.instance, under the mutation root
        // type MutationTypes.DATA.
        k_2 build = (new k_2.a_2("data", MutationTypes.DATA.getType())).e(SendLoginEmailSelections.instance.getSendLoginEmailFields()).c();
        return build;
    }

    @Override
    public p1.b_2<Data> a() {
        p1.b_2<Data> adapter = p1.d_2.d(SendLoginEmailAdapter.INSTANCE, false, 1, null);
        return adapter;
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendLoginEmailMutation)) {
            return false;
        } else {
            SendLoginEmailMutation o = (SendLoginEmailMutation) other;
            return l_2.a(this.email, o.email);
        }
    }

    @Override
    public int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public String id() {
        // Fixed identifier, the same for every email.
        return "013d42c1c8ea390a023c3cc5f8394063873bd1ef671a6d00ee422013004d3a2f";
    }

    @Override
    public String name() {
        return "SendLoginEmailMutation";
    }

    @Override
    public String toString() {
        return "SendLoginEmailMutation(email=" + this.email + ")";
    }

    public static final class Data implements p1.f0_2.a_2 {
        /**
         * May be null; hashCode then returns 0.
         */
        private final SendLoginEmail sendLoginEmail;

        public Data(SendLoginEmail sendLoginEmail) {
            this.sendLoginEmail = sendLoginEmail;
        }

        public final SendLoginEmail getSendLoginEmail() {
            return this.sendLoginEmail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SendLoginEmailMutation.Data)) {
                return false;
            } else {
                Data o = (Data) other;
                return l_2.a(this.sendLoginEmail, o.sendLoginEmail);
            }
        }

        @Override
        public int hashCode() {
            SendLoginEmail value = this.sendLoginEmail;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Data(sendLoginEmail=" + this.sendLoginEmail + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kb.g_2 marker) {
            this();
        }

        public final String getDocument() {
            // $email is declared String! and sent as a variable beside this text, never embedded
            // in it.
            return "mutation SendLoginEmailMutation($email: String!) { sendLoginEmail(email: $email) { status } }";
        }
    }

    public static final class SendLoginEmail {
        /**
         * May be null; equals compares it with ==, so two values match only when they are the same
         * object or both null.
         */
        private final DrivingStatus status;

        public SendLoginEmail(DrivingStatus status) {
            this.status = status;
        }

        public final DrivingStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SendLoginEmailMutation.SendLoginEmail)) {
                return false;
            } else {
                SendLoginEmail o = (SendLoginEmail) other;
                return this.status == o.status;
            }
        }

        @Override
        public int hashCode() {
            DrivingStatus value = this.status;
            // A null status hashes to 0, in line with equals treating two nulls as equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "SendLoginEmail(status=" + this.status + ")";
        }
    }
}
