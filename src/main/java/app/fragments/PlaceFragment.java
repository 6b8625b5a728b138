/*
 * Immutable value object for a place: id, name and address text plus latitude, longitude and
 * radius. The constructor rejects null strings, so every getter returns a non-null value. equals,
 * hashCode and toString all cover all six fields.
 */
package app.fragments;

import kb.Intrinsics;

import p1.Fragment;

public final class PlaceFragment implements Fragment.Data {
  private final String id;

  private final String name;

  private final double latitude;

  private final double longitude;

  private final double radius;

  private final String address;

  public PlaceFragment(String id, String name, double latitude, double longitude, double radius,
      String address) {
    // Only the three strings are checked, because the doubles are primitives and cannot be null.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(address, "address");
    this.id = id;
    this.name = name;
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
    this.address = address;
  }

  public String getAddress() {
    return address;
  }

  public String getId() {
    return id;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlaceFragment)) return false;
    PlaceFragment that = (PlaceFragment) o;
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
    // Double.hashCode, so equal objects also hash alike.
    if (Double.compare(this.latitude, that.latitude) != 0) return false;
    if (Double.compare(this.longitude, that.longitude) != 0) return false;
    if (Double.compare(this.radius, that.radius) != 0) return false;
    if (!Intrinsics.areEqual(this.address, that.address)) return false;
    return true;
  }

  public double getRadius() {
    return radius;
  }

  @Override
  public int hashCode() {
    // Combines the six field hashes in declaration order with multiplier 31, so changing only
    // radius changes the result through the fifth term.
    return ((((id.hashCode() * 31 + name.hashCode()) * 31 + Double.hashCode(latitude)) * 31
        + Double.hashCode(longitude)) * 31 + Double.hashCode(radius)) * 31 + address.hashCode();
  }

  @Override
  public String toString() {
    return "PlaceFragment("
    	+"id=" + id
    			
				+ ", name=" + name
				+ ", latitude=" + latitude
				+ ", longitude=" + longitude
				+ ", radius=" + radius
				+ ", address=" + address
				+")";
  }
}
