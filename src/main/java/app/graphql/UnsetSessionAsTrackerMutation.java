/*
 * Represents a GraphQL mutation without variables that clears tracker status for the current
 * session and reads back appVersion and deviceId. The class has no fields. c builds from "data",
 * MutationTypes.Companion.getType() and UnsetSessionMutation's root selections, a gives
 * UnsetSessionAsTrackerDataAdapter to p1.d_2.d, and d returns the Companion's text. Data wraps an
 * optional UnsetSessionAsTracker whose two strings may both be null. Because no state exists,
 * every instance is equal to every other.
 */
package app.graphql;

import app.adapter.UnsetSessionAsTrackerDataAdapter;
import app.graphql2.UnsetSessionMutation;
import app.schema.MutationTypes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import p1.f0_2;
import p1.k_2;

public final class UnsetSessionAsTrackerMutation implements f0_2<UnsetSessionAsTrackerMutation.Data> {
    /**
     * Shared instance used by d. The null argument is ignored by the public Companion constructor.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // The operation declares no variables, which is why b writes nothing and the class
            // needs no constructor arguments.
            return "mutation UnsetSessionAsTrackerMutation { unsetSessionAsTracker { appVersion deviceId } }";
        }
    }

    /**
     * Root of the reply. unsetSessionAsTracker is nullable, so callers check it before reading its
     * fields.
     */
    public static final class Data implements f0_2.a_2 {
        private final UnsetSessionAsTracker unsetSessionAsTracker;

        public Data(UnsetSessionAsTracker unsetSessionAsTracker) {
            this.unsetSessionAsTracker = unsetSessionAsTracker;
        }

        public final UnsetSessionAsTracker getUnsetSessionAsTracker() {
            return this.unsetSessionAsTracker;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.unsetSessionAsTracker, ((Data) obj).unsetSessionAsTracker);
        }

        public int hashCode() {
            UnsetSessionAsTracker unsetSessionAsTracker = this.unsetSessionAsTracker;
            if (unsetSessionAsTracker == null) {
                return 0;
            }
            return unsetSessionAsTracker.hashCode();
        }

        public String toString() {
            return "Data(unsetSessionAsTracker=" + this.unsetSessionAsTracker + ")";
        }
    }

    /**
     * Neither appVersion nor deviceId is null-checked, so either may be missing from the reply.
     */
    public static final class UnsetSessionAsTracker {
        private final String appVersion;
        private final String deviceId;

        public UnsetSessionAsTracker(String appVersion, String deviceId) {
            this.appVersion = appVersion;
            this.deviceId = deviceId;
        }

        public final String getAppVersion() {
            return this.appVersion;
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof UnsetSessionAsTracker) {
                UnsetSessionAsTracker unsetSessionAsTracker = (UnsetSessionAsTracker) obj;
                return Intrinsics.areEqual(this.appVersion, unsetSessionAsTracker.appVersion) && Intrinsics.areEqual(this.deviceId, unsetSessionAsTracker.deviceId);
            }
            return false;
        }

        public int hashCode() {
            String appVersion = this.appVersion;
            // A null string counts as 0. With appVersion null and deviceId "a" (97), the result is
            // 0*31+97 = 97.
            int hashCode = (appVersion == null ? 0 : appVersion.hashCode()) * 31;
            String deviceId = this.deviceId;
            return hashCode + (deviceId != null ? deviceId.hashCode() : 0);
        }

        public String toString() {
            String appVersion = this.appVersion;
            return "UnsetSessionAsTracker(appVersion=" + appVersion + ", deviceId=" + this.deviceId + ")";
        }
    }

    @Override
    public k_2 c() {
        // Builds from "data", the mutation type from MutationTypes and UnsetSessionMutation's root
        // selections, then returns the result of c().
        return new k_2.a_2("data", MutationTypes.Companion.getType()).e(UnsetSessionMutation.INSTANCE.getRootSelections()).c();
    }

    @Override
    public p1.b_2<Data> a() {
        // Supplies UnsetSessionAsTrackerDataAdapter, wrapped by p1.d_2.d with false, as the
        // adapter for Data.
        return p1.d_2.d(UnsetSessionAsTrackerDataAdapter.INSTANCE, false, 1, null);
    }

    // The mutation takes no variables, so nothing is written.
    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    public boolean equals(Object obj) {
        // With no fields to compare, any two instances are equal. The exact class check matches
        // instanceof here because the class is final, and null never matches.
        return obj != null && obj.getClass() == UnsetSessionAsTrackerMutation.class;
    }

    public int hashCode() {
        // Every instance returns the hash of the same Kotlin class reference, which keeps hashCode
        // consistent with the class-only equals.
        return Reflection.getOrCreateKotlinClass(UnsetSessionAsTrackerMutation.class).hashCode();
    }

    @Override
    public String id() {
        // The same constant for every instance, since the mutation carries no variables.
        return "62786f1abf12edd0869bc62fbbd24251ca56cf0d09b538fcc01e20cd948895f4";
    }

    @Override
    public String name() {
        return "UnsetSessionAsTrackerMutation";
    }
}
