/*
 * An immutable place record holding an id, name, address, radius and coordinates, plus a LatLng
 * built once from the coordinates. Instances come from the constructor or from a PlaceFragment
 * through FACTORY or fromRecord. equals, hashCode and toString cover the six stored values but not
 * the derived LatLng.
 */
package app.chart;

import com.google.android.gms.maps.model.LatLng;

import app.fragments.PlaceFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Place2 {
    /**
     * Shared factory instance; the marker constructor ignores its argument, so passing null is
     * enough.
     */
    public static final Factory FACTORY = new Factory(null);
    private final String placeId;
    private final String placeName;
    private final String placeAddress;
    private final double radius;
    private final double latitude;
    private final double longitude;
    private final LatLng latLng;

    public Place2(String id, String name, String address, double radius, double latitude, double longitude) {
        this.placeId = id;
        this.placeName = name;
        this.placeAddress = address;
        this.radius = radius;
        this.latitude = latitude;
        this.longitude = longitude;
        // Built here once from latitude and longitude, so getLatLng returns the same LatLng object
        // on each call.
        this.latLng = new LatLng(latitude, longitude);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null fragment gives null instead of a Place2; otherwise each field is copied straight
         * from the fragment's getters.
         */
        public final Place2 create(PlaceFragment placeFragment) {
            if (placeFragment == null) {
                return null;
            }
            return new Place2(placeFragment.getId(), placeFragment.getName(), placeFragment.getAddress(), placeFragment.getRadius(), placeFragment.getLatitude(), placeFragment.getLongitude());
        }
    }

    public static final Place2 fromRecord(PlaceFragment record) {
        return FACTORY.create(record);
    }

    public final String getAddress() {
        return this.placeAddress;
    }

    public final String getId() {
        return this.placeId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Place2)) {
            return false;
        }
        Place2 that = (Place2) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.placeId, that.placeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeName, that.placeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeAddress, that.placeAddress)) {
            return false;
        }
        // Unlike ==, Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode below.
        if (Double.compare(this.radius, that.radius) != 0) {
            return false;
        }
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, that.longitude) == 0;
    }

    public final String getName() {
        return this.placeName;
    }

    public final double getRadius() {
        return this.radius;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold runs over the same six fields that equals compares, so
        // equal places hash alike.
        return (((((((((this.placeId.hashCode() * 31) + this.placeName.hashCode()) * 31) + this.placeAddress.hashCode()) * 31) + Double.hashCode(this.radius)) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        // The text names the class Place, not Place2.
        return "Place(id=" + this.placeId + ", name=" + this.placeName + ", address=" + this.placeAddress + ", radius=" + this.radius + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
