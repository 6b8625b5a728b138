/*
 * Driver model built from a vehicle-details query driver, a label and an optional vehicle, holding
 * trips, the primary vehicle and trial/program state. setSuspended also writes the flag to
 * AppPreferences, so building a driver updates that shared preference. Parcelling covers the id,
 * trips, vehicle, label, suspended flag, program start and trial day count. programEnded and
 * profile are not parcelled and come back as false and null. Some getters are alias pairs that
 * return the same field.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.drivewise.VehicleDetailsQuery;

import java.util.Date;

import app.schema.TrialStatus;

import app.common.AppPreferences;

/**
 * Holds info about Driver.
 */
public class Driver implements Parcelable {

  private String id;
  private Trip lastTrip;
  private Vehicle primaryVehicle;
  private String label;
  private Trip firstTrip;
  private boolean suspended;
  private Date programStartAt;
  private int trialDaysCount;
  private boolean programEnded;
  private TrialStatus profile;

  public Driver() {
  }

  /**
   * driver must not be null. vehicle may be null, in which case the program start stays null and
   * programEnded stays false. profile is never set here.
   */
  public static Driver fromVehicleDetailsDriver(final VehicleDetailsQuery.Driver driver,
                                                final String label,
                                                final VehicleDetailsQuery.Vehicle vehicle) {
    Driver _driver = new Driver();

    _driver.setId(driver.getId());
    _driver.setLastTrip(Trip.fromVehicleDetailsLastTrip(driver.getLastTrip()));
    _driver.setPrimaryVehicle(Vehicle.fromQueryResult(driver.getPrimaryVehicle(), vehicle));
    _driver.setLabel(label);
    _driver.setFirstTrip(Trip.fromVehicleDetailsFirstTrip(driver.getFirstTrip()));
    _driver.setSuspended(driver.getSuspended());
    // A missing trial day count becomes 0.
    _driver.trialDaysCount = driver.getTrialDaysCount() != null ? driver.getTrialDaysCount() : 0;

    if (vehicle != null) {
      _driver.programStartAt = vehicle.getProgramStartAt();
      // A null programEnded value counts as false.
      _driver.programEnded = vehicle.getProgramEnded() != null && vehicle.getProgramEnded();
    }
    return _driver;
  }

  public void setSuspended(boolean suspended) {
    // Every call, including the one from the factory, also writes the flag to the shared app
    // preferences.
    AppPreferences.setDriverSuspended(suspended);
    this.suspended = suspended;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeParcelable(this.lastTrip, flags);
    dest.writeParcelable(this.primaryVehicle, flags);
    dest.writeString(this.label);
    dest.writeParcelable(this.firstTrip, flags);
    dest.writeByte(this.suspended ? (byte) 1 : (byte) 0);
    // -1 marks a null start date.
    dest.writeLong(this.programStartAt != null ? this.programStartAt.getTime() : -1);
    dest.writeInt(this.trialDaysCount);
  }

  protected Driver(Parcel in) {
    this.id = in.readString();
    this.lastTrip = in.readParcelable(Trip.class.getClassLoader());
    this.primaryVehicle = in.readParcelable(Vehicle.class.getClassLoader());
    this.label = in.readString();
    this.firstTrip = in.readParcelable(Trip.class.getClassLoader());
    this.suspended = in.readByte() != 0;
    long tmpProgramStartAt = in.readLong();
    this.programStartAt = tmpProgramStartAt == -1 ? null : new Date(tmpProgramStartAt);
    this.trialDaysCount = in.readInt();
  }

  public static final Creator<Driver> CREATOR = new Creator<Driver>() {
    @Override
    public Driver createFromParcel(Parcel source) {
      return new Driver(source);
    }

    @Override
    public Driver[] newArray(int size) {
      return new Driver[size];
    }
  };

  public String getLabel() {
    return label;
  }

  public Trip getFirstTrip() {
    return firstTrip;
  }

  public Trip getLastTrip() {
    return lastTrip;
  }

  public int getTrialDaysCount() {
    return trialDaysCount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public Date getProgramStartAt() {
    return programStartAt;
  }

  public TrialStatus getProfile() {
    return profile;
  }

  public Vehicle getPrimaryVehicle() {
    return primaryVehicle;
  }

  public boolean isProgramEnded() {
    return programEnded;
  }

  // The names the trial home (TbybPresenter) reads these by.
  public String getId() {
    return id;
  }

  public TrialStatus getTrialStatus() {
    return profile;
  }

  public boolean isTrialCompleted() {
    return programEnded;
  }

  public Vehicle getVehicle() {
    return primaryVehicle;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setFirstTrip(Trip firstTrip) {
    this.firstTrip = firstTrip;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLastTrip(Trip lastTrip) {
    this.lastTrip = lastTrip;
  }

  /**
   * The only place profile gets a value; both getProfile and getTrialStatus return it.
   */
  public void setProfile(TrialStatus profile) {
    this.profile = profile;
  }

  public void setPrimaryVehicle(Vehicle primaryVehicle) {
    this.primaryVehicle = primaryVehicle;
  }
}
