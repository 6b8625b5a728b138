/*
 * Describes one GraphQL mutation that asks the server to resend a confirmation code for a
 * credential, given by a type and a value, and holds the typed result. The operation id, name and
 * document text are fixed constants returned by id(), name() and d(). The two variables reach the
 * writer through b(), which hands this whole object to KeyValueInputAdapter, and the response is
 * read back through the adapter wrapped in a(). Data wraps one nullable ResendConfirmationCode,
 * which carries only a nullable status, mirroring the selection set { status } in the document.
 */
package app.graphql;

import app.adapter.KeyValueInputAdapter;
import app.adapter.ResendConfirmationCodeAdapter;

import app.graphql2.ResendCodeSelections;

import app.schema.DrivingStatus;
import app.schema.MutationTypes;
import app.schema.UnactivatedCredentialTypeEnum;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p1.b_2;
import p1.d_2;
import p1.f0_2;
import p1.k_2;
import p1.t_2;

import t1.g_2;

public final class ResendConfirmationCodeMutation implements f0_2<ResendConfirmationCodeMutation.Data> {
    public static final Companion Companion = new Companion(null);
    private static final String OPERATION_ID = "7aaa0a1b7e609aae716266d6a0261b5e9d43355d16bde97aa3caa205a64d84ae";
    /**
     * Same text as the operation name inside the document string, and returned by name().
     */
    private static final String OPERATION_NAME = "ResendConfirmationCode";
    private final UnactivatedCredentialTypeEnum type;
    private final String value;

    /**
     * Both arguments are required: each null check throws at once, so every instance carries a
     * non-null type and value, which hashCode relies on.
     */
    public ResendConfirmationCodeMutation(UnactivatedCredentialTypeEnum type, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    public static final class Data implements f0_2.a_2 {
        private final ResendConfirmationCode resendConfirmationCode;

        public Data(ResendConfirmationCode resendConfirmationCode) {
            this.resendConfirmationCode = resendConfirmationCode;
        }

        public final ResendConfirmationCode getResendConfirmationCode() {
            return this.resendConfirmationCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two Data objects that both hold a null payload
            // compare equal.
            if (!Intrinsics.areEqual(this.resendConfirmationCode, ((Data) obj).resendConfirmationCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            ResendConfirmationCode resendConfirmationCode2 = this.resendConfirmationCode;
            // A null payload hashes to 0, which keeps hashCode consistent with the null-safe
            // equals above.
            if (resendConfirmationCode2 == null) {
                return 0;
            }
            return resendConfirmationCode2.hashCode();
        }

        public String toString() {
            return "Data(resendConfirmationCode=" + this.resendConfirmationCode + ")";
        }
    }

    public static final class ResendConfirmationCode {
        private final DrivingStatus status;

        public ResendConfirmationCode(DrivingStatus drivingStatus) {
            this.status = drivingStatus;
        }

        public final DrivingStatus getStatus() {
            return this.status;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResendConfirmationCode)) {
                return false;
            }
            // status is compared by reference with !=, not through equals.
            if (this.status != ((ResendConfirmationCode) obj).status) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            DrivingStatus drivingStatus = this.status;
            if (drivingStatus == null) {
                return 0;
            }
            return drivingStatus.hashCode();
        }

        public String toString() {
            return "ResendConfirmationCode(status=" + this.status + ")";
        }
    }

    public final UnactivatedCredentialTypeEnum getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendConfirmationCodeMutation)) {
            return false;
        }
        ResendConfirmationCodeMutation resendConfirmationCodeMutation = (ResendConfirmationCodeMutation) obj;
        if (this.type != resendConfirmationCodeMutation.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, resendConfirmationCodeMutation.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null guards are needed because the constructor rejected nulls. The hash is type's
        // hash times 31 plus value's hash; for example, hashes 3 and 5 give 3*31+5 = 98.
        return (this.type.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "ResendConfirmationCodeMutation(type=" + this.type + ", value=" + this.value + ")";
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    /**
     * Holds only the document text. The public constructor taking a marker just delegates to the
     * private one, and the static Companion field is built through it with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getDocument() {
            // The variables $type and $value are both non-null in the declaration, matching the
            // constructor checks, and the response requests only status.
            return "mutation ResendConfirmationCode($type: UnactivatedCredentialType!, $value: String!) { resendConfirmationCode(type: $type, value: $value) { status } }";
        }
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void b(g_2 writer, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variable serialization is handed entirely to KeyValueInputAdapter, which receives this
        // operation object itself; nothing is written here directly, and any IOException from the
        // writer propagates to the caller.
        KeyValueInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public b_2<Data> a() {
        // Wraps ResendConfirmationCodeAdapter through d_2.d with the fixed arguments false and 1
        // and a null last argument; the result is typed to Data.
        return d_2.d(ResendConfirmationCodeAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public k_2 c() {
        // Builds the root description named "data" on MutationTypes' type, attaches the fields
        // from ResendCodeSelections through e, and finishes with c().
        return new k_2.a_2("data", MutationTypes.INSTANCE.type()).e(ResendCodeSelections.instance.getResendCodeFields()).c();
    }
}
