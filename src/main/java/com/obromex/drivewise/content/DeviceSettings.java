/*
 * Parcelable record of a device's id, name, token, last update time and enabled flag; its only
 * constructor reads from a Parcel.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DeviceSettings implements Parcelable {

  private String deviceId;

  private String deviceName;

  private String token;

  private Date updatedAt;

  private boolean enabled;

  /**
   * Reads the fields in exactly the order writeToParcel writes them; changing only one of the two
   * orders would shift every later value.
   */
  protected DeviceSettings(Parcel in) {
    this.enabled = in.readByte() != 0;
    this.deviceName = in.readString();
    this.deviceId = in.readString();
    long tmpUpdatedAt = in.readLong();
    // -1 stands for a null date, so a date of exactly -1 ms is also restored as null.
    this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
    this.token = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    dest.writeString(this.deviceName);
    dest.writeString(this.deviceId);
    dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
    dest.writeString(this.token);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<DeviceSettings> CREATOR = new Creator<DeviceSettings>() {
    @Override
    public DeviceSettings createFromParcel(Parcel source) {
      return new DeviceSettings(source);
    }

    @Override
    public DeviceSettings[] newArray(int size) {
      return new DeviceSettings[size];
    }
  };
}
