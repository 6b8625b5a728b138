/*
 * Describes one styled range of a route by a start index, a stop index and a style string, which
 * Route's factories copy from each speed-limit index entry. It is Parcelable: the two ints and
 * then the style are written in order, and the Parcel constructor must read them back in that same
 * order.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteStyleIndex implements Parcelable {
    private int startIndex;
    private int stopIndex;
    private String style;

    /**
     * Used by Route's factories, which then fill all three fields through the setters.
     */
    public RouteStyleIndex() {
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getStopIndex() {
        return stopIndex;
    }

    public String getStyle() {
        return style;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.startIndex);
        dest.writeInt(this.stopIndex);
        dest.writeString(this.style);
    }

    public void setStopIndex(int stopIndex) {
        this.stopIndex = stopIndex;
    }

    /**
     * Field order must stay int, int, string to match writeToParcel.
     */
    protected RouteStyleIndex(Parcel in) {
        this.startIndex = in.readInt();
        this.stopIndex = in.readInt();
        this.style = in.readString();
    }

    public static final Parcelable.Creator<RouteStyleIndex> CREATOR = new Parcelable.Creator<RouteStyleIndex>() {
        @Override
        public RouteStyleIndex createFromParcel(Parcel source) {
            return new RouteStyleIndex(source);
        }

        @Override
        public RouteStyleIndex[] newArray(int size) {
            return new RouteStyleIndex[size];
        }
    };

    public void setStyle(String style) {
        this.style = style;
    }
}
