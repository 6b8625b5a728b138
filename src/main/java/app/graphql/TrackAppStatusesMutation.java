package app.graphql;

import app.adapter.BackgroundSettingsAdapter;
import app.adapter.TrackAppStatusesAdapter;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import java.io.IOException;

import kb.g_2;
import kb.l_2;

import p1.k_2;

/**
 * Mutation that reports six device and app setting flags and reads back a driving status.
 */
public final class TrackAppStatusesMutation implements p1.f0_2<TrackAppStatusesMutation.Data> {
    public static final Document DOCUMENT = new Document(null);
    /**
     * Primitives fit here because every variable in the query is Boolean!, so none can be null.
     */
    private final boolean backgroundRefresh;
    private final boolean bluetooth;
    private final boolean locationServices;
    private final boolean lowPowerMode;
    private final boolean pushNotifications;
    private final boolean wifi;

    public static final class Data implements p1.f0_2.a_2 {
        private final TrackAppStatuses trackAppStatuses;

        public Data(TrackAppStatuses trackAppStatuses) {
            this.trackAppStatuses = trackAppStatuses;
        }

        public final TrackAppStatuses getTrackAppStatuses() {
            return this.trackAppStatuses;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return l_2.a(this.trackAppStatuses, ((Data) obj).trackAppStatuses);
        }

        @Override
        public int hashCode() {
            TrackAppStatuses trackAppStatuses = this.trackAppStatuses;
            return trackAppStatuses == null ? 0 : trackAppStatuses.hashCode();
        }

        @Override
        public String toString() {
            return "Data(trackAppStatuses=" + this.trackAppStatuses + ')';
        }
    }

    public static final class Document {
        private Document() {
        }

        public Document(g_2 marker) {
            this();
        }

        public final String query() {
            // The variable order here is backgroundRefresh, bluetooth, locationServices,
            // pushNotifications, wifi, lowPowerMode. It matches the constructor, not the field
            // declarations.
            return "mutation TrackAppStatusesMutation($backgroundRefresh: Boolean!, $bluetooth: Boolean!, $locationServices: Boolean!, $pushNotifications: Boolean!, $wifi: Boolean!, $lowPowerMode: Boolean!) { trackAppStatuses(backgroundRefresh: $backgroundRefresh, bluetooth: $bluetooth, locationServices: $locationServices, pushNotifications: $pushNotifications, wifi: $wifi, lowPowerMode: $lowPowerMode) { status } }";
        }
    }

    /**
     * status may be null. The hash then is 0, and equality falls back to comparing two nulls.
     */
    public static final class TrackAppStatuses {
        private final DrivingStatus status;

        public TrackAppStatuses(DrivingStatus drivingStatus) {
            this.status = drivingStatus;
        }

        public final DrivingStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrackAppStatuses)) {
                return false;
            }
            // status is compared with ==.
            return this.status == ((TrackAppStatuses) obj).status;
        }

        @Override
        public int hashCode() {
            DrivingStatus drivingStatus = this.status;
            return drivingStatus == null ? 0 : drivingStatus.hashCode();
        }

        @Override
        public String toString() {
            return "TrackAppStatuses(status=" + this.status + ')';
        }
    }

    /**
     * Six positional booleans of the same type. A swapped argument compiles and silently reports
     * the wrong setting, so callers must follow this order.
     */
    public TrackAppStatusesMutation(boolean backgroundRefresh, boolean bluetooth, boolean locationServices, boolean pushNotifications, boolean wifi, boolean lowPowerMode) {
        this.backgroundRefresh = backgroundRefresh;
        this.bluetooth = bluetooth;
        this.locationServices = locationServices;
        this.pushNotifications = pushNotifications;
        this.wifi = wifi;
        this.lowPowerMode = lowPowerMode;
    }

    @Override
    public String name() {
        return "TrackAppStatusesMutation";
    }

    @Override
    public String id() {
        return "7b2b23206bc284160823a2700596dbfb3ef66790cb6c7cfbd74bdd1f7e84c0a3";
    }

    @Override
    public p1.b_2<Data> a() {
        return p1.d_2.d(TrackAppStatusesAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String d() {
        return DOCUMENT.query();
    }

    @Override
    public k_2 c() {
        return new k_2.a_2("data", MutationTypes.Companion.getType()).e(app.graphql2.TrackAppStatusesMutation.INSTANCE.getRootSelections()).c();
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // All six variables are written by BackgroundSettingsAdapter from this instance's getters.
        BackgroundSettingsAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackAppStatusesMutation)) {
            return false;
        }
        TrackAppStatusesMutation trackAppStatusesMutation = (TrackAppStatusesMutation) obj;
        // All six flags must match, so a change to any one setting yields a distinct mutation.
        if (this.backgroundRefresh == trackAppStatusesMutation.backgroundRefresh && this.bluetooth == trackAppStatusesMutation.bluetooth && this.locationServices == trackAppStatusesMutation.locationServices && this.pushNotifications == trackAppStatusesMutation.pushNotifications && this.wifi == trackAppStatusesMutation.wifi && this.lowPowerMode == trackAppStatusesMutation.lowPowerMode) {
            return true;
        }
        return false;
    }

    public final boolean getBackgroundRefresh() {
        return this.backgroundRefresh;
    }

    public final boolean getBluetooth() {
        return this.bluetooth;
    }

    public final boolean getLocationServices() {
        return this.locationServices;
    }

    public final boolean getLowPowerMode() {
        return this.lowPowerMode;
    }

    public final boolean getPushNotifications() {
        return this.pushNotifications;
    }

    public final boolean getWifi() {
        return this.wifi;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0, then the total is multiplied by 31, in constructor order. All
        // false gives 0, only lowPowerMode gives 1, only backgroundRefresh gives 31^5 = 28629151,
        // and all true gives 29583456.
        int backgroundRefreshHash = (this.backgroundRefresh ? 1 : 0) * 31;
        int bluetoothHash = (backgroundRefreshHash + (this.bluetooth ? 1 : 0)) * 31;
        int locationServicesHash = (bluetoothHash + (this.locationServices ? 1 : 0)) * 31;
        int pushNotificationsHash = (locationServicesHash + (this.pushNotifications ? 1 : 0)) * 31;
        int wifiHash = (pushNotificationsHash + (this.wifi ? 1 : 0)) * 31;
        return wifiHash + (this.lowPowerMode ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TrackAppStatusesMutation(backgroundRefresh=" + this.backgroundRefresh + ", bluetooth=" + this.bluetooth + ", locationServices=" + this.locationServices + ", pushNotifications=" + this.pushNotifications + ", wifi=" + this.wifi + ", lowPowerMode=" + this.lowPowerMode + ')';
    }
}
