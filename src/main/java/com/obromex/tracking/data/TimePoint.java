/*
 * A Room entity for the time_points table, holding either a location fix or a set of event names
 * stamped with a time. Room builds rows through the no-argument constructor and the setters. The
 * @Ignore constructors are for code creating points: one copies a Location, and the others start
 * an event set. Speed is kept as recorded, and getSpeedKpH converts it on every read.
 */
package com.obromex.tracking.data;

import android.location.Location;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.tracking.db.Converters;

import com.obromex.tracking.TrackingUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * One recorded point of the time_points table: a location fix, or one or more events at a time.
 * Speed is kept in m/s, as Location gives it.
 */
@Entity(tableName = "time_points")
@TypeConverters(Converters.class)
public class TimePoint {

    /**
     * Stays 0 until Room inserts the row and assigns the generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "datetime")
    private Date dateTime;
    @ColumnInfo(name = "tracker_uuid")
    private String trackerUuid;
    /**
     * A Set has no column type of its own, so it relies on the class-level Converters for storage.
     */
    private Set<String> events;
    @ColumnInfo(name = "h_accuracy")
    private float horizontalAccuracy;
    @ColumnInfo(name = "v_accuracy")
    private float verticalAccuracy;
    private double latitude;
    private double longitude;
    private double altitude;
    private float heading;
    private float speed;
    @ColumnInfo(name = "additional_data")
    private String additionalData;

    public TimePoint() {
    }

    /**
     * Leaves events null, so a location point reports hasEvents false.
     */
    @Ignore
    public TimePoint(Location location) {
        // Location.getTime is milliseconds since the epoch, which is exactly what Date takes.
        dateTime = new Date(location.getTime());
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        horizontalAccuracy = location.getAccuracy();
        // Writes 0 when the fix reports no vertical accuracy, so 0 here can mean either missing or
        // exactly zero.
        verticalAccuracy = location.hasVerticalAccuracy() ? location.getVerticalAccuracyMeters() : 0;
        heading = location.getBearing();
        // Stored in m/s as Location reports it. getSpeedKpH does the conversion when read.
        speed = location.getSpeed();
    }

    @Ignore
    public TimePoint(String event) {
        // Stamps the event with the moment of construction.
        this(event, new Date());
    }

    @Ignore
    public TimePoint(String event, Date dateTime) {
        // Copies into a HashSet because Collections.singleton is immutable, so the set can be
        // changed after construction. The location fields stay 0.
        this.events = new HashSet<>(Collections.singleton(event));
        this.dateTime = dateTime;
    }

    @Ignore
    public TimePoint(String event, String additionalData, Date dateTime) {
        // Chains through the two-argument constructor, so the event set and time are set before
        // the additional data.
        this(event, dateTime);
        this.additionalData = additionalData;
    }

    public boolean hasEvents() {
        // A null set and an empty set both count as having no events.
        return events != null && !events.isEmpty();
    }

    /**
     * Computed from the stored m/s value on each call. Nothing keeps the km/h figure.
     */
    public float getSpeedKpH() {
        return TrackingUtils.metersPerSecondToKmh(speed);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getTrackerUuid() {
        return trackerUuid;
    }

    public void setTrackerUuid(String trackerUuid) {
        this.trackerUuid = trackerUuid;
    }

    public Set<String> getEvents() {
        return events;
    }

    public void setEvents(Set<String> events) {
        this.events = events;
    }

    public float getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public void setHorizontalAccuracy(float horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public float getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public void setVerticalAccuracy(float verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getHeading() {
        return heading;
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }
}
