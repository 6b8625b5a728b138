/*
 * Describes a GraphQL mutation that edits a saved place by id, where the address, name,
 * coordinates and radius are each optional. The six inputs are written by handing this object to
 * GeofenceInputAdapter in b(). The reply is parsed through UpdatePlaceDataAdapter in a() into
 * Data, whose UpdatePlace repeats all six fields as required values. Input and reply use different
 * coordinate names: lat and lon here feed the latitude and longitude arguments of the document,
 * and UpdatePlace also uses latitude and longitude.
 */
package app.graphql;

import app.adapter.GeofenceInputAdapter;
import app.adapter.UpdatePlaceDataAdapter;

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

public final class UpdatePlaceMutation implements f0_2<UpdatePlaceMutation.Data> {
    public static final Companion Companion = new Companion(null);
    private static final String OPERATION_ID = "f08fdd5953f7ccdab7b571b9152aea25f93e0214de8ab1a424f9e4370dc9d829";
    private static final String OPERATION_NAME = "UpdatePlaceMutation";
    /**
     * Every input except id may be null, matching the optional String and Float variables in the
     * document.
     */
    private final String address;
    private final String id;
    private final Double lat;
    private final Double lon;
    private final String name;
    private final Double radius;

    /**
     * Only id is checked. The constructor order is id, address, name, lat, lon, radius, which
     * differs from the argument order in the document, where name comes after longitude.
     */
    public UpdatePlaceMutation(String id, String address, String name, Double lat, Double lon, Double radius) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.address = address;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
    }

    public static final class Data implements f0_2.a_2 {
        private final UpdatePlace updatePlace;

        public Data(UpdatePlace updatePlace) {
            this.updatePlace = updatePlace;
        }

        public final UpdatePlace getUpdatePlace() {
            return this.updatePlace;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Null-safe comparison, so two Data objects with no payload are equal.
            if (!Intrinsics.areEqual(this.updatePlace, ((Data) obj).updatePlace)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            UpdatePlace updatePlace2 = this.updatePlace;
            // A null payload hashes to 0, matching the null-safe equals.
            if (updatePlace2 == null) {
                return 0;
            }
            return updatePlace2.hashCode();
        }

        public String toString() {
            return "Data(updatePlace=" + this.updatePlace + ")";
        }
    }

    /**
     * Unlike the inputs, every field here is required: the strings are null-checked and the
     * numbers are primitive doubles.
     */
    public static final class UpdatePlace {
        private final String address;
        private final String id;
        private final double latitude;
        private final double longitude;
        private final String name;
        private final double radius;

        /**
         * Each of the three string checks throws at once on null, so hashCode can call hashCode on
         * them directly.
         */
        public UpdatePlace(String id, String address, String name, double latitude, double longitude, double radius) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.address = address;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getId() {
            return this.id;
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public final String getName() {
            return this.name;
        }

        public final double getRadius() {
            return this.radius;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePlace)) {
                return false;
            }
            UpdatePlace updatePlace = (UpdatePlace) obj;
            if (!Intrinsics.areEqual(this.id, updatePlace.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, updatePlace.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, updatePlace.name)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Double.hashCode in hashCode.
            if (Double.compare(this.latitude, updatePlace.latitude) != 0) {
                return false;
            }
            if (Double.compare(this.longitude, updatePlace.longitude) != 0) {
                return false;
            }
            if (Double.compare(this.radius, updatePlace.radius) != 0) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds six hashes from left to right, multiplying the running value by 31 before each
            // addition. For example, component hashes 1,0,0,0,0,0 give 31^5 = 28629151.
            return (((((((((this.id.hashCode() * 31) + this.address.hashCode()) * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + Double.hashCode(this.radius);
        }

        public String toString() {
            return "UpdatePlace(id=" + this.id + ", address=" + this.address + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ")";
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final Double getRadius() {
        return this.radius;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePlaceMutation)) {
            return false;
        }
        UpdatePlaceMutation updatePlaceMutation = (UpdatePlaceMutation) obj;
        if (!Intrinsics.areEqual(this.id, updatePlaceMutation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, updatePlaceMutation.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, updatePlaceMutation.name)) {
            return false;
        }
        // The Double fields are compared with areEqual, which means Double.equals: two nulls are
        // equal and a null never equals a number.
        if (!Intrinsics.areEqual(this.lat, updatePlaceMutation.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lon, updatePlaceMutation.lon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radius, updatePlaceMutation.radius)) {
            return false;
        }
        return true;
    }

    /**
     * Same fold as in UpdatePlace, but each nullable part contributes 0 when absent. For example,
     * an id hashing to 1 with all other parts null yields 31^5 = 28629151.
     */
    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.address;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.lat;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        int hashCode5 = (hashCode4 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.radius;
        if (d3 != null) {
            i = d3.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        return "UpdatePlaceMutation(id=" + this.id + ", address=" + this.address + ", name=" + this.name + ", lat=" + this.lat + ", lon=" + this.lon + ", radius=" + this.radius + ")";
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
            // $lat and $lon feed the latitude and longitude arguments, and the reply selects all
            // six fields by their reply names.
            return "mutation UpdatePlaceMutation($id: ID!, $address: String, $name: String, $lat: Float, $lon: Float, $radius: Float) { updatePlace(id: $id, address: $address, latitude: $lat, longitude: $lon, name: $name, radius: $radius) { id address name latitude longitude radius } }";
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
        // Variable serialization is left to GeofenceInputAdapter, which receives this operation
        // object, including its null fields; writer IOExceptions propagate.
        GeofenceInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public b_2<Data> a() {
        // Wraps UpdatePlaceDataAdapter through d_2.d with the fixed arguments false, 1 and null,
        // typed to Data.
        return d_2.d(UpdatePlaceDataAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public k_2 c() {
        // The app.graphql2 class is fully qualified because its simple name matches this class,
        // and it supplies the root selections for "data".
        return new k_2.a_2("data", MutationTypes.INSTANCE.type()).e(app.graphql2.UpdatePlaceMutation.INSTANCE.getRootSelections()).c();
    }
}
