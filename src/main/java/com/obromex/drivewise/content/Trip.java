/*
 * Holds one driving trip's figures, places, route and event points, built by static factories from
 * several GraphQL query results and passed between Android components as a Parcelable. Each
 * factory copies the fields its query offers and turns missing numbers into zero, leaving every
 * other field at its Java default. Getters for distance and speed convert to non-metric units when
 * BitmapUtils says so, and time getters format by the device language. writeToParcel and the
 * Parcel constructor must read and write fields in the same order, with the two Place2 values
 * added by hand at the end through writePlace and readPlace.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.VehicleScoringQuery;
import com.obromex.drivewise.utils.DateFormats;

import app.chart.Place2;
import app.common.BitmapUtils;
import app.common.Formatter;
import app.graphql.TripDetailsEventQuery;
import app.graphql.TripsQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Trip implements Parcelable {
    private String tripId;
    private double fuelConsumption;
    private double ecoScore;
    private Date startTime;
    private Date endTime;
    private double distance;
    private double duration;
    private double averageSpeed;
    private Point startPoint;
    private Point stopPoint;
    private double tripCost;

    /**
     * Place2 is not written with writeParcelable, so these two fields go through writePlace and
     * readPlace. The factories assign them directly only when the query returns a place.
     */
    private Place2 startPlace;
    private Place2 stopPlace;

    /**
     * Stored in km/h. getAverageSpeedKmh converts on the way out, so this field always holds the
     * metric value.
     */
    private double averageSpeedKmh;
    private int harshAccelerationCount;
    private int harshBrakingCount;
    private int harshTurnCount;
    private int idleTime;
    private double maxSpeed;
    private int monitorSpeedingCount;
    private double monitorSpeedingDistance;
    private int speedingCount;
    private double speedingDistance;
    private int stopCount;
    private Route route;
    private Vehicle vehicle;
    private List<Point> points;
    private Tag tag;
    /**
     * The list position passed to fromTripSummary. It is written into the parcel so it survives
     * being passed between components.
     */
    private int index;
    private int phoneUsageCount;
    private int callUsageCount;
    private boolean driverDeclined;
    private DeclineTripReason declineReason;
    /**
     * Boxed so it can be null when the server gives no value. The parcel code uses writeValue and
     * readValue so that null survives the round trip.
     */
    private Boolean validated;

    /**
     * Used by every factory below. Fields the factory does not touch keep zero, false or null.
     */
    public Trip() {
    }

    /**
     * Copies only the id and start time. It returns null for a null item, and also when a
     * NullPointerException is thrown while copying. In that case the exception is first recorded
     * in Crashlytics with a "Note" custom key.
     */
    public static Trip fromVehicleDetailsFirstTrip(VehicleDetailsQuery.FirstTrip item) {
        if (item != null) {
            try {
                Trip trip = new Trip();
                trip.setTripId(item.getId());
                trip.setStartTime(item.getStartTime());
                return trip;
            } catch (NullPointerException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("Note", "First trip parsing issue");
                crashlytics.recordException(e);
            }
        }
        return null;
    }

    /**
     * Same steps as the vehicle-details first-trip factory, but for the scoring query's type. The
     * same null rules apply, and failures are reported under the same note.
     */
    public static Trip fromVehicleScoringFirstTrip(VehicleScoringQuery.FirstTrip item) {
        if (item != null) {
            try {
                Trip trip = new Trip();
                trip.setTripId(item.getId());
                trip.setStartTime(item.getStartTime());
                return trip;
            } catch (NullPointerException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("Note", "First trip parsing issue");
                crashlytics.recordException(e);
            }
        }
        return null;
    }

    /**
     * Builds the fuller trip used for a vehicle's latest trip. Each nullable number becomes 0 or
     * 0.0, so a missing distance reads as zero rather than failing. Any NullPointerException
     * during the copy is reported to Crashlytics and turned into a null result, so callers must
     * handle null even when the item is non-null.
     */
    public static Trip fromVehicleDetailsLastTrip(VehicleDetailsQuery.LastTrip item) {
        if (item != null) {
            try {
                Trip trip = new Trip();
                trip.setTripId(item.getId());
                trip.setRoute(Route.fromVehicleDetails(item.getRoute()));
                trip.setDistance(item.getDistance() != null ? item.getDistance() : 0.0);
                trip.setDuration(item.getDuration() != null ? item.getDuration() : 0.0);
                trip.setHarshAccelerationCount(item.getHarshAccelerationCount() != null ? item.getHarshAccelerationCount() : 0);
                trip.setHarshBrakingCount(item.getHarshBrakingCount() != null ? item.getHarshBrakingCount() : 0);
                trip.setHarshTurnCount(item.getHarshTurnCount() != null ? item.getHarshTurnCount() : 0);
                trip.setMonitorSpeedingCount(item.getMonitorSpeedingCount() != null ? item.getMonitorSpeedingCount() : 0);
                trip.setSpeedingCount(item.getSpeedingCount() != null ? item.getSpeedingCount() : 0);
                trip.setStartTime(item.getStartTime());
                trip.setEndTime(item.getEndTime());
                trip.setStartPoint(Point.fromVehicleStartPoint(item.getStartPoint()));
                trip.setStopPoint(Point.fromVehicleStopPoint(item.getStopPoint()));
                // The place is taken from the nested place fragment only when the wrapper is
                // present; otherwise the field stays null. getStartLocationName then falls back to
                // the point's location.
                VehicleDetailsQuery.StartPlace startPlace = item.getStartPlace();
                if (startPlace != null) {
                    trip.startPlace = Place2.fromRecord(startPlace.getPlaceFragment());
                }
                VehicleDetailsQuery.StopPlace stopPlace = item.getStopPlace();
                if (stopPlace != null) {
                    trip.stopPlace = Place2.fromRecord(stopPlace.getPlaceFragment());
                }
                trip.setCallUsageCount(item.getCallUsageCount() != null ? item.getCallUsageCount() : 0);
                trip.setPhoneUsageCount(item.getPhoneUsageCount() != null ? item.getPhoneUsageCount() : 0);
                trip.setSpeedingDistance(item.getSpeedingDistance() != null ? item.getSpeedingDistance() : 0.0);
                trip.setHarshBrakingCount(item.getHarshBrakingCount() != null ? item.getHarshBrakingCount() : 0);
                trip.setDriverDeclined(item.getDriverDeclined());
                trip.setDeclineReason(DeclineTripReason.fromVehicleDetailsQuery(item.getDeclineTripReason()));
                // The tag is created only when the trip has a category. Without one, tag stays
                // null and is parcelled as null.
                if (item.getTripCategory() != null) {
                    trip.setTag(new Tag(item.getTripCategory().getId(), item.getTripCategory().getName(), item.getTripCategory().getDefault()));
                }
                return trip;
            } catch (NullPointerException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("Note", "Last trip parsing issue");
                crashlytics.recordException(e);
            }
        }
        return null;
    }


    /**
     * Unlike the vehicle factories, this never returns null and catches nothing. A null item gives
     * an empty Trip, and any exception thrown during copying reaches the caller. No trip id is set
     * here.
     */
    public static Trip fromTripDetails(TripDetailsQuery.Trip item) {
        Trip trip = new Trip();
        if (item != null) {
            trip.setRoute(Route.fromTripDetails(item.getRoute()));
            trip.setStartTime(item.getStartTime());
            trip.setStartPoint(Point.fromTripStartPoint(item.getStartPoint()));
            trip.setEndTime(item.getEndTime());
            trip.setStopPoint(Point.fromTripStopPoint(item.getStopPoint()));
            TripDetailsQuery.StartPlace startPlace = item.getStartPlace();
            if (startPlace != null) {
                trip.startPlace = Place2.fromRecord(startPlace.getPlaceFragment());
            }
            TripDetailsQuery.StopPlace stopPlace = item.getStopPlace();
            if (stopPlace != null) {
                trip.stopPlace = Place2.fromRecord(stopPlace.getPlaceFragment());
            }
            trip.setDistance(item.getDistance() != null ? item.getDistance() : 0.0);
            trip.setDuration(item.getDuration() != null ? item.getDuration() : 0.0);
            trip.setIdleTime(item.getIdleTime() != null ? item.getIdleTime() : 0);
            trip.setMaxSpeed(item.getMaxSpeed() != null ? item.getMaxSpeed() : 0.0);
            trip.setMonitorSpeedingDistance(item.getMonitorSpeedingDistance() != null ? item.getMonitorSpeedingDistance() : 0.0);
            trip.setSpeedingDistance(item.getSpeedingDistance() != null ? item.getSpeedingDistance() : 0.0);
            trip.setHarshAccelerationCount(item.getHarshAccelerationCount() != null ? item.getHarshAccelerationCount() : 0);
            trip.setHarshBrakingCount(item.getHarshBrakingCount() != null ? item.getHarshBrakingCount() : 0);
            trip.setHarshTurnCount(item.getHarshTurnCount() != null ? item.getHarshTurnCount() : 0);
            trip.setMonitorSpeedingCount(item.getMonitorSpeedingCount() != null ? item.getMonitorSpeedingCount() : 0);
            trip.setSpeedingCount(item.getSpeedingCount() != null ? item.getSpeedingCount() : 0);
            trip.setCallUsageCount(item.getCallUsageCount() != null ? item.getCallUsageCount() : 0);
            trip.setPhoneUsageCount(item.getPhoneUsageCount() != null ? item.getPhoneUsageCount() : 0);
            trip.setDriverDeclined(item.getDriverDeclined());
            trip.setDeclineReason(DeclineTripReason.fromTripDetailsQuery(item.getDeclineTripReason()));
            if (item.getTripCategory() != null) {
                trip.setTag(new Tag(item.getTripCategory().getId(), item.getTripCategory().getName(), item.getTripCategory().getDefault()));
            }
            // One Point is added for each auto event of each entity. An entity listing two auto
            // events therefore yields two points, and an entity with none adds nothing.
            List<Point> tripPoints = new ArrayList<>();
            if (item.getPoints().getEntities() != null) {
                for (TripDetailsQuery.Entity entity : item.getPoints().getEntities()) {
                    for (String event : entity.getEvents()) {
                        if (Point.isAutoEvent(event))
                            tripPoints.add(Point.fromTripEntity(entity, event));
                    }
                }
                // Points are set only when the entity list exists. A null list leaves points null
                // rather than empty, so getPoints callers must check for null.
                trip.setPoints(tripPoints);
            }
        }

        return trip;
    }

    /**
     * Builds a lighter trip from the event query's trip fragment: start time, route, the two end
     * points and auto-event points. No id, times beyond the start, or counts are set.
     */
    public static Trip fromTripFragment(TripDetailsEventQuery.Trip2 trip2) {
        Trip trip = new Trip();
        if (trip2 != null) {
            trip.setStartTime(trip2.getStartTime());
            trip.setRoute(Route.fromRouteFragment(trip2.getRoute()));
            trip.setStartPoint(Point.fromPointSummaryFragment(trip2.getStartPoint()));
            trip.setStopPoint(Point.fromPointLocationFragment(trip2.getStopPoint()));
            List<Point> tripPoints = new ArrayList<>();
            if (trip2.getPoints().getEntities() != null) {
                for (TripDetailsEventQuery.Entity entity : trip2.getPoints().getEntities()) {
                    // Entities and their event lists are each checked for null here, so a missing
                    // entry is skipped instead of stopping the loop.
                    if (entity != null && entity.getEvents() != null) {
                        for (String event : entity.getEvents()) {
                            if (Point.isAutoEvent(event))
                                tripPoints.add(Point.fromPointFragment(entity, event));
                        }
                    }
                }
                // As in fromTripDetails, points stay null when the entity list is null, and become
                // an empty list when it exists but holds no auto events.
                trip.setPoints(tripPoints);
            }
        }

        return trip;
    }

    /**
     * Builds a list-row trip. The index is stored with it, and only the stop side of the trip is
     * filled. Start time, start point and start place are not set. As a result, getStartTimeText
     * shows the current time and getStartLocationName returns null for these trips.
     */
    public static Trip fromTripSummary(TripsQuery.Entity item, int index) {
        Trip trip = new Trip();
        if (item != null) {
            trip.setTripId(item.getId());
            trip.setDistance(item.getDistance() != null ? item.getDistance() : 0.0);
            trip.setDuration(item.getDuration() != null ? item.getDuration() : 0.0);
            trip.setHarshAccelerationCount(item.getHarshAccelerationCount() != null ? item.getHarshAccelerationCount() : 0);
            trip.setHarshBrakingCount(item.getHarshBrakingCount() != null ? item.getHarshBrakingCount() : 0);
            trip.setHarshTurnCount(item.getHarshTurnCount() != null ? item.getHarshTurnCount() : 0);
            trip.setMonitorSpeedingCount(item.getMonitorSpeedingCount() != null ? item.getMonitorSpeedingCount() : 0);
            trip.setSpeedingCount(item.getSpeedingCount() != null ? item.getSpeedingCount() : 0);
            trip.setEndTime(item.getEndTime());
            // The stop point is built only when the item has one, so stopPoint may be null.
            trip.setStopPoint(item.getStopPoint() != null ? Point.fromPointItemFragment(item.getStopPoint()) : null);
            TripsQuery.StopPlace stopPlace = item.getStopPlace();
            if (stopPlace != null) {
                trip.stopPlace = Place2.fromRecord(stopPlace.getPlaceFragment());
            }
            trip.setCallUsageCount(item.getCallUsageCount() != null ? item.getCallUsageCount() : 0);
            trip.setPhoneUsageCount(item.getPhoneUsageCount() != null ? item.getPhoneUsageCount() : 0);
            trip.setSpeedingDistance(item.getSpeedingDistance() != null ? item.getSpeedingDistance() : 0.0);
            trip.setDriverDeclined(item.getDriverDeclined());
            trip.setDeclineReason(DeclineTripReason.fromNullableTripReasonData(item.getDeclineTripReason()));
            if (item.getTripCategory() != null) {
                trip.setTag(new Tag(item.getTripCategory().getId(), item.getTripCategory().getName(), item.getTripCategory().isDefault()));
            }
            // Copied as-is, so a null qualification flag stays null in validated.
            trip.validated = item.getMinimumMileageQualified();
            trip.setIndex(index);
        }
        return trip;
    }

    /**
     * Chooses the layout by whether the default language code contains "en". English gives month,
     * day, a comma, the time and a trailing space; other languages give day, month and time. With
     * includeWeekDay, the day text is parsed as an integer and passed to Formatter.formatDay, so
     * DAY_FORMAT must produce digits only or parseInt throws.
     */
    private String formatDateTime(Date date, boolean includeWeekDay) {
        if (Locale.getDefault().getLanguage().contains("en")) {
            return DateFormats.MONTH_FORMAT.format(date) + " " + (includeWeekDay ? Formatter.formatDay(Integer.parseInt(DateFormats.DAY_FORMAT.format(date))) : DateFormats.DAY_FORMAT.format(date)) + ", " +  DateFormats.TIME_FORMAT.format(date) + " ";
        } else {
            return DateFormats.DAY_FORMAT.format(date) + " " + DateFormats.MONTH_FORMAT.format(date) + " " + DateFormats.TIME_FORMAT.format(date);
        }

    }

    /**
     * The setter stores the value unchanged and this getter converts it when units are not metric.
     * Passing a getDistance result back into setDistance would convert it twice.
     */
    public double getDistance() {
        return (BitmapUtils.useMetricUnits()) ? distance : BitmapUtils.convertDistance(distance);
    }

    /**
     * A null end time is shown as the current time, for example a trip whose end is not yet known.
     */
    public String getEndTimeText() {
        return endTime != null ? formatDateTime(endTime, false) : formatDateTime(new Date(), false);
    }

    public double getAverageSpeedKmh() {
        // The stored km/h value is returned as-is for metric users and passed through
        // BitmapUtils.convertSpeed otherwise.
        return (BitmapUtils.useMetricUnits()) ? averageSpeedKmh : BitmapUtils.convertSpeed(averageSpeedKmh);
    }

    public double getSpeedingDistance() {
        // Converted like getDistance. The same rule applies: the stored field stays metric.
        return (BitmapUtils.useMetricUnits()) ? speedingDistance : BitmapUtils.convertDistance(speedingDistance);
    }

    /**
     * Prefers the named place, then the start point's address or coordinates, and gives null
     * when neither is set.
     */
    public String getStartLocationName() {
        if (startPlace != null) {
            return startPlace.getName();
        } else if (startPoint != null) {
            return Formatter.formatLocation(startPoint.getLocation());
        } else {
            return null;
        }
    }

    public String getStartTimeText() {
        // Falls back to the current time when no start time is set. fromTripSummary never sets
        // one, so its trips always take this path.
        return startTime != null ? formatDateTime(startTime, false) : formatDateTime(new Date(), false);
    }

    public String getStartTimeTextWithWeekday() {
        // Unlike getStartTimeText, this returns an empty string when the start time is missing,
        // not the current time.
        return startTime != null ? formatDateTime(startTime, true) : "";
    }

    /**
     * Same precedence as getStartLocationName: the named stop place first, then the stop point's
     * formatted location, else null.
     */
    public String getStopLocationName() {
        if (stopPlace != null) {
            return stopPlace.getName();
        } else if (stopPoint != null) {
            return Formatter.formatLocation(stopPoint.getLocation());
        } else {
            return null;
        }
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * include speeding, call usage, harsh braking and phone usage.
     */
    public int getRiskEventCount() {
        // Example: 2 harsh brakings, 1 speeding, 0 phone uses and 3 calls give 6. Harsh
        // acceleration, harsh turns and monitor speeding are not counted.
        return harshBrakingCount + speedingCount + phoneUsageCount + callUsageCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tripId);
        dest.writeDouble(this.fuelConsumption);
        dest.writeDouble(this.ecoScore);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.duration);
        // Dates travel as epoch milliseconds, with -1 meaning null. A date exactly one millisecond
        // before the epoch would therefore read back as null.
        dest.writeLong(this.endTime != null ? this.endTime.getTime() : -1);
        dest.writeDouble(this.averageSpeed);
        dest.writeParcelable(this.startPoint, flags);
        dest.writeParcelable(this.stopPoint, flags);
        dest.writeDouble(this.tripCost);
        dest.writeDouble(this.averageSpeedKmh);
        dest.writeInt(this.harshAccelerationCount);
        dest.writeInt(this.harshBrakingCount);
        dest.writeInt(this.harshTurnCount);
        dest.writeInt(this.idleTime);
        dest.writeDouble(this.maxSpeed);
        dest.writeInt(this.monitorSpeedingCount);
        dest.writeDouble(this.monitorSpeedingDistance);
        dest.writeInt(this.speedingCount);
        dest.writeDouble(this.speedingDistance);
        dest.writeInt(this.stopCount);
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        dest.writeParcelable(this.route, flags);
        dest.writeParcelable(this.vehicle, flags);
        // The point list is written as a typed list and read back with Point.CREATOR. A null list
        // comes back null, not empty.
        dest.writeTypedList(this.points);
        dest.writeParcelable(this.tag, flags);
        dest.writeInt(this.index);
        dest.writeInt(this.phoneUsageCount);
        dest.writeInt(this.callUsageCount);
        // The boolean is written as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(driverDeclined ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.declineReason, flags);
        // writeValue records the type along with the value, so a null Boolean is kept distinct
        // from false.
        dest.writeValue(this.validated);
        // Places go last, after every field the reader already expects, and each call writes its
        // own presence byte.
        writePlace(dest, this.startPlace);
        writePlace(dest, this.stopPlace);
    }

    /**
     * Used only by CREATOR. It must read each field in the exact order writeToParcel wrote it.
     */
    protected Trip(Parcel in) {
        this.tripId = in.readString();
        this.fuelConsumption = in.readDouble();
        this.ecoScore = in.readDouble();
        this.distance = in.readDouble();
        this.duration = in.readDouble();
        long tmpEndTime = in.readLong();
        // Turns the -1 marker back into a null end time; any other value becomes a Date.
        this.endTime = tmpEndTime == -1 ? null : new Date(tmpEndTime);
        this.averageSpeed = in.readDouble();
        this.startPoint = in.readParcelable(Point.class.getClassLoader());
        this.stopPoint = in.readParcelable(Point.class.getClassLoader());
        this.tripCost = in.readDouble();
        this.averageSpeedKmh = in.readDouble();
        this.harshAccelerationCount = in.readInt();
        this.harshBrakingCount = in.readInt();
        this.harshTurnCount = in.readInt();
        this.idleTime = in.readInt();
        this.maxSpeed = in.readDouble();
        this.monitorSpeedingCount = in.readInt();
        this.monitorSpeedingDistance = in.readDouble();
        this.speedingCount = in.readInt();
        this.speedingDistance = in.readDouble();
        this.stopCount = in.readInt();
        long tmpStartTime = in.readLong();
        this.startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        this.route = in.readParcelable(Route.class.getClassLoader());
        this.vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.points = in.createTypedArrayList(Point.CREATOR);
        this.tag = in.readParcelable(Tag.class.getClassLoader());
        this.index = in.readInt();
        this.phoneUsageCount = in.readInt();
        this.callUsageCount = in.readInt();
        this.driverDeclined = in.readByte() != 0;
        this.declineReason = in.readParcelable(DeclineTripReason.class.getClassLoader());
        // The cast is needed because readValue returns Object. A null written by writeValue comes
        // back as null.
        this.validated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Start is read before stop, matching the order of the two writePlace calls.
        this.startPlace = readPlace(in);
        this.stopPlace = readPlace(in);
    }

    // Place2 is not Parcelable: a presence byte, then its six constructor values in order.
    private static void writePlace(Parcel dest, Place2 place) {
        // The reader checks this byte first. An absent place writes only the byte, and no place
        // values follow it.
        dest.writeByte(place != null ? (byte) 1 : (byte) 0);
        if (place != null) {
            dest.writeString(place.getId());
            dest.writeString(place.getName());
            dest.writeString(place.getAddress());
            dest.writeDouble(place.getRadius());
            dest.writeDouble(place.getLatitude());
            dest.writeDouble(place.getLongitude());
        }
    }

    private static Place2 readPlace(Parcel in) {
        // Java evaluates constructor arguments left to right. That keeps the reads in the same
        // order as writePlace: id, name, address, radius, latitude, longitude.
        return in.readByte() != 0
                ? new Place2(in.readString(), in.readString(), in.readString(), in.readDouble(), in.readDouble(), in.readDouble())
                : null;
    }

    /**
     * Android rebuilds parcelled Trips through this public static field named CREATOR. newArray
     * supplies typed arrays for list reads.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    public int getIndex() {
        return index;
    }

    /**
     * May return null when the trip came from a factory other than fromTripSummary, or when the
     * server sent no value.
     */
    public Boolean getValidated() {
        return validated;
    }

    public boolean isDriverDeclined() {
        // False unless a factory copied the flag in; the first-trip factories never set it.
        return driverDeclined;
    }

    public void setCallUsageCount(int callUsageCount) {
        this.callUsageCount = callUsageCount;
    }

    public void setDeclineReason(DeclineTripReason declineReason) {
        this.declineReason = declineReason;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setHarshAccelerationCount(int harshAccelerationCount) {
        this.harshAccelerationCount = harshAccelerationCount;
    }

    public void setHarshBrakingCount(int harshBrakingCount) {
        this.harshBrakingCount = harshBrakingCount;
    }

    public void setHarshTurnCount(int harshTurnCount) {
        this.harshTurnCount = harshTurnCount;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setIdleTime(int idleTime) {
        this.idleTime = idleTime;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMonitorSpeedingCount(int monitorSpeedingCount) {
        this.monitorSpeedingCount = monitorSpeedingCount;
    }

    public void setMonitorSpeedingDistance(double monitorSpeedingDistance) {
        this.monitorSpeedingDistance = monitorSpeedingDistance;
    }

    public void setPhoneUsageCount(int phoneUsageCount) {
        this.phoneUsageCount = phoneUsageCount;
    }

    /**
     * The given list is stored as the same reference, so later changes to that list show through
     * getPoints.
     */
    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public void setSpeedingCount(int speedingCount) {
        this.speedingCount = speedingCount;
    }

    public int getCallUsageCount() {
        return callUsageCount;
    }

    public void setSpeedingDistance(double speedingDistance) {
        this.speedingDistance = speedingDistance;
    }

    public DeclineTripReason getDeclineReason() {
        return declineReason;
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStopPoint(Point stopPoint) {
        this.stopPoint = stopPoint;
    }

    public long getDurationMinutes() {
        // Treats duration as seconds and rounds to the nearest minute: 150 gives 2.5 and rounds to
        // 3, while 89 gives about 1.48 and rounds to 1. No unit conversion applies here.
        return Math.round(duration / 60.0);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDriverDeclined(boolean driverDeclined) {
        this.driverDeclined = driverDeclined;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public int getHarshBrakingCount() {
        return harshBrakingCount;
    }

    public String getTripId() {
        return tripId;
    }

    public int getPhoneUsageCount() {
        return phoneUsageCount;
    }

    public List<Point> getPoints() {
        // Null when the trip came from a factory that found no entity list, or one that never
        // builds points.
        return points;
    }

    public Route getRoute() {
        return route;
    }

    public Place2 getStartPlace() {
        // Null when the query had no start place. Use getStartLocationName for a displayable value
        // with fallbacks.
        return startPlace;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Place2 getStopPlace() {
        // Null when the query had no stop place; getStopLocationName falls back to the stop point.
        return stopPlace;
    }

    public Point getStopPoint() {
        // May be null, for example when fromTripSummary's item had no stop point.
        return stopPoint;
    }
}
