/*
 * A GraphQL query for the Apollo runtime that fetches one vehicle by a required ID, together with
 * its notification settings. The constructor rejects a null id, and serializeVariables hands this
 * query to IdInputAdapter3 to write it. The response is parsed by VehicleDataAdapter into Data,
 * which holds an optional Vehicle2. Vehicle2 in turn holds an optional NotificationSettings2 with
 * two trip flags. Two queries are equal when their ids are equal, matching the single variable the
 * query text declares.
 */
package app.graphql;

import app.adapter.IdInputAdapter3;
import app.adapter.VehicleDataAdapter;
import app.graphql2.VehicleSelections;
import app.schema.Types;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleNotificationQuery implements Query<VehicleNotificationQuery.Data> {
    /**
     * Holds the query text, which document() returns.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The value sent as the $id variable; the constructor guarantees it is not null.
     */
    private final String id;

    public static final class Data implements Query.Data {
        /**
         * The constructor does not check this value, so it is null when the parser builds Data
         * without a vehicle. equals and hashCode handle that case.
         */
        private final Vehicle2 vehicle;

        public Data(Vehicle2 vehicle) {
            this.vehicle = vehicle;
        }

        public final Vehicle2 getVehicle() {
            return this.vehicle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.vehicle, (Object) ((Data) obj).vehicle);
        }

        @Override
        public int hashCode() {
            Vehicle2 vehicle = this.vehicle;
            if (vehicle == null) {
                return 0;
            }
            return vehicle.hashCode();
        }

        @Override
        public String toString() {
            return "Data(vehicle=" + this.vehicle + ")";
        }
    }

    /**
     * The vehicle record returned by the query. Only id is required to be non-null; the other
     * fields may be null.
     */
    public static final class Vehicle2 {
        private final String id;
        private final String nickname;
        private final String meid;
        private final String model;
        private final NotificationSettings2 notificationSettings;

        public Vehicle2(String id, String nickname, String meid, String model, NotificationSettings2 notificationSettings) {
            // Only id is checked for null; nickname, meid, model and notificationSettings may be
            // null.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.nickname = nickname;
            this.meid = meid;
            this.model = model;
            this.notificationSettings = notificationSettings;
        }

        public final String getId() {
            return this.id;
        }

        public final String getMeid() {
            return this.meid;
        }

        public final String getModel() {
            return this.model;
        }

        public final String getNickname() {
            return this.nickname;
        }

        public final NotificationSettings2 getNotificationSettings() {
            return this.notificationSettings;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vehicle2)) {
                return false;
            }
            Vehicle2 other = (Vehicle2) obj;
            // The fields are compared in declaration order, and the first mismatch returns false.
            // areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual((Object) this.id, (Object) other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.nickname, (Object) other.nickname)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.meid, (Object) other.meid)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.model, (Object) other.model)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.notificationSettings, (Object) other.notificationSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // id needs no null check because the constructor rejects null. Each nullable field
            // after it adds 0 when null.
            int hashCode = this.id.hashCode() * 31;
            String nickname = this.nickname;
            int i = 0;
            int hashCode2 = (hashCode + (nickname == null ? 0 : nickname.hashCode())) * 31;
            String meid = this.meid;
            int hashCode3 = (hashCode2 + (meid == null ? 0 : meid.hashCode())) * 31;
            String model = this.model;
            int hashCode4 = (hashCode3 + (model == null ? 0 : model.hashCode())) * 31;
            NotificationSettings2 settings = this.notificationSettings;
            if (settings != null) {
                i = settings.hashCode();
            }
            // When every nullable field is null, the result is id.hashCode()·31⁴, because each of
            // the four steps multiplies by 31 and adds 0.
            return hashCode4 + i;
        }

        @Override
        public String toString() {
            // The label printed is Vehicle, not the class name.
            return "Vehicle(id=" + this.id + ", nickname=" + this.nickname + ", meid=" + this.meid + ", model=" + this.model + ", notificationSettings=" + this.notificationSettings + ")";
        }
    }

    /**
     * A vehicle's trip start and stop notification flags. vehicleId may be null, but the two flags
     * are primitives and always hold a value.
     */
    public static final class NotificationSettings2 {
        private final String vehicleId;
        private final boolean tripStart;
        private final boolean tripStop;

        public NotificationSettings2(String vehicleId, boolean tripStart, boolean tripStop) {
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

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationSettings2)) {
                return false;
            }
            NotificationSettings2 other = (NotificationSettings2) obj;
            if (!Intrinsics.areEqual((Object) this.vehicleId, (Object) other.vehicleId)) {
                return false;
            }
            // The flags are compared directly as primitives, after the null-safe vehicleId check.
            if (this.tripStart != other.tripStart) {
                return false;
            }
            if (this.tripStop != other.tripStop) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String vehicleId = this.vehicleId;
            // true adds 1 and false adds 0. For example, a null vehicleId, tripStart true and
            // tripStop false give (0·31 + 1)·31 + 0 = 31.
            int hashCode = ((vehicleId == null ? 0 : vehicleId.hashCode()) * 31) + (this.tripStart ? 1 : 0);
            return (hashCode * 31) + (this.tripStop ? 1 : 0);
        }

        @Override
        public String toString() {
            return "NotificationSettings(vehicleId=" + this.vehicleId + ", tripStart=" + this.tripStart + ", tripStop=" + this.tripStop + ")";
        }
    }

    /**
     * Rejects a null id with a NullPointerException naming the parameter.
     */
    public VehicleNotificationQuery(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The adapter receives this query itself and writes the id variable from it.
        IdInputAdapter3.instance.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root is a field named data, typed as the schema's query type, with selections from
        // VehicleSelections.
        return new CompiledField.Builder("data", Types.instance.getQueryType()).selections(VehicleSelections.instance.getVehicleSelections()).build();
    }

    @Override
    public Adapter<Data> adapter() {
        // false turns off buffering of the response object while it is parsed.
        return Adapters.obj(VehicleDataAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleNotificationQuery)) {
            return false;
        }
        // Only id is compared, because it is the only state that affects the request.
        return Intrinsics.areEqual((Object) this.id, (Object) ((VehicleNotificationQuery) obj).id);
    }

    @Override
    public int hashCode() {
        // The hash is the id's own hash, consistent with the id-only equals; no null check is
        // needed because of the constructor check.
        return this.id.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // $id is declared ID!, matching the constructor's null check. The selection set lists
            // the same fields that Vehicle2 and NotificationSettings2 hold.
            return "query VehicleNotificationQuery($id: ID!) { vehicle(id: $id) { id nickname meid model notificationSettings { vehicleId tripStart tripStop } } }";
        }
    }

    @Override
    public String id() {
        return "535aaa5843f2c5061595d0c1f3b7dd62ef1c856ad3424345e7dc8868609a4646";
    }

    @Override
    public String name() {
        return "VehicleNotificationQuery";
    }

    @Override
    public String toString() {
        // The text shows only the id variable, not any response data.
        return "VehicleNotificationQuery(id=" + this.id + ")";
    }
}
