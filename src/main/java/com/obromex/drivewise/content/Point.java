/*
 * Holds one map point of a trip or vehicle (id, location, timestamp, event type code, per-event
 * metrics and two numeric readings), built by static factories from several GraphQL query results.
 * Server category strings become integer type codes through getEventTypeCode, and those codes pick
 * the title string and icon drawable used to show the event. The display helpers format the
 * timestamp according to the default locale's language. Points travel between Android components
 * as Parcelables: writeToParcel and the Parcel constructor share one fixed field order. Equality
 * and hashing depend only on pointId.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import app.common.Formatter;
import app.graphql.TripDetailsEventQuery;
import app.graphql.TripsQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class Point implements Parcelable {
    /**
     * Identity of the point: equals and hashCode look at this field alone.
     */
    private String pointId;
    private PointData data;
    private List<String> tags;
    private Location location;
    private Date timestamp;
    private int eventType;
    /**
     * Event statistics keyed by name, each holding named numeric values; LinkedHashMap keeps the
     * server's key order and is Serializable for parcelling.
     */
    private LinkedHashMap<String, HashMap<String, Double>> metrics;
    /**
     * Filled by fromPointFragment with the event's speed limit; 0 when absent.
     */
    private double value;
    /**
     * Filled by fromPointFragment with the road speed limit; 0 when absent.
     */
    private double extra;

    public Point() {
    }

    /**
     * Sets the id, the location only when the entity has one, and a type code from category; the
     * timestamp stays null, so getDisplayDate returns "" for such a point.
     */
    public static Point fromTripEntity(TripDetailsQuery.Entity entity, String category) {
        Point point = new Point();
        point.setPointId(entity.getId());
        point.setLocation(entity.getLocation() != null
                ? Location.fromTripDetailsLocation2(entity.getLocation())
                : null);
        point.setEventType(Point.getEventTypeCode(category));
        return point;
    }

    public static Point fromTripStartPoint(TripDetailsQuery.StartPoint startPoint) {
        // A missing start point yields a null Point, so callers must check the result.
        if (startPoint == null) {
            return null;
        }
        Point point = new Point();
        point.setPointId(startPoint.getId());
        point.setLocation(startPoint.getLocation() != null
                ? Location.fromTripDetailsLocation(startPoint.getLocation())
                : null);
        return point;
    }

    public static Point fromTripStopPoint(TripDetailsQuery.StopPoint stopPointPoint) {
        Point point = new Point();
        point.setPointId(stopPointPoint.getId());
        point.setLocation(stopPointPoint.getLocation() != null
                ? Location.fromTripDetailsLocation1(stopPointPoint.getLocation())
                : null);

        return point;
    }

    /**
     * Vehicle start and stop points carry a timestamp but no event type, and their location is
     * converted without a null check.
     */
    public static Point fromVehicleStartPoint(VehicleDetailsQuery.StartPoint startPoint) {
        Point point = new Point();
        point.setPointId(startPoint.getId());
        point.setLocation(Location.fromVehicleDetailsLocation(startPoint.getLocation()));
        point.setTimestamp(startPoint.getTimestamp());
        return point;
    }

    public static Point fromVehicleStopPoint(VehicleDetailsQuery.StopPoint startPoint) {
        Point point = new Point();
        point.setPointId(startPoint.getId());
        point.setLocation(Location.fromVehicleDetailsLocation1(startPoint.getLocation()));
        point.setTimestamp(startPoint.getTimestamp());
        return point;
    }

    /**
     * The fullest factory: besides id and location it sets the timestamp, the event type from
     * category, value from getSpeedLimit and extra from getRoadSpeedLimit, each defaulting to 0
     * when null.
     */
    public static Point fromPointFragment(TripDetailsEventQuery.Entity entity, String category) {
        Point point = new Point();
        point.setPointId(entity.getId());
        point.setLocation(entity.getLocation() != null
                ? Location.fromLocationWithAddress(entity.getLocation())
                : null);
        point.setTimestamp(entity.getTimestamp());
        point.setEventType(Point.getEventTypeCode(category));
        point.setValue(entity.getSpeedLimit() != null
                ? entity.getSpeedLimit()
                : 0);
        point.setExtra(entity.getRoadSpeedLimit() != null
                ? entity.getRoadSpeedLimit()
                : 0);
        if (entity.getEventsStats() != null) {
            // Raw cast: it succeeds only when the event stats map is a LinkedHashMap at runtime,
            // otherwise a ClassCastException is thrown.
            point.setMetrics((LinkedHashMap) entity.getEventsStats());
        }
        return point;
    }

    public static Point fromPointSummaryFragment(TripDetailsEventQuery.StartPoint entity) {
        Point point = new Point();
        point.setPointId(entity.getId());
        point.setLocation(Location.fromLocationItem(entity.getLocation()));
        return point;
    }

    public static Point fromPointLocationFragment(TripDetailsEventQuery.StopPoint entity) {
        Point point = new Point();
        point.setPointId(entity.getId());
        point.setLocation(Location.fromLocationGroup(entity.getLocation()));
        return point;
    }

    public static Point fromPointItemFragment(TripsQuery.StopPoint entity) {
        Point point = new Point();
        point.setPointId(entity.getId());
        point.setLocation(entity.getLocation() != null
                ? Location.fromFragmentLocation(entity.getLocation())
                : null);
        return point;
    }

    /**
     * Chooses the layout by testing whether the default locale's language code contains "en".
     * English gives "day, month dayOfMonth", with the numeric day passed through
     * Formatter.formatDayOfMonth. Any other language gives "day dayOfMonth MONTH year", with the
     * month upper-cased.
     */
    private String formatDisplayDate(Date date) {
        String displayDate;
        if (Locale.getDefault().getLanguage().contains("en")) {
            String day = DateFormats.dayFormat.format(date);
            // Integer.parseInt needs dayOfMonthFormat to produce digits only; anything else throws
            // NumberFormatException.
            String dayOfMonth = Formatter.formatDayOfMonth(Integer.parseInt(DateFormats.dayOfMonthFormat.format(date)));
            String month = DateFormats.monthFormat.format(date);
            displayDate = day + ", " + month + " " + dayOfMonth;
        } else {
            String day = DateFormats.dayFormat.format(date);
            String dayOfMonth = DateFormats.dayOfMonthFormat.format(date);
            String month = DateFormats.monthFormat.format(date).toUpperCase();
            String year = DateFormats.yearFormat.format(date);

            displayDate = day + " " + dayOfMonth + " " + month + " " + year;
        }
        return displayDate;
    }

    public String getDisplayDate() {
        // A point without a timestamp shows an empty date instead of failing.
        return timestamp != null ? formatDisplayDate(timestamp) : "";
    }

    public String getTimestampTextOrNow() {
        // Falls back to the current time, so the result is always a formatted string.
        return timestamp != null ? DateFormats.timestampFormat.format(timestamp) : DateFormats.timestampFormat.format(new Date());
    }

    public String getTimestampText() {
        // Unlike getTimestampTextOrNow, this passes timestamp to the formatter without a null
        // check.
        return DateFormats.timestampFormat.format(timestamp);
    }

    /**
     * Turns a type code from getEventTypeCode into a title string resource. Code 8 (unknown) and
     * any code without a case fall to the unknown-status string. For example, "auto_stop" maps to
     * 7, which gives the parked title.
     */
    public static int getEventTitleRes(int eventType) {
        int title;
        switch (eventType) {
            case 0:
                title = R.string.tripsEvents_harshBraking;
                break;
            case 1:
                title = R.string.tripsEvents_harshAcceleration;
                break;
            case 2:
                title = R.string.tripsEvents_harshTurn;
                break;
            case 3:
                title = R.string.tripsEvents_phoneUsage;
                break;
            case 4:
                title = R.string.tripsEvents_speeding;
                break;
            case 5:
                title = R.string.tripsEvents_idling;
                break;
            case 6:
                title = R.string.tripsEvents_tripStart;
                break;
            case 7:
                title = R.string.tripsEvents_parked;
                break;
            case 9:
                title = R.string.tripsEvents_callUsage;
                break;
            default:
                title = R.string.vehicleDetails_driveStatus_unknown;
        }
        return title;
    }

    /**
     * Same code set as getEventTitleRes, so a new event type needs a case in both methods and in
     * getEventTypeCode. Codes 6 and 7 reuse the trip start and stop icons.
     */
    public static int getEventIconRes(int eventType) {
        int icon;
        switch (eventType) {
            case 0:
                icon = R.drawable.ic_event_harsh_braking;
                break;
            case 1:
                icon = R.drawable.ic_event_harsh_acceleration;
                break;
            case 2:
                icon = R.drawable.ic_event_harsh_turn;
                break;
            case 3:
                icon = R.drawable.ic_event_phone_usage;
                break;
            case 4:
                icon = R.drawable.ic_event_speeding;
                break;
            case 5:
                icon = R.drawable.ic_event_idling;
                break;
            case 6:
                icon = R.drawable.ic_trip_start;
                break;
            case 7:
                icon = R.drawable.ic_trip_stop;
                break;
            case 9:
                icon = R.drawable.ic_event_call_usage;
                break;
            default:
                icon = R.drawable.ic_event_unknown;
        }
        return icon;
    }

    // Maps an event category to its type code; 8 stands for an unknown event.
    public static int getEventTypeCode(String eventType) {
        // Checked before the switch because switching on a null String throws
        // NullPointerException.
        if (eventType == null) return 8;
        switch (eventType) {
            case "auto_harsh_braking_start":
                return 0;
            case "auto_harsh_acceleration_start":
                return 1;
            case "auto_harsh_turn_start":
                return 2;
            case "auto_speeding_start":
                return 4;
            case "auto_idling_end":
                return 5;
            case "auto_start":
                return 6;
            case "auto_stop":
                return 7;
            // Codes do not follow the case order: phone usage is 3 and call usage is 9, matching
            // the title and icon tables.
            case "phone_usage_start":
                return 3;
            case "call_usage_start":
                return 9;
            default:
                return 8;
        }
    }

    /**
     * Returns true for seven categories, two of which (call_usage_start and phone_usage_start)
     * lack the "auto_" prefix. Harsh turn and harsh acceleration are listed but return false, the
     * same as the default.
     */
    public static boolean isAutoEvent(String category) {
        // Null is rejected up front for the same reason as in getEventTypeCode.
        if (category == null) return false;

        switch (category) {
            case "call_usage_start":
            case "auto_harsh_braking_start":
            case "auto_speeding_start":
            case "auto_idling_end":
            case "auto_start":
            case "auto_stop":
            case "phone_usage_start":
                return true;
            case "auto_harsh_turn_start":
            case "auto_harsh_acceleration_start":
                return false;
            default:
                return false;
        }
    }

    public void setExtra(double extra) {
        this.extra = extra;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getPointId() {
        return pointId;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly; reordering either side
        // silently shifts every later field.
        dest.writeString(this.pointId);
        dest.writeParcelable(this.data, flags);
        dest.writeStringList(this.tags);
        dest.writeParcelable(this.location, flags);
        // A null timestamp is written as -1 and restored as null by the constructor.
        dest.writeLong(this.timestamp != null ? this.timestamp.getTime() : -1);
        dest.writeInt(this.eventType);
        // Written with Java serialization, which keeps the LinkedHashMap type and its HashMap and
        // Double values.
        dest.writeSerializable(this.metrics);
        dest.writeDouble(this.value);
        dest.writeDouble(this.extra);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; the class loaders let readParcelable
     * rebuild the PointData and Location types.
     */
    protected Point(Parcel in) {
        this.pointId = in.readString();
        this.data = in.readParcelable(PointData.class.getClassLoader());
        this.tags = in.createStringArrayList();
        this.location = in.readParcelable(Location.class.getClassLoader());
        long tmpTimestamp = in.readLong();
        this.timestamp = tmpTimestamp == -1 ? null : new Date(tmpTimestamp);
        this.eventType = in.readInt();
        this.metrics = (LinkedHashMap) in.readSerializable();
        this.value = in.readDouble();
        this.extra = in.readDouble();
    }

    public static final Creator<Point> CREATOR = new Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel source) {
            return new Point(source);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    public int getEventType() {
        return eventType;
    }

    public void setMetrics(LinkedHashMap<String, HashMap<String, Double>> metrics) {
        this.metrics = metrics;
    }

    @Override
    public boolean equals(Object o) {
        // Two points are equal when their ids match, including both being null under
        // TextUtils.equals. Location, time and type are ignored, so collections holding points
        // match by id alone.
        return (o instanceof Point) && TextUtils.equals(this.pointId, ((Point) o).pointId);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, like the null-equals-null case.
        return pointId != null ? pointId.hashCode() : 0;
    }
    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
