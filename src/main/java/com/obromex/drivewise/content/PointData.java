package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra data of a Point. No query fills it, so it travels in a Parcel as null.
 */
public class PointData implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
