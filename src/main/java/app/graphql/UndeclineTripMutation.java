/*
 * Represents a GraphQL mutation that reverses a declined trip and reads back its status. The
 * mutation object holds a non-null tripId. b passes it to TripIdInputAdapter for the variables,
 * and d returns the Companion's text. c combines "data", MutationTypes.Companion.getType() and the
 * root selections of the same-named class in app.graphql2. a gives UndeclineTripDataAdapter to
 * p1.d_2.d. Data wraps an optional UndeclineTrip holding an optional TripStatusEnum.
 */
package app.graphql;

import app.adapter.TripIdInputAdapter;
import app.adapter.UndeclineTripDataAdapter;
import app.schema.MutationTypes;
import app.schema.TripStatusEnum;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p1.f0_2;
import p1.k_2;

public final class UndeclineTripMutation implements f0_2<UndeclineTripMutation.Data> {
    /**
     * Shared instance used by d. Its public constructor discards the null it is given.
     */
    public static final Companion Companion = new Companion(null);
    private final String tripId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // tripId is declared ID!, so the constructor rejects null. Only status is selected
            // from the result.
            return "mutation UndeclineTripMutation($tripId: ID!) { undeclineTrip(tripId: $tripId) { status } }";
        }
    }

    /**
     * Root of the reply. undeclineTrip is nullable and must be checked before reading the status.
     */
    public static final class Data implements f0_2.a_2 {
        private final UndeclineTrip undeclineTrip;

        public Data(UndeclineTrip undeclineTrip) {
            this.undeclineTrip = undeclineTrip;
        }

        public final UndeclineTrip getUndeclineTrip() {
            return this.undeclineTrip;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.undeclineTrip, ((Data) obj).undeclineTrip);
        }

        public int hashCode() {
            UndeclineTrip undeclineTrip = this.undeclineTrip;
            if (undeclineTrip == null) {
                return 0;
            }
            return undeclineTrip.hashCode();
        }

        public String toString() {
            return "Data(undeclineTrip=" + this.undeclineTrip + ")";
        }
    }

    public static final class UndeclineTrip {
        private final TripStatusEnum status;

        public UndeclineTrip(TripStatusEnum status) {
            this.status = status;
        }

        public final TripStatusEnum getStatus() {
            return this.status;
        }

        public boolean equals(Object obj) {
            // Compares status with == because enum constants are singletons. This also holds when
            // both are null.
            return this == obj || ((obj instanceof UndeclineTrip) && this.status == ((UndeclineTrip) obj).status);
        }

        public int hashCode() {
            TripStatusEnum status = this.status;
            if (status == null) {
                return 0;
            }
            return status.hashCode();
        }

        public String toString() {
            return "UndeclineTrip(status=" + this.status + ")";
        }
    }

    /**
     * Rejects a null tripId, matching the ID! variable. This field is the mutation's only state.
     */
    public UndeclineTripMutation(String tripId) {
        Intrinsics.checkNotNullParameter(tripId, "tripId");
        this.tripId = tripId;
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // After the null checks, variable writing is left wholly to TripIdInputAdapter, which
        // receives this mutation object.
        TripIdInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public k_2 c() {
        // Uses MutationTypes rather than Types. The selection class shares this class's simple
        // name, so it is written fully qualified.
        return new k_2.a_2("data", MutationTypes.Companion.getType()).e(app.graphql2.UndeclineTripMutation.INSTANCE.getRootSelections()).c();
    }

    @Override
    public p1.b_2<Data> a() {
        // Supplies UndeclineTripDataAdapter, wrapped by p1.d_2.d with false, as the adapter for
        // Data.
        return p1.d_2.d(UndeclineTripDataAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    public final String getTripId() {
        return this.tripId;
    }

    /**
     * Two mutations are equal when their tripId strings match, and hashCode uses the same field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UndeclineTripMutation) && Intrinsics.areEqual(this.tripId, ((UndeclineTripMutation) obj).tripId);
    }

    public int hashCode() {
        return this.tripId.hashCode();
    }

    @Override
    public String id() {
        return "4947f552e1294581e7549383c5d9b159fa5cdf7f319133d79e8c8c71c162ad26";
    }

    @Override
    public String name() {
        return "UndeclineTripMutation";
    }

    public String toString() {
        return "UndeclineTripMutation(tripId=" + this.tripId + ")";
    }
}
