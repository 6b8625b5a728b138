/*
 * Parcelable pair of switches for trip and safety alerts. Both factories fill it from a query or
 * mutation result the same way: tripAlerts from the trip-start value and safetyAlerts from the
 * trip-stop value. It is parcelled as two bytes, trip first.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.graphql.UpdateNotificationSettingsMutation;
import app.graphql.VehicleNotificationQuery;

/**
 * Trip and safety alert switches, built from query results.
 */
public class NotificationSettings implements Parcelable {
  private boolean tripAlerts;
  private boolean safetyAlerts;

  public NotificationSettings() {
  }

  /**
   * Takes the settings returned by the update mutation. The argument must not be null, and its
   * trip-stop value is what becomes safetyAlerts.
   */
  public static NotificationSettings fromFirstSettingsData(final UpdateNotificationSettingsMutation.UpdateNotificationSettings updateNotificationSettings) {
    NotificationSettings notificationSettings = new NotificationSettings();

    notificationSettings.setTripAlerts(updateNotificationSettings.getTripStart());
    notificationSettings.setSafetyAlerts(updateNotificationSettings.getTripStop());

    return notificationSettings;
  }

  /**
   * Same mapping for the settings read by the vehicle notification query.
   */
  public static NotificationSettings fromSecondSettingsData(final VehicleNotificationQuery.NotificationSettings2 notificationSettings2) {
    NotificationSettings notificationSettings = new NotificationSettings();

    notificationSettings.setTripAlerts(notificationSettings2.getTripStart());
    notificationSettings.setSafetyAlerts(notificationSettings2.getTripStop());

    return notificationSettings;
  }

  public static final Creator<NotificationSettings> CREATOR = new Creator<NotificationSettings>() {
    @Override
    public NotificationSettings createFromParcel(Parcel source) {
      return new NotificationSettings(source);
    }

    @Override
    public NotificationSettings[] newArray(int size) {
      return new NotificationSettings[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each flag is one byte, 1 for true and 0 for false. The Parcel constructor reads them back in
    // this order and treats any non-zero byte as true.
    dest.writeByte(this.tripAlerts ? (byte) 1 : (byte) 0);
    dest.writeByte(this.safetyAlerts ? (byte) 1 : (byte) 0);
  }

  protected NotificationSettings(Parcel in) {
    this.tripAlerts = in.readByte() != 0;
    this.safetyAlerts = in.readByte() != 0;
  }

  public boolean isTripAlerts() {
    return tripAlerts;
  }

  public boolean isSafetyAlerts() {
    return safetyAlerts;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setTripAlerts(boolean tripAlerts) {
    this.tripAlerts = tripAlerts;
  }

  public void setSafetyAlerts(boolean safetyAlerts) {
    this.safetyAlerts = safetyAlerts;
  }
}
