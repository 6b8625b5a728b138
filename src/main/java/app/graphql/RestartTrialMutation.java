/*
 * Describes a GraphQL mutation with no variables that restarts a trial and reads back a status.
 * Its id, name and document text are constants. b() writes nothing because there are no variables,
 * a() wraps RestartTrialAdapter for reading the response, and c() builds the root selection from
 * RestartTrialSelections. Data holds one nullable RestartTrial, which in turn holds one nullable
 * status.
 */
package app.graphql;

import app.adapter.RestartTrialAdapter;

import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import app.graphql2.RestartTrialSelections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import p1.b_2;
import p1.d_2;
import p1.f0_2;
import p1.k_2;
import p1.t_2;

import t1.g_2;

public final class RestartTrialMutation implements f0_2<RestartTrialMutation.Data> {
    public static final Companion Companion = new Companion(null);
    private static final String OPERATION_ID = "464c25a6cb9aae5645303c494bfaa6501ee85bad9515fe513f43ab1dc9dc92c6";
    /**
     * Matches the operation name written in the document returned by getDocument.
     */
    private static final String OPERATION_NAME = "RestartTrialMutation";

    public static final class Data implements f0_2.a_2 {
        private final RestartTrial restartTrial;

        public Data(RestartTrial restartTrial) {
            this.restartTrial = restartTrial;
        }

        public final RestartTrial getRestartTrial() {
            return this.restartTrial;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Null-safe comparison, so two Data objects that both hold null are equal.
            if (!Intrinsics.areEqual(this.restartTrial, ((Data) obj).restartTrial)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            RestartTrial restartTrial2 = this.restartTrial;
            // A null payload hashes to 0, in line with the null-safe equals.
            if (restartTrial2 == null) {
                return 0;
            }
            return restartTrial2.hashCode();
        }

        public String toString() {
            return "Data(restartTrial=" + this.restartTrial + ")";
        }
    }

    public static final class RestartTrial {
        private final DrivingStatus status;

        public RestartTrial(DrivingStatus drivingStatus) {
            this.status = drivingStatus;
        }

        public final DrivingStatus getStatus() {
            return this.status;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RestartTrial)) {
                return false;
            }
            // status is compared by reference with !=, not through equals.
            if (this.status != ((RestartTrial) obj).status) {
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
            return "RestartTrial(status=" + this.status + ")";
        }
    }

    // The operation has no variables, so any two instances are equal
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == RestartTrialMutation.class;
    }

    /**
     * Every instance hashes to the same value, the hash of the Kotlin class object. This stays
     * consistent with equals, which treats all instances alike.
     */
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(RestartTrialMutation.class).hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getDocument() {
            // The document has no parenthesized variable list, which is why b() has nothing to
            // write.
            return "mutation RestartTrialMutation { restartTrial { status } }";
        }
    }

    @Override
    public String id() {
        return OPERATION_ID;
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
    public void b(g_2 writer, t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public b_2<Data> a() {
        // Wraps RestartTrialAdapter through d_2.d with the fixed arguments false, 1 and null,
        // typed to Data.
        return d_2.d(RestartTrialAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public k_2 c() {
        // Root description named "data" on MutationTypes' type, with fields taken from
        // RestartTrialSelections and finished by c().
        return new k_2.a_2("data", MutationTypes.INSTANCE.type()).e(RestartTrialSelections.instance.getRestartTrialFields()).c();
    }
}
