/*
 * Immutable holder for a nullable latitude and longitude as boxed Doubles. Value equality and
 * hashing cover both coordinates.
 */
package com.obromex.drivewise.fragment;

import java.util.Objects;

/**
 * The fields of fragment LocationFragment on Location, each nullable.
 */
public final class LocationFragment {
    private final Double latitude;
    private final Double longitude;

    public LocationFragment(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationFragment)) {
            return false;
        }
        LocationFragment other = (LocationFragment) o;
        // Objects.equals falls through to Double.equals. So two NaN values are equal, while 0.0
        // and -0.0 are not.
        return Objects.equals(latitude, other.latitude)
                && Objects.equals(longitude, other.longitude);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals.
        return Objects.hash(latitude, longitude);
    }
}
