/*
 * Holds one vehicle's data for display and lets Android pass it between components as a
 * Parcelable. fromQueryResult builds an instance from the two VehicleDetailsQuery results. It
 * turns the GraphQL driving-status enum into an int code from 0 to 8. getStatusColor and
 * getStatusLabelResId then turn that code into a color and a string resource. getAddress picks the
 * readable location text, and writeToParcel and the Parcel constructor must keep one shared field
 * order.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.chart.Place2;
import app.common.Formatter;

import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.type.VehicleDrivingStatus;
import com.obromex.pembridge.uat.R;

import java.util.Date;
import java.util.List;

public class Vehicle implements Parcelable {
    private String vehicleId;
    private String nickname;
    private String model;
    /**
     * Int code produced by getDrivingStatusCode. It is 0 for null or unknown statuses and 1 to 8
     * for the known ones, and it is the input that getStatusColor and getStatusLabelResId expect.
     */
    private int drivingStatus;
    private Date drivingStatusTimestamp;
    private VehicleScoring scoring;
    private boolean mileageMonitoring;
    private String uuid;
    /**
     * Stays 0 when the query reports no distance, because fromQueryResult substitutes 0d for null.
     */
    private double mileageMonitoringDistance;
    private Location drivingStatusLocation;
    /**
     * Set only when the query carries a driving-status place; when non-null, getAddress uses it
     * instead of drivingStatusLocation.
     */
    private Place2 place;
    private Location location;
    private Date locationTimestamp;
    private int statusColor;
    private String statusDescription;
    private List<VehicleIssueLog> issueLogs;
    /**
     * These are boxed so they can hold null as well as true or false; writeValue and readValue
     * carry the null through a Parcel.
     */
    private Boolean isTrackingEnabled;
    private Boolean isMonitoringPaused;
    private Boolean isInstalled;
    private double odometerReading;
    private NotificationSettings notificationSettings;
    private DeviceSettings device;
    private String make;
    private int modelYear;
    private double totalMileage;
    private String vin;
    private Date mileageUpdatedAt;

    public Vehicle() {
    }

    /**
     * queryVehicle is dereferenced straight away, so it must not be null. vehicle may be null, in
     * which case VehicleScoring.fromDetailsQuery returns null and scoring stays null.
     */
    public static Vehicle fromQueryResult(VehicleDetailsQuery.PrimaryVehicle queryVehicle, VehicleDetailsQuery.Vehicle vehicle) {
        Vehicle fromQuery = new Vehicle();
        fromQuery.setVehicleId(queryVehicle.getId());
        fromQuery.setUuid(queryVehicle.getUuid());
        fromQuery.setNickname(queryVehicle.getNickname());
        // Stores the int code rather than the enum, so the status survives parceling as a plain
        // int.
        fromQuery.setDrivingStatus(Vehicle.getDrivingStatusCode(queryVehicle.getDrivingStatus()));
        fromQuery.setLocation(Location.fromVehicleDetailsLocation2(queryVehicle.getLocation()));
        fromQuery.setDrivingStatusTimestamp(queryVehicle.getDrivingStatusTimestamp());
        fromQuery.setLocationTimestamp(queryVehicle.getLocationTimestamp());
        fromQuery.setScoring(VehicleScoring.fromDetailsQuery(vehicle));
        fromQuery.setModel(queryVehicle.getModel());
        fromQuery.setDrivingStatusLocation(Location.fromVehicleDrivingStatusLocation(queryVehicle.getDrivingStatusLocation()));

        VehicleDetailsQuery.DrivingStatusPlace drivingStatusPlace = queryVehicle.getDrivingStatusPlace();

        // When the place is absent, place keeps its previous value (null on a fresh instance), and
        // getAddress falls back to formatting drivingStatusLocation.
        if (drivingStatusPlace != null) {
            fromQuery.place = Place2.fromRecord(drivingStatusPlace.getPlaceFragment());
        }

        // The null checks matter because unboxing a null Boolean or Double throws a
        // NullPointerException; a missing flag becomes false and a missing distance becomes 0.
        fromQuery.mileageMonitoring = queryVehicle.getMileageMonitoring() != null ? queryVehicle.getMileageMonitoring() : false;
        fromQuery.mileageMonitoringDistance = queryVehicle.getMileageMonitoringDistance() != null ? queryVehicle.getMileageMonitoringDistance() : 0d;

        return fromQuery;
    }

    /**
     * Matches on the enum's name string, so any constant not listed here falls to the default and
     * yields 0. For example, PARKED_WITH_ALERT gives 6 and null gives 0.
     */
    public static int getDrivingStatusCode(VehicleDrivingStatus status) {
        if (status == null) return 0;

        switch (status.name()) {
            case "IN_TRIP":
                return 3;

            case "PARKED":
                return 5;

            case "UNPLUGGED":
                return 4;

            case "TRACKING_OFF":
                return 8;

            case "WAITING_FOR_DATA":
                return 7;

            case "PARKED_WITH_ALERT":
                return 6;

            case "INSTALLED":
                return 2;

            case "NOT_INSTALLED":
                return 1;

            default:
                return 0;
        }
    }

    /**
     * Several codes share a color: 1, 4 and 8 use the unplugged color, 2, 5 and 6 the parked
     * color, 3 driving and 7 lost connection. Code 0 and any other value get colorAccent; for
     * example, PARKED_WITH_ALERT maps to 6 and so to status_parked.
     */
    public static int getStatusColor(int drivingStatus) {
        switch (drivingStatus) {
            case 8:
            case 1:
            case 4:
                return R.color.status_unplugged;

            case 2:
            case 5:
            case 6:
                return R.color.status_parked;

            case 3:
                return R.color.status_driving;

            case 7:
                return R.color.status_lost_connection;

            default:
                return R.color.colorAccent;
        }
    }

    /**
     * Gives every code from 1 to 8 its own label; 0 and any out-of-range code get the unknown
     * label.
     */
    public static int getStatusLabelResId(int drivingStatus) {
        switch (drivingStatus) {
            case 1:
                return R.string.vehicleDetails_driveStatus_not_installed;

            case 2:
                return R.string.vehicleDetails_driveStatus_installed;

            case 3:
                return R.string.vehicleDetails_driveStatus_driving;

            case 4:
                return R.string.vehicleDetails_driveStatus_unplugged;

            case 5:
                return R.string.vehicleDetails_driveStatus_parked;

            case 6:
                return R.string.vehicleDetails_driveStatus_parkedWithAlerts;

            case 7:
                return R.string.vehicleDetails_driveStatus_waitingForData;

            case 8:
                return R.string.vehicleDetails_driveStatus_tracking_off;

            default:
                return R.string.vehicleDetails_driveStatus_unknown;
        }
    }

    public void setScoring(VehicleScoring scoring) {
        this.scoring = scoring;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getUuid() {
        return uuid;
    }

    public double getMileageMonitoringDistance() {
        return mileageMonitoringDistance;
    }

    public String getModel() {
        return model;
    }

    /**
     * A known place's address wins; otherwise the raw driving-status location is handed to
     * Formatter.formatLocation.
     */
    public String getAddress() {
        if (place != null) {
            return this.place.getAddress();
        }
        return Formatter.formatLocation(drivingStatusLocation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vehicleId);
        dest.writeString(this.nickname);
        dest.writeInt(this.drivingStatus);
        dest.writeParcelable(this.location, flags);
        dest.writeInt(this.statusColor);
        dest.writeString(this.statusDescription);
        dest.writeTypedList(this.issueLogs);
        // A Date is written as epoch millis, with -1 marking null; the constructor turns -1 back
        // into null.
        dest.writeLong(this.drivingStatusTimestamp != null ? this.drivingStatusTimestamp.getTime() : -1);
        dest.writeLong(this.locationTimestamp != null ? this.locationTimestamp.getTime() : -1);
        // writeValue records the type along with the value, so a null Boolean is kept instead of
        // being forced to false.
        dest.writeValue(this.isTrackingEnabled);
        dest.writeValue(this.isMonitoringPaused);
        dest.writeValue(this.isInstalled);
        dest.writeDouble(this.odometerReading);
        dest.writeString(this.uuid);
        dest.writeParcelable(this.scoring, flags);
        dest.writeParcelable(this.notificationSettings, flags);
        dest.writeParcelable(this.device, flags);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeInt(modelYear);
        dest.writeDouble(totalMileage);
        dest.writeString(vin);
        dest.writeLong(this.mileageUpdatedAt != null ? this.mileageUpdatedAt.getTime() : -1);
        dest.writeParcelable(this.drivingStatusLocation, flags);
    }

    /**
     * Reads fields back in the same order writeToParcel wrote them. Each Parcelable field uses its
     * own class's loader so readParcelable can find the matching CREATOR.
     */
    protected Vehicle(Parcel in) {
        this.vehicleId = in.readString();
        this.nickname = in.readString();
        this.drivingStatus = in.readInt();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.statusColor = in.readInt();
        this.statusDescription = in.readString();
        // Pairs with writeTypedList and rebuilds each entry through VehicleIssueLog.CREATOR.
        this.issueLogs = in.createTypedArrayList(VehicleIssueLog.CREATOR);
        long tmpDrivingStatusTimestamp = in.readLong();
        this.drivingStatusTimestamp = tmpDrivingStatusTimestamp == -1 ? null : new Date(tmpDrivingStatusTimestamp);
        long tmpLocationTimestamp = in.readLong();
        this.locationTimestamp = tmpLocationTimestamp == -1 ? null : new Date(tmpLocationTimestamp);
        this.isTrackingEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isMonitoringPaused = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isInstalled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.odometerReading = in.readDouble();
        this.uuid = in.readString();
        this.scoring = in.readParcelable(VehicleScoring.class.getClassLoader());
        this.notificationSettings = in.readParcelable(NotificationSettings.class.getClassLoader());
        this.device = in.readParcelable(DeviceSettings.class.getClassLoader());
        this.make = in.readString();
        this.model = in.readString();
        this.modelYear = in.readInt();
        this.totalMileage = in.readDouble();
        this.vin = in.readString();
        long tmpMileageUpdatedAt = in.readLong();
        this.mileageUpdatedAt = tmpMileageUpdatedAt == -1 ? null : new Date(tmpMileageUpdatedAt);
        this.drivingStatusLocation = in.readParcelable(Location.class.getClassLoader());
    }

    /**
     * Android's Parcel machinery looks up this static field by name to recreate Vehicle instances
     * and arrays of them.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public int getDrivingStatus() {
        return drivingStatus;
    }

    public Date getDrivingStatusTimestamp() {
        return drivingStatusTimestamp;
    }

    public VehicleScoring getScoring() {
        return scoring;
    }

    public boolean getMileageMonitoring() {
        return mileageMonitoring;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocationTimestamp(Date locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public void setDrivingStatus(int drivingStatus) {
        this.drivingStatus = drivingStatus;
    }

    public void setDrivingStatusLocation(Location drivingStatusLocation) {
        this.drivingStatusLocation = drivingStatusLocation;
    }

    public void setDrivingStatusTimestamp(Date drivingStatusTimestamp) {
        this.drivingStatusTimestamp = drivingStatusTimestamp;
    }
}
