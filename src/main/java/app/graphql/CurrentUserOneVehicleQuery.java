/*
 * Describes a GraphQL query with no variables that fetches the current user, that user's driver
 * record, and the driver's vehicle. `rootField()` uses the selection tree from
 * `CurrentUserVehicleQuery`, and `adapter()` reads the reply into the nested chain `Data`,
 * `CurrentUser`, `Driver`, then `Vehicle`. Each link above `Vehicle` may be null, so callers must
 * check every level. All instances of the query are equal, and the nested classes are immutable
 * values.
 */
package app.graphql;

import app.adapter.CurrentUserQueryAdapter;
import app.schema.Types;
import app.graphql2.CurrentUserVehicleQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CurrentUserOneVehicleQuery implements Query<CurrentUserOneVehicleQuery.Data> {
    public static final Companion companion = new Companion(null);

    /**
     * Both the id and the driver are unchecked and may be null. A user with no driver record keeps
     * a null `driver`.
     */
    public static final class CurrentUser {
        private final Driver driver;
        private final String id;

        public CurrentUser(String id, Driver driver) {
            this.id = id;
            this.driver = driver;
        }

        public final Driver getDriver() {
            return this.driver;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentUser)) {
                return false;
            }
            CurrentUser currentUser = (CurrentUser) obj;
            if (!Intrinsics.areEqual((Object) this.id, (Object) currentUser.id) || !Intrinsics.areEqual((Object) this.driver, (Object) currentUser.driver)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            int i = 0;
            // A null id or a null driver adds 0. For example, both null gives 0 * 31 + 0 = 0.
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            Driver driver = this.driver;
            if (driver != null) {
                i = driver.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "CurrentUser(id=" + this.id + ", driver=" + this.driver + ")";
        }
    }

    public static final class Data implements Query.Data {
        private final CurrentUser currentUser;

        public Data(CurrentUser currentUser) {
            this.currentUser = currentUser;
        }

        public final CurrentUser getCurrentUser() {
            return this.currentUser;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data) || !Intrinsics.areEqual((Object) this.currentUser, (Object) ((Data) obj).currentUser)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CurrentUser currentUser = this.currentUser;
            if (currentUser == null) {
                return 0;
            }
            return currentUser.hashCode();
        }

        @Override
        public String toString() {
            return "Data(currentUser=" + this.currentUser + ")";
        }
    }

    /**
     * `id` must be non-null. `suspended` is a primitive and defaults to nothing, so the reply has
     * to supply it. `vehicle` may be null when no vehicle is assigned.
     */
    public static final class Driver {
        private final String id;
        private final boolean suspended;
        private final Vehicle vehicle;

        public Driver(String id, boolean suspended, Vehicle vehicle) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.suspended = suspended;
            this.vehicle = vehicle;
        }

        public final String getId() {
            return this.id;
        }

        public final boolean getSuspended() {
            return this.suspended;
        }

        public final Vehicle getVehicle() {
            return this.vehicle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Driver)) {
                return false;
            }
            Driver driver = (Driver) obj;
            // Booleans are compared directly and the object fields are compared in a null-tolerant
            // way, in the same order `hashCode` combines them.
            if (!Intrinsics.areEqual((Object) this.id, (Object) driver.id) || this.suspended != driver.suspended || !Intrinsics.areEqual((Object) this.vehicle, (Object) driver.vehicle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            // true adds 1 and false adds 0. For example, id "a" (97), suspended true and no
            // vehicle give (97 * 31 + 1) * 31 + 0 = 93248.
            int suspendedHash = this.suspended ? 1 : 0;
            int i = (hashCode + suspendedHash) * 31;
            Vehicle vehicle = this.vehicle;
            return i + (vehicle == null ? 0 : vehicle.hashCode());
        }

        @Override
        public String toString() {
            return "Driver(id=" + this.id + ", suspended=" + this.suspended + ", vehicle=" + this.vehicle + ")";
        }
    }

    public static final class Vehicle {
        private final String id;
        private final String meid;
        private final String model;
        private final String nickname;

        /**
         * Constructor order (id, nickname, meid, model) differs from the field declaration order,
         * and only `id` is checked for null.
         */
        public Vehicle(String id, String nickname, String meid, String model) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.nickname = nickname;
            this.meid = meid;
            this.model = model;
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

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vehicle)) {
                return false;
            }
            Vehicle vehicle = (Vehicle) obj;
            if (!Intrinsics.areEqual((Object) this.id, (Object) vehicle.id) || !Intrinsics.areEqual((Object) this.nickname, (Object) vehicle.nickname) || !Intrinsics.areEqual((Object) this.meid, (Object) vehicle.meid) || !Intrinsics.areEqual((Object) this.model, (Object) vehicle.model)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each null field adds 0. For example, id "a" with everything else null gives ((97 *
            // 31) * 31) * 31 = 2889727.
            int hashCode = this.id.hashCode() * 31;
            String nickname = this.nickname;
            int i = 0;
            int withNickname = (hashCode + (nickname == null ? 0 : nickname.hashCode())) * 31;
            String meid = this.meid;
            int withMeid = (withNickname + (meid == null ? 0 : meid.hashCode())) * 31;
            String model = this.model;
            if (model != null) {
                i = model.hashCode();
            }
            return withMeid + i;
        }

        @Override
        public String toString() {
            return "Vehicle(id=" + this.id + ", nickname=" + this.nickname + ", meid=" + this.meid + ", model=" + this.model + ")";
        }
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public CompiledField rootField() {
        // The selection tree comes from `CurrentUserVehicleQuery`, and the root field is called
        // "data" and typed as the query root.
        return new CompiledField.Builder("data", Types.QueryRoot.type()).selections(CurrentUserVehicleQuery.INSTANCE.getRootSelections()).build();
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps the reply adapter as an object adapter with buffering turned off.
        return Adapters.obj(CurrentUserQueryAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        return companion.document();
    }

    @Override
    public String name() {
        return "CurrentUserOneVehicleQuery";
    }

    @Override
    public String id() {
        return "0d38302efe18b4929cf40241527e968c7a36b6c08df0ba5878a848f026a2a6ca";
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the exact class, because the query has no fields.
        return obj != null && obj.getClass() == CurrentUserOneVehicleQuery.class;
    }

    @Override
    public int hashCode() {
        // Every instance gets the hash of the Kotlin class object, which keeps it consistent with
        // `equals`.
        return Reflection.getOrCreateKotlinClass(CurrentUserOneVehicleQuery.class).hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String document() {
            // The selection is nested four levels deep and matches the nested classes one to one.
            return "query CurrentUserOneVehicleQuery { currentUser { id driver { id suspended vehicle { id nickname meid model } } } }";
        }
    }
}
