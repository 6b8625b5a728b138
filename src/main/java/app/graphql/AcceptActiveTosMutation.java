package app.graphql;

import com.obromex.drivewise.type.VehicleDrivingStatus;

import java.io.IOException;

import app.adapter.AcceptTosAdapter;
import app.adapter.IdInputAdapter;
import app.graphql2.AcceptTosSelections;
import app.schema.MutationTypes;

import kb.g_2;
import kb.l_2;

import p1.k_2;

/**
 * Mutation that accepts the active terms of service for the record with the given id, and reads
 * back the user, driver, vehicle and badge count.
 */
public final class AcceptActiveTosMutation implements p1.f0_2<AcceptActiveTosMutation.Data> {
    /**
     * Shared by every instance. The query text does not depend on the id, which goes out as a
     * variable.
     */
    public static final Document DOCUMENT = new Document(null);
    /**
     * Required. hashCode dereferences it without a null check, so a null here fails on the first
     * hash.
     */
    private final String mutationId;

    /**
     * Every field except badgeCount may be null. equals and hashCode guard each reference field,
     * so a partial response still compares and hashes.
     */
    public static final class AcceptActiveTos {
        private final int badgeCount;
        private final Driver2 driver;
        private final String email;
        private final String id;
        private final String name;
        private final String phone;

        public AcceptActiveTos(String id, String email, String name, String phone, Driver2 driver, int badgeCount) {
            this.id = id;
            this.email = email;
            this.name = name;
            this.phone = phone;
            this.driver = driver;
            this.badgeCount = badgeCount;
        }

        public final int getBadgeCount() {
            return this.badgeCount;
        }

        public final Driver2 getDriver() {
            return this.driver;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AcceptActiveTos)) {
                return false;
            }
            AcceptActiveTos acceptActiveTos = (AcceptActiveTos) obj;
            // Compares all six fields, so two results that differ only in badgeCount are not
            // equal.
            if (!l_2.a(this.id, acceptActiveTos.id) || !l_2.a(this.email, acceptActiveTos.email) || !l_2.a(this.name, acceptActiveTos.name) || !l_2.a(this.phone, acceptActiveTos.phone) || !l_2.a(this.driver, acceptActiveTos.driver) || this.badgeCount != acceptActiveTos.badgeCount) {
                return false;
            }
            return true;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public int hashCode() {
            // Each field is folded as (previous + fieldHash) * 31 in declaration order, and a null
            // field adds 0. With every reference null and badgeCount 3, the result is 3.
            String id = this.id;
            int driverHash = 0;
            int idHash = (id == null ? 0 : id.hashCode()) * 31;
            String email = this.email;
            int emailHash = (idHash + (email == null ? 0 : email.hashCode())) * 31;
            String name = this.name;
            int nameHash = (emailHash + (name == null ? 0 : name.hashCode())) * 31;
            String phone = this.phone;
            int phoneHash = (nameHash + (phone == null ? 0 : phone.hashCode())) * 31;
            Driver2 driver = this.driver;
            // Unlike the other fields, driverHash keeps its initial 0 when driver is null. It is
            // not reset afterwards.
            if (driver != null) {
                driverHash = driver.hashCode();
            }
            // badgeCount is added last without a further multiply, so it shifts the hash by
            // exactly its own value.
            return ((phoneHash + driverHash) * 31) + this.badgeCount;
        }

