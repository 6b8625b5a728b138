/*
 * Defines a GraphQL mutation that declines a trip by its id, giving a reason id, and reads back
 * the trip's id and new status. The two ids are fixed when the object is built. b() writes them as
 * variables, c() builds the field tree from MutationTypes and DeclineTripSelection, and a()
 * supplies the adapter for Data. The result is held in Data wrapping DeclineTrip. equals and
 * hashCode on the operation itself depend only on the two ids.
 */
package app.graphql;

import app.adapter.DeclineTripDataAdapter;
import app.adapter.SelmeVexInputAdapter;
import app.graphql2.DeclineTripSelection;
import app.schema.MutationTypes;
import app.schema.TripStatusEnum;

import java.io.IOException;

import p1.f0_2;
import p1.k_2;

public final class NotMyTripMutation implements f0_2<NotMyTripMutation.Data> {
    public static final NotMyTripMutationCompanion companion = new NotMyTripMutationCompanion(null);
    /**
     * The trip to decline; it is written as $tripId.
     */
    private final String tripId;
    /**
     * The chosen reason; it is written as $declineTripReasonId. Both ids go through kb.l_2.e in
     * the constructor before either is stored.
     */
    private final String declineTripReasonId;

    public NotMyTripMutation(String tripId, String declineTripReasonId) {
        kb.l_2.e(tripId, "tripId");
        kb.l_2.e(declineTripReasonId, "declineTripReasonId");
        this.tripId = tripId;
        this.declineTripReasonId = declineTripReasonId;
    }

    public final String getTripId() {
        return this.tripId;
    }

    public final String getDeclineTripReasonId() {
        return this.declineTripReasonId;
    }

    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        // The variables are written from this instance through SelmeVexInputAdapter. queryText
        // declares exactly $tripId and $declineTripReasonId.
        SelmeVexInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    public k_2 c() {
        // The root is typed by MutationTypes, not by Types as the query classes use, and its
        // selections come from DeclineTripSelection.
        return (new k_2.a_2("data", MutationTypes.companion.getType())).e(DeclineTripSelection.INSTANCE.getFields()).c();
    }

    public p1.b_2<Data> a() {
        // Wraps the shared DeclineTripDataAdapter singleton through p1.d_2.d, giving a p1.b_2
        // typed to Data.
        return p1.d_2.d(DeclineTripDataAdapter.INSTANCE, false, 1, null);
    }

    public String d() {
        return companion.queryText();
    }

    public String id() {
        // Constant for every instance; the two ids do not affect it.
        return "ba295cf27e5890c02e1fa53d376036fc35692a226b22482e503ef3a14ff5831c";
    }

    public String name() {
        return "NotMyTripMutation";
    }

    public String toString() {
        return "NotMyTripMutation(tripId=" + this.tripId + ", declineTripReasonId=" + this.declineTripReasonId + ")";
    }

    public int hashCode() {
        String value = this.tripId;
        int tripIdHash = value != null ? value.hashCode() : 0;
        value = this.declineTripReasonId;
        // Folds tripId, then the reason id. For example, "a" and "b" give 97 * 31 + 98 = 3105, and
        // swapping them gives 98 * 31 + 97 = 3135, so order matters.
        return tripIdHash * 31 + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof NotMyTripMutation) {
                NotMyTripMutation that = (NotMyTripMutation)other;
                if (kb.l_2.a(this.tripId, that.tripId) && kb.l_2.a(this.declineTripReasonId, that.declineTripReasonId)) {
                    return true;
                }
            }

            return false;
        }
    }

    public static final class NotMyTripMutationCompanion {
        private NotMyTripMutationCompanion() {
        }

        public NotMyTripMutationCompanion(kb.g_2 marker) {
            this();
        }

        public final String queryText() {
            // Both variables are declared ID!, so each needs a value. The selection of id and
            // status matches the two fields of DeclineTrip.
            return "mutation NotMyTripMutation($tripId: ID!, $declineTripReasonId: ID!) { declineTrip(tripId: $tripId, declineTripReasonId: $declineTripReasonId) { id status } }";
        }

    }

    /**
     * Wraps the declineTrip root field, which may be null; a null field hashes to 0.
     */
    public static final class Data implements f0_2.a_2 {
        private final DeclineTrip declineTrip;

        public Data(DeclineTrip declineTrip) {
            this.declineTrip = declineTrip;
        }

        public final DeclineTrip getDeclineTrip() {
            return this.declineTrip;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof Data) {
                    Data that = (Data)other;
                    if (kb.l_2.a(this.declineTrip, that.declineTrip)) {
                        return true;
                    }
                }

                return false;
            }
        }

        public String toString() {
            return "Data(declineTrip=" + this.declineTrip + ")";
        }

        public int hashCode() {
            DeclineTrip value = this.declineTrip;
            return value != null ? value.hashCode() : 0;
        }
    }

    /**
     * The constructor checks neither argument, so either may be null. status is compared with ==,
     * so equality needs the same TripStatusEnum object or both null.
     */
    public static final class DeclineTrip {
        private final String id;
        private final TripStatusEnum status;

        public DeclineTrip(String id, TripStatusEnum status) {
            this.id = id;
            this.status = status;
        }

        public final String getId() {
            return this.id;
        }

        public final TripStatusEnum getStatus() {
            return this.status;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof DeclineTrip) {
                    DeclineTrip that = (DeclineTrip)other;
                    if (kb.l_2.a(this.id, that.id) && this.status == that.status) {
                        return true;
                    }
                }

                return false;
            }
        }

        public String toString() {
            return "DeclineTrip(id=" + this.id + ", status=" + this.status + ")";
        }

        public int hashCode() {
            String idValue = this.id;
            int idHash = idValue != null ? idValue.hashCode() : 0;
            TripStatusEnum statusValue = this.status;
            // For example, id "a" with a null status gives 97 * 31 = 3007.
            return idHash * 31 + (statusValue != null ? statusValue.hashCode() : 0);
        }
    }
}
