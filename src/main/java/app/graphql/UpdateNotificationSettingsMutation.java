/*
 * Describes a GraphQL mutation that sets two notification flags, trip start and trip stop, for one
 * vehicle and reads back the stored values. The vehicle id and flags are written by handing this
 * object to TripInputAdapter in b(). The reply is parsed through
 * UpdateNotificationSettingsDataAdapter in a(), and c() takes its root selections from the class
 * of the same simple name in app.graphql2. The reply type UpdateNotificationSettings repeats the
 * three inputs, but its vehicleId may be null, unlike the operation's own.
 */
package app.graphql;

import app.adapter.TripInputAdapter;
import app.adapter.UpdateNotificationSettingsDataAdapter;

import app.schema.MutationTypes;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p1.b_2;
import p1.d_2;
import p1.f0_2;
import p1.k_2;
import p1.t_2;

import t1.g_2;

public final class UpdateNotificationSettingsMutation implements f0_2<UpdateNotificationSettingsMutation.Data> {
    public static final Companion Companion = new Companion(null);
    private static final String OPERATION_ID = "0f5df5c0758c526f792c59501eea2c9aa885af1745f32e355a91737428dd05d6";
    private static final String OPERATION_NAME = "UpdateNotificationSettingsMutation";
    private final boolean tripStart;
    private final boolean tripStop;
    private final String vehicleId;

    /**
     * Only vehicleId is null-checked, because the two flags are primitives. Argument order is
     * vehicleId, tripStart, tripStop, the same as in the document.
     */
    public UpdateNotificationSettingsMutation(String vehicleId, boolean tripStart, boolean tripStop) {
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        this.vehicleId = vehicleId;
        this.tripStart = tripStart;
        this.tripStop = tripStop;
    }

    public static final class Data implements f0_2.a_2 {
        private final UpdateNotificationSettings updateNotificationSettings;

        public Data(UpdateNotificationSettings updateNotificationSettings) {
            this.updateNotificationSettings = updateNotificationSettings;
        }

        public final UpdateNotificationSettings getUpdateNotificationSettings() {
            return this.updateNotificationSettings;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Null-safe comparison, so two Data objects with no payload are equal.
            if (!Intrinsics.areEqual(this.updateNotificationSettings, ((Data) obj).updateNotificationSettings)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            UpdateNotificationSettings updateNotificationSettings2 = this.updateNotificationSettings;
            // A null payload hashes to 0, matching the null-safe equals.
            if (updateNotificationSettings2 == null) {
                return 0;
            }
            return updateNotificationSettings2.hashCode();
        }

        public String toString() {
            return "Data(updateNotificationSettings=" + this.updateNotificationSettings + ")";
        }
    }

    public static final class UpdateNotificationSettings {
        private final boolean tripStart;
        private final boolean tripStop;
        private final String vehicleId;

        /**
         * No null check here: a reply may carry a null vehicleId, which equals and hashCode both
         * handle.
         */
        public UpdateNotificationSettings(String vehicleId, boolean tripStart, boolean tripStop) {
            this.vehicleId = vehicleId;
            this.tripStart = tripStart;
            this.tripStop = tripStop;
        }

        public final boolean getTripStart() {
            return this.tripStart;
        }

        public final boolean getTripStop() {
            return this.tripStop;
        }

        public final String getVehicleId() {
            return this.vehicleId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateNotificationSettings)) {
                return false;
            }
            UpdateNotificationSettings updateNotificationSettings = (UpdateNotificationSettings) obj;
            // areEqual tolerates a null vehicleId on either side.
            if (!Intrinsics.areEqual(this.vehicleId, updateNotificationSettings.vehicleId)) {
                return false;
            }
            if (this.tripStart != updateNotificationSettings.tripStart) {
                return false;
            }
            if (this.tripStop != updateNotificationSettings.tripStop) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.vehicleId;
            // Builds (h*31 + start)*31 + stop, with each flag counted as 1 or 0 and a null id as
            // 0. For example, a null id with tripStart true and tripStop false gives (0*31+1)*31+0
            // = 31.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            int tripStartHash = this.tripStart ? 1 : 0;
            int result = (hashCode + tripStartHash) * 31;
            int tripStopHash = this.tripStop ? 1 : 0;
            return result + tripStopHash;
        }

        public String toString() {
            return "UpdateNotificationSettings(vehicleId=" + this.vehicleId + ", tripStart=" + this.tripStart + ", tripStop=" + this.tripStop + ")";
        }
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final boolean getTripStart() {
        return this.tripStart;
    }

    public final boolean getTripStop() {
        return this.tripStop;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotificationSettingsMutation)) {
            return false;
        }
        UpdateNotificationSettingsMutation updateNotificationSettingsMutation = (UpdateNotificationSettingsMutation) obj;
        // The flags are compared after the id; all three must match for equality.
        if (!Intrinsics.areEqual(this.vehicleId, updateNotificationSettingsMutation.vehicleId)) {
            return false;
        }
        if (this.tripStart != updateNotificationSettingsMutation.tripStart) {
            return false;
        }
        if (this.tripStop != updateNotificationSettingsMutation.tripStop) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same formula as the reply's hashCode but without a null guard, since the constructor
        // rejected a null vehicleId. For example, an id hashing to 2 with both flags true gives
        // (2*31+1)*31+1 = 1954.
        int hashCode = this.vehicleId.hashCode() * 31;
        int tripStartHash = this.tripStart ? 1 : 0;
        int result = (hashCode + tripStartHash) * 31;
        int tripStopHash = this.tripStop ? 1 : 0;
        return result + tripStopHash;
    }

    public String toString() {
        return "UpdateNotificationSettingsMutation(vehicleId=" + this.vehicleId + ", tripStart=" + this.tripStart + ", tripStop=" + this.tripStop + ")";
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getDocument() {
            // Declares vehicleId as ID! and both flags as Boolean!, and asks for the same three
            // fields back.
            return "mutation UpdateNotificationSettingsMutation($vehicleId: ID!, $tripStart: Boolean!, $tripStop: Boolean!) { updateNotificationSettings(vehicleId: $vehicleId, tripStart: $tripStart, tripStop: $tripStop) { vehicleId tripStart tripStop } }";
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
        // Variable serialization is left to TripInputAdapter, which receives this operation
        // object; writer IOExceptions propagate.
        TripInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public b_2<Data> a() {
        // Wraps UpdateNotificationSettingsDataAdapter through d_2.d with the fixed arguments
        // false, 1 and null, typed to Data.
        return d_2.d(UpdateNotificationSettingsDataAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public k_2 c() {
        // The app.graphql2 class is fully qualified because its simple name matches this class. It
        // supplies the root selections placed under "data" on MutationTypes' type.
        return new k_2.a_2("data", MutationTypes.INSTANCE.type()).e(app.graphql2.UpdateNotificationSettingsMutation.INSTANCE.getRootSelections()).c();
    }
}
