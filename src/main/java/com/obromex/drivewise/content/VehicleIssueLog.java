/*
 * Stores one issue entry for a vehicle and moves it through a Parcel. The only constructor reads
 * from a Parcel, so instances come from Parcel data, and writeToParcel writes the fields back in
 * the same order.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class VehicleIssueLog implements Parcelable {
    private boolean resolved;
    private String code;
    private long loggedAtMillis;
    private Date resolvedAt;
    private String message;

    protected VehicleIssueLog(Parcel in) {
        // Parcel has no boolean read here, so the flag is sent as a byte: 1 for true, 0 for false.
        this.resolved = in.readByte() != 0;
        this.code = in.readString();
        this.loggedAtMillis = in.readLong();
        // -1 marks a null resolvedAt, matching the write below; loggedAtMillis is a plain long and
        // has no null case.
        long date = in.readLong();
        this.resolvedAt = date == -1 ? null : new Date(date);
        this.message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must mirror the constructor above, or the reader will shift values.
        dest.writeByte((byte) (this.resolved ? 1 : 0));
        dest.writeString(this.code);
        dest.writeLong(this.loggedAtMillis);
        dest.writeLong(this.resolvedAt != null ? this.resolvedAt.getTime() : -1);
        dest.writeString(this.message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VehicleIssueLog> CREATOR = new Parcelable.Creator<VehicleIssueLog>() {
        @Override
        public VehicleIssueLog createFromParcel(Parcel source) {
            return new VehicleIssueLog(source);
        }

        @Override
        public VehicleIssueLog[] newArray(int size) {
            return new VehicleIssueLog[size];
        }
    };
}
