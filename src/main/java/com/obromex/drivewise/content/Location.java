/*
 * Latitude/longitude point with an Address, made by one static factory per generated query type.
 * Every factory turns null input into an empty Location at 0,0 with a default Address. Otherwise
 * it passes the location fragment, and where the type has one, the address fragment, into the
 * constructor chain. Location() creates the default Address, and Location(fragment) copies the
 * coordinates. Location(fragment, addressFragment) then replaces the Address with one built from
 * the address fragment. Latitude, longitude and address are parcelled in that order.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.fragment.AddressFragment;
import com.obromex.drivewise.fragment.LocationFragment;

import app.graphql.TripDetailsEventQuery;
import app.graphql.TripsQuery;

/**
 * A latitude/longitude point with its address, built from query results.
 */
public class Location implements Parcelable {
    private double latitude;
    private double longitude;
    private Address address;

    public Location() {
        this.address = new Address();
    }

    /**
     * When the nested address is missing, null is passed to the Address constructor rather than
     * keeping the default Address.
     */
    public static Location fromTripDetailsLocation1(final TripDetailsQuery.Location1 location1) {
        if (location1 != null) {

            TripDetailsQuery.Address1 address1 = location1.getAddress();
            AddressFragment fragment = address1 != null ? address1.getAddressFragment() : null;

            return new Location(location1.getLocationFragment(), fragment);
        } else {

            return new Location();
        }
    }

    /**
     * Unlike most of its siblings this reads no address, so the result keeps the default Address
     * from the no-argument constructor.
     */
    public static Location fromTripDetailsLocation2(final TripDetailsQuery.Location2 location2) {
        if (location2 != null) {

            return new Location(location2.getLocationFragment());
        } else {

            return new Location();
        }
    }

    public static Location fromTripDetailsLocation(final TripDetailsQuery.Location location) {
        if (location != null) {

            TripDetailsQuery.Address address = location.getAddress();
            AddressFragment fragment = address != null ? address.getAddressFragment() : null;

            return new Location(location.getLocationFragment(), fragment);
        } else {

            return new Location();
        }
    }

    /**
     * Same mapping as fromTripDetailsLocation, applied to the driving-status location and its
     * Address2.
     */
    public static Location fromVehicleDrivingStatusLocation(final VehicleDetailsQuery.DrivingStatusLocation location) {
        if (location != null) {

            VehicleDetailsQuery.Address2 address2 = location.getAddress();
            AddressFragment fragment = address2 != null ? address2.getAddressFragment() : null;

            return new Location(location.getLocationFragment(), fragment);
        } else {

            return new Location();
        }
    }

    public static Location fromVehicleDetailsLocation1(final VehicleDetailsQuery.Location1 location1) {
        if (location1 != null) {

            VehicleDetailsQuery.Address1 address1 = location1.getAddress();
            AddressFragment fragment = address1 != null ? address1.getAddressFragment() : null;

            return new Location(location1.getLocationFragment(), fragment);
        } else {

            return new Location();
        }
    }

    public static Location fromVehicleDetailsLocation2(final VehicleDetailsQuery.Location2 location2) {
        if (location2 != null) {

            // In the vehicle query Location2 carries its address as Address3, while Location1 uses
            // Address1.
            VehicleDetailsQuery.Address3 address3 = location2.getAddress();
            AddressFragment fragment = address3 != null ? address3.getAddressFragment() : null;

            return new Location(location2.getLocationFragment(), fragment);
        } else {

            return new Location();
        }
    }

    public static Location fromVehicleDetailsLocation(final VehicleDetailsQuery.Location location) {
        if (location != null) {

            VehicleDetailsQuery.Address address = location.getAddress();
            AddressFragment fragment = address != null ? address.getAddressFragment() : null;

            return new Location(location.getLocationFragment(), fragment);
        } else {

            return new Location();
        }
    }

    /**
     * Stop points carry coordinates only, so the Address stays the default one.
     */
    public static Location fromLocationGroup(final TripDetailsEventQuery.StopPointLocation stopPoint) {
        if (stopPoint != null) {
            return new Location(stopPoint.getLocationFragment());
        } else {
            return new Location();
        }
    }

    public static Location fromLocationWithAddress(final TripDetailsEventQuery.EntityLocation entityLocation) {
        if (entityLocation != null) {

            TripDetailsEventQuery.LocationAddress locationAddress = entityLocation.getAddress();
            AddressFragment addressFragment = locationAddress != null ? locationAddress.getAddressFragment() : null;

            return new Location(entityLocation.getLocationFragment(), addressFragment);
        } else {
            return new Location();
        }
    }

    /**
     * Maps a start point's coordinates only; the Address stays the default one.
     */
    public static Location fromLocationItem(final TripDetailsEventQuery.StartPointLocation stopPoint) {
        if (stopPoint != null) {
            return new Location(stopPoint.getLocationFragment());
        } else {
            return new Location();
        }
    }

    /**
     * Passes a null location fragment, so latitude and longitude stay 0 and toLatLng gives 0,0;
     * only the address comes from the query.
     */
    public static Location fromFragmentLocation(final TripsQuery.Location2 fragmentLocation) {
        if (fragmentLocation != null) {

            TripsQuery.Address2 address2 = fragmentLocation.getAddress();
            AddressFragment addressFragment = address2 != null ? address2.getAddressFragment() : null;

            return new Location(null, addressFragment);
        } else {
            return new Location();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order: latitude, longitude, address.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeParcelable(this.address, flags);
    }

    public Location(final LocationFragment fragment) {
        // this() runs first, so the address is set even when fragment is null.
        this();
        if (fragment != null) {
            // A missing coordinate becomes 0, so afterwards a null value cannot be told apart from
            // a real 0.
            this.latitude = fragment.getLatitude() != null ? fragment.getLatitude() : 0;
            this.longitude = fragment.getLongitude() != null ? fragment.getLongitude() : 0;
        }
    }

    public Location(final LocationFragment fragment, AddressFragment addressFragment) {
        this(fragment);
        // The default Address created through this(fragment) is replaced here by one built from
        // addressFragment, which may be null.
        this.address = new Address(addressFragment);
    }

    protected Location(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.address = in.readParcelable(Address.class.getClassLoader());
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public Address getAddress() {
        return address;
    }

    public LatLng toLatLng() {
        // Builds a new LatLng on each call from the stored coordinates.
        return new LatLng(latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