        @Override
        public String toString() {
            return "AcceptActiveTos(id=" + this.id + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", driver=" + this.driver + ", badgeCount=" + this.badgeCount + ')';
        }
    }

    /**
     * acceptActiveTos may be null, and equals and hashCode treat two null results as equal with
     * hash 0.
     */
    public static final class Data implements p1.f0_2.a_2 {
        private final AcceptActiveTos acceptActiveTos;

        public Data(AcceptActiveTos acceptActiveTos) {
            this.acceptActiveTos = acceptActiveTos;
        }

        public final AcceptActiveTos getAcceptActiveTos() {
            return this.acceptActiveTos;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return l_2.a(this.acceptActiveTos, ((Data) obj).acceptActiveTos);
        }

        @Override
        public int hashCode() {
            AcceptActiveTos acceptActiveTos = this.acceptActiveTos;
            return acceptActiveTos == null ? 0 : acceptActiveTos.hashCode();
        }

        @Override
        public String toString() {
            return "Data(acceptActiveTos=" + this.acceptActiveTos + ')';
        }
    }

    /**
     * The id is required, because hashCode calls id.hashCode() directly. The vehicle may be null.
     */
    public static final class Driver2 {
        private final String id;
        private final Vehicle2 vehicle;

        public Driver2(String id, Vehicle2 vehicle) {
            l_2.e(id, "id");
            this.id = id;
            this.vehicle = vehicle;
        }

        public final String getId() {
            return this.id;
        }

        public final Vehicle2 getVehicle() {
            return this.vehicle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Driver2)) {
                return false;
            }
            Driver2 driver2 = (Driver2) obj;
            if (l_2.a(this.id, driver2.id) && l_2.a(this.vehicle, driver2.vehicle)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with vehicle null, the hash is id.hashCode() * 31 + 0.
            int idHash = this.id.hashCode() * 31;
            Vehicle2 vehicle = this.vehicle;
            return idHash + (vehicle == null ? 0 : vehicle.hashCode());
        }

        @Override
        public String toString() {
            return "Driver(id=" + this.id + ", vehicle=" + this.vehicle + ')';
        }
    }

    /**
     * Only id is required. meid, model and drivingStatus may each be null, and null contributes 0
     * to the hash.
     */
    public static final class Vehicle2 {
        private final VehicleDrivingStatus drivingStatus;
        private final String id;
        private final String meid;
        private final String model;

        public Vehicle2(String id, String meid, String model, VehicleDrivingStatus drivingStatus) {
            l_2.e(id, "id");
            this.id = id;
            this.meid = meid;
            this.model = model;
            this.drivingStatus = drivingStatus;
        }

        public final VehicleDrivingStatus getDrivingStatus() {
            return this.drivingStatus;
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

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vehicle2)) {
                return false;
            }
            Vehicle2 vehicle2 = (Vehicle2) obj;
            // drivingStatus is compared with ==, not through l_2.a like the string fields.
            if (l_2.a(this.id, vehicle2.id) && l_2.a(this.meid, vehicle2.meid) && l_2.a(this.model, vehicle2.model) && this.drivingStatus == vehicle2.drivingStatus) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int idHash = this.id.hashCode() * 31;
            String meid = this.meid;
            int meidHash = (idHash + (meid == null ? 0 : meid.hashCode())) * 31;
            String model = this.model;
            int modelHash = (meidHash + (model == null ? 0 : model.hashCode())) * 31;
            VehicleDrivingStatus drivingStatus = this.drivingStatus;
            return modelHash + (drivingStatus != null ? drivingStatus.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Vehicle(id=" + this.id + ", meid=" + this.meid + ", model=" + this.model + ", drivingStatus=" + this.drivingStatus + ')';
        }
    }

    /**
     * The constructor that takes a marker ignores it and only delegates. Nothing is stored, so all
     * instances behave the same.
     */
    public static final class Document {
        private Document() {
        }

        public Document(g_2 marker) {
            this();
        }

        public final String query() {
            // The selected fields line up with AcceptActiveTos, Driver2 and Vehicle2. Adding a
            // field here without adding it to those classes and the adapter leaves it unread.
            return "mutation AcceptActiveTos($id: ID!) { acceptActiveTos(id: $id) { id email name phone driver { id vehicle { id meid model drivingStatus } } badgeCount } }";
        }
    }

    public AcceptActiveTosMutation(String id) {
        l_2.e(id, "id");
        this.mutationId = id;
    }

    @Override
    public String name() {
        return "AcceptActiveTos";
    }

    @Override
    public String id() {
        return "8dbb2aa91c879397ea5f41d7c75ff7b32ba9607c8596fed188973dc808e97740";
    }

    @Override
    public p1.b_2<Data> a() {
        return p1.d_2.d(AcceptTosAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String d() {
        return DOCUMENT.query();
    }

    @Override
    public k_2 c() {
        // Selections for the data root come from AcceptTosSelections. They must stay consistent
        // with the query text in Document.
        return new k_2.a_2("data", MutationTypes.Companion.getType()).e(AcceptTosSelections.instance.getAcceptTosFields()).c();
    }

    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // The only variable, $id, is written by IdInputAdapter from this instance.
        IdInputAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptActiveTosMutation)) {
            return false;
        }
        // Identity is only the id, so two mutations for the same id are equal whatever their
        // results.
        return l_2.a(this.mutationId, ((AcceptActiveTosMutation) obj).mutationId);
    }

    public final String getMutationId() {
        return this.mutationId;
    }

    @Override
    public int hashCode() {
        return this.mutationId.hashCode();
    }

    @Override
    public String toString() {
        return "AcceptActiveTosMutation(id=" + this.mutationId + ')';
    }
}
