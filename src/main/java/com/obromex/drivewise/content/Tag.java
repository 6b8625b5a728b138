/*
 * Holds a key/value pair with a selected flag, set only through the constructor, and passes it
 * through a Parcel. The boolean is written as a single byte, 1 or 0, and any non-zero byte reads
 * back as true.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

public class Tag implements Parcelable {

    private String key;
    private String value;
    private boolean selected;

    public Tag(String key, String value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads key, value and flag in the order writeToParcel writes them.
     */
    protected Tag(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
