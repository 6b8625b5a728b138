/*
 * A parcelable address that keeps only one value, the full address string. It is taken from an
 * AddressFragment, or left null when none is given. A Parcel carries that single string both ways.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.drivewise.fragment.AddressFragment;

/**
 * The address of a location or a map pin, built from the addressFragment of a query. Empty when
 * the query carried none.
 */
public class Address implements Parcelable {
    private String fullAddress;

    public Address() {
    }

    public Address(AddressFragment fragment) {
        // A null fragment leaves fullAddress null instead of throwing.
        if (fragment != null) {
            this.fullAddress = fragment.getFullAddress();
        }
    }

    /**
     * Reads the single string that writeToParcel writes. Both sides must stay in the same order if
     * fields are added.
     */
    protected Address(Parcel in) {
        this.fullAddress = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fullAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Returns the same value as getFullAddress.
     */
    public String getText() {
        return fullAddress;
    }
}
