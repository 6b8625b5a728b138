/*
 * Immutable holder for nine nullable address strings: city, country, country code, full address,
 * house number, postal code, state, state code and street. It has value equality over all nine
 * fields. Address reads only fullAddress from it.
 */
package com.obromex.drivewise.fragment;

import java.util.Objects;

/**
 * The fields of fragment AddressFragment on Address, each nullable.
 */
public final class AddressFragment {
    private final String city;
    private final String country;
    private final String countryCode;
    private final String fullAddress;
    private final String houseNumber;
    private final String postalCode;
    private final String state;
    private final String stateCode;
    private final String street;

    /**
     * All nine parameters are Strings, so swapping two of them still compiles. The argument order
     * must match the field order shown here.
     */
    public AddressFragment(String city, String country, String countryCode, String fullAddress, String houseNumber, String postalCode, String state, String stateCode, String street) {
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.fullAddress = fullAddress;
        this.houseNumber = houseNumber;
        this.postalCode = postalCode;
        this.state = state;
        this.stateCode = stateCode;
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Uses Objects.equals on every field, so two null fields match and a null never matches a
     * non-null. For example, two instances with all nine fields null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can break
        // symmetry.
        if (!(o instanceof AddressFragment)) {
            return false;
        }
        AddressFragment other = (AddressFragment) o;
        return Objects.equals(city, other.city)
                && Objects.equals(country, other.country)
                && Objects.equals(countryCode, other.countryCode)
                && Objects.equals(fullAddress, other.fullAddress)
                && Objects.equals(houseNumber, other.houseNumber)
                && Objects.equals(postalCode, other.postalCode)
                && Objects.equals(state, other.state)
                && Objects.equals(stateCode, other.stateCode)
                && Objects.equals(street, other.street);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, keeping equal instances at equal
        // hashes. Null fields are allowed.
        return Objects.hash(city, country, countryCode, fullAddress, houseNumber, postalCode, state, stateCode, street);
    }
}
