/*
 * Builds, once at class load, a tree of static field lists describing what is read for the current
 * user and for one vehicle. The user branch reaches the driver record, the driver's first and last
 * trips and the driver's primary vehicle. Each list is declared above any list that nests it,
 * because Java rejects a static initializer that reads a later static field by simple name (an
 * illegal forward reference). Address, location and place parts reuse the shared lists from
 * AddressFields, LocationFields and PlaceFields. Only the root list is exposed, through the getter
 * on the single instance.
 */
package app.graphql2;

import p1.i_2;
import p1.k_2;
import p1.l_2;
import p1.m_2;
import p1.q_2;
import p1.s_2;
import app.fields.AddressFields;
import app.fields.LocationFields;
import app.fields.PlaceFields;
import app.schema.AddressType;
import app.schema.BooleanScalar;
import app.schema.DatetimeScalar;
import app.schema.DeclineTripReasonTranslationType;
import app.schema.DeclineTripReasonType;
import app.schema.DriverAdapter3;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedTripType;
import app.schema.ExtendedUserType;
import app.schema.ExtendedVehicleType;
import app.schema.FloatType;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.LocationType;
import app.schema.PlaceType;
import app.schema.PointType;
import app.schema.SpeedLimitIndexType;
import app.schema.StringScalar;
import app.schema.TrialStatus;
import app.schema.TripRouteType;
import app.schema.UuidScalar;
import app.schema.VehicleType;
import app.schema.DateScalar;
import ya.o_2;

import com.obromex.drivewise.type.VehicleDrivingStatus;

import java.util.List;

/**
 * Carries no per-instance state: the private constructor plus the public instance leave the getter
 * as the only way to reach the lists.
 */
public final class CurrentUserAndVehicleSelections {
    /**
     * Created before the static lists below it run, which works only because the empty constructor
     * reads none of them.
     */
    public static final CurrentUserAndVehicleSelections instance = new CurrentUserAndVehicleSelections();

    /**
     * Used for the driver's firstTrip, which needs just the trip id and its start time; lastTrip
     * gets the full tripFields instead.
     */
    private static final List<q_2> tripIdTimeFields = o_2.k(
            new k_2.a_2("id", IdScalar.Companion.getType()).c(),
            new k_2.a_2("startTime", DatetimeScalar.Companion.getType()).c()
    );

    /**
     * Holds the same single text field as languageTextFields; each of the two translation aliases
     * below gets its own list.
     */
    private static final List<q_2> textFields = o_2.d(
            new k_2.a_2("text", m_2.b(StringScalar.Companion.getType())).c()
    );

    /**
     * Nested under the translationLanguage alias, which, unlike the plain translation alias, also
     * passes a languageId argument.
     */
    private static final List<q_2> languageTextFields = o_2.d(
            new k_2.a_2("text", m_2.b(StringScalar.Companion.getType())).c()
    );

    // The same "translation" field is selected twice under different aliases
    private static final List<q_2> translationFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("translation", DeclineTripReasonTranslationType.Companion.getType())
                    .a("translation")
                    .e(textFields)
                    .c(),
            new k_2.a_2("translation", DeclineTripReasonTranslationType.Companion.getType())
                    .a("translationLanguage")
                    .b(o_2.d(
                            new i_2.a_2("languageId", new s_2("languageId")).a()
                    ))
                    .e(languageTextFields)
                    .c()
    );

    /**
     * Read under the trip's tripCategory field, whose schema type comes from DriverAdapter3;
     * default and name use m_2.b while id does not.
     */
    private static final List<q_2> tripCategoryFields = o_2.k(
            new k_2.a_2("default", m_2.b(BooleanScalar.Companion.getType())).c(),
            new k_2.a_2("id", IdScalar.Companion.getType()).c(),
            new k_2.a_2("name", m_2.b(StringScalar.Companion.getType())).c()
    );

    /**
     * Each speed-limit entry is a startIndex/stopIndex pair with a style string, nested under the
     * route's speedLimitIndex field.
     */
    private static final List<q_2> speedLimitFields = o_2.k(
            new k_2.a_2("startIndex", IntScalar.Companion.getType()).c(),
            new k_2.a_2("stopIndex", IntScalar.Companion.getType()).c(),
            new k_2.a_2("style", StringScalar.Companion.getType()).c()
    );

    /**
     * The route's id and main value, plus its speedLimitIndex entries, whose type is wrapped by
     * m_2.a around SpeedLimitIndexType.
     */
    private static final List<q_2> routeFields = o_2.k(
            new k_2.a_2("id", IdScalar.Companion.getType()).c(),
            new k_2.a_2("main", StringScalar.Companion.getType()).c(),
            new k_2.a_2("speedLimitIndex", m_2.a(SpeedLimitIndexType.Companion.getType()))
                    .e(speedLimitFields)
                    .c()
    );

    /**
     * Pairs __typename with the shared AddressFields list, tied to the type name Address;
     * addressTypeFields, addressFragmentFields and placeFragmentFields repeat this exact shape.
     */
    private static final List<q_2> addressFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Address", o_2.d("Address"))
                    .b(AddressFields.instance.getFields())
                    .a()
    );

    /**
     * The shared LocationFields tied to the Location type name, plus the location's address, so a
     * start point's location resolves down to addressFields.
     */
    private static final List<q_2> locationFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Location", o_2.d("Location"))
                    .b(LocationFields.instance.getFields())
                    .a(),
            new k_2.a_2("address", AddressType.Companion.getType())
                    .e(addressFields)
                    .c()
    );

    /**
     * The trip's start point: id, timestamp and a location that nests locationFields, then
     * addressFields.
     */
    private static final List<q_2> startPointFields = o_2.k(
            new k_2.a_2("id", IdScalar.Companion.getType()).c(),
            new k_2.a_2("timestamp", DatetimeScalar.Companion.getType()).c(),
            new k_2.a_2("location", LocationType.Companion.getType())
                    .e(locationFields)
                    .c()
    );

    /**
     * Same contents as addressFields; it feeds the stop point's chain rather than the start
     * point's.
     */
    private static final List<q_2> addressTypeFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Address", o_2.d("Address"))
                    .b(AddressFields.instance.getFields())
                    .a()
    );

    /**
     * Same shape as locationFields, but its address nests addressTypeFields, keeping the
     * stop-point chain separate from the start-point chain.
     */
    private static final List<q_2> locationTypeFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Location", o_2.d("Location"))
                    .b(LocationFields.instance.getFields())
                    .a(),
            new k_2.a_2("address", AddressType.Companion.getType())
                    .e(addressTypeFields)
                    .c()
    );

    /**
     * Mirrors startPointFields field for field; only the nested location list differs, and that
     * list has identical contents.
     */
    private static final List<q_2> stopPointFields = o_2.k(
            new k_2.a_2("id", IdScalar.Companion.getType()).c(),
            new k_2.a_2("timestamp", DatetimeScalar.Companion.getType()).c(),
            new k_2.a_2("location", LocationType.Companion.getType())
                    .e(locationTypeFields)
                    .c()
    );

    /**
     * The shared PlaceFields tied to the Place type name, used for the trip's startPlace.
     */
    private static final List<q_2> placeFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Place", o_2.d("Place"))
                    .b(PlaceFields.instance.getFields())
                    .a()
    );

    /**
     * Same contents as placeFields; it is used for the trip's stopPlace.
     */
    private static final List<q_2> placeTypeFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Place", o_2.d("Place"))
                    .b(PlaceFields.instance.getFields())
                    .a()
    );

    /**
     * The full trip shape, used only for the driver's lastTrip. Besides the count and distance
     * figures, it pulls in the decline reason with both translation aliases, the trip category,
     * the route with speed-limit ranges, and start and stop points and places, each through its
     * own child list declared above.
     */
    private static final List<q_2> tripFields = o_2.k(
            new k_2.a_2("id", IdScalar.Companion.getType()).c(),
            new k_2.a_2("distance", FloatType.Companion.getType()).c(),
            new k_2.a_2("duration", FloatType.Companion.getType()).c(),
            new k_2.a_2("harshAccelerationCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("harshBrakingCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("harshTurnCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("monitorSpeedingCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("callUsageCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("phoneUsageCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("speedingCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("speedingDistance", FloatType.Companion.getType()).c(),
            new k_2.a_2("driverDeclined", BooleanScalar.Companion.getType()).c(),
            new k_2.a_2("declineTripReason", DeclineTripReasonType.Companion.getType())
                    .e(translationFields)
                    .c(),
            new k_2.a_2("startTime", DatetimeScalar.Companion.getType()).c(),
            new k_2.a_2("endTime", DatetimeScalar.Companion.getType()).c(),
            new k_2.a_2("tripCategory", DriverAdapter3.Companion.getType())
                    .e(tripCategoryFields)
                    .c(),
            new k_2.a_2("route", TripRouteType.Companion.getType())
                    .e(routeFields)
                    .c(),
            new k_2.a_2("startPoint", PointType.Companion.getType())
                    .e(startPointFields)
                    .c(),
            new k_2.a_2("stopPoint", PointType.Companion.getType())
                    .e(stopPointFields)
                    .c(),
            new k_2.a_2("startPlace", PlaceType.Companion.getType())
                    .e(placeFields)
                    .c(),
            new k_2.a_2("stopPlace", PlaceType.Companion.getType())
                    .e(placeTypeFields)
                    .c()
    );

    /**
     * Address part for the vehicle's drivingStatusLocation; same contents as addressFields.
     */
    private static final List<q_2> addressFragmentFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Address", o_2.d("Address"))
                    .b(AddressFields.instance.getFields())
                    .a()
    );

    /**
     * Location shape for the vehicle's drivingStatusLocation, nesting addressFragmentFields under
     * its address.
     */
    private static final List<q_2> drivingStatusLocationFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Location", o_2.d("Location"))
                    .b(LocationFields.instance.getFields())
                    .a(),
            new k_2.a_2("address", AddressType.Companion.getType())
                    .e(addressFragmentFields)
                    .c()
    );

    /**
     * Place shape for the vehicle's drivingStatusPlace; same contents as placeFields.
     */
    private static final List<q_2> drivingStatusPlaceFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Place", o_2.d("Place"))
                    .b(PlaceFields.instance.getFields())
                    .a()
    );

    /**
     * Despite its name, this holds the Address selection rather than a Place one; it is nested
     * under the address of the vehicle's location field.
     */
    private static final List<q_2> placeFragmentFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Address", o_2.d("Address"))
                    .b(AddressFields.instance.getFields())
                    .a()
    );

    /**
     * Location shape for the vehicle's last known location field, with placeFragmentFields (an
     * Address selection) under its address.
     */
    private static final List<q_2> locationFragmentFields = o_2.k(
            new k_2.a_2("__typename", m_2.b(StringScalar.Companion.getType())).c(),
            new l_2.a_2("Location", o_2.d("Location"))
                    .b(LocationFields.instance.getFields())
                    .a(),
            new k_2.a_2("address", AddressType.Companion.getType())
                    .e(placeFragmentFields)
                    .c()
    );

    /**
     * Read for the driver's primaryVehicle. It covers identity (id, uuid, nickname, model), the
     * current driving status with its timestamp, location and place, the last known location with
     * its own timestamp, and the mileage monitoring flag and distance.
     */
    private static final List<q_2> vehicleFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("uuid", m_2.b(UuidScalar.Companion.getType())).c(),
            new k_2.a_2("nickname", StringScalar.Companion.getType()).c(),
            new k_2.a_2("model", StringScalar.Companion.getType()).c(),
            new k_2.a_2("drivingStatus", VehicleDrivingStatus.Companion.getType()).c(),
            new k_2.a_2("drivingStatusTimestamp", m_2.b(DatetimeScalar.Companion.getType())).c(),
            new k_2.a_2("drivingStatusLocation", LocationType.Companion.getType())
                    .e(drivingStatusLocationFields)
                    .c(),
            new k_2.a_2("drivingStatusPlace", PlaceType.Companion.getType())
                    .e(drivingStatusPlaceFields)
                    .c(),
            new k_2.a_2("locationTimestamp", DatetimeScalar.Companion.getType()).c(),
            new k_2.a_2("location", LocationType.Companion.getType())
                    .e(locationFragmentFields)
                    .c(),
            new k_2.a_2("mileageMonitoring", BooleanScalar.Companion.getType()).c(),
            new k_2.a_2("mileageMonitoringDistance", FloatType.Companion.getType()).c()
    );

    /**
     * firstTrip and lastTrip pass the same status argument listing four values, IMPOSSIBLE,
     * NORMAL, SHORT and UNUSUAL. They differ only in the child list: firstTrip reads just id and
     * startTime, while lastTrip reads the whole tripFields tree.
     */
    private static final List<q_2> driverFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("suspended", m_2.b(BooleanScalar.Companion.getType())).c(),
            new k_2.a_2("trialDaysCount", IntScalar.Companion.getType()).c(),
            new k_2.a_2("firstTrip", ExtendedTripType.Companion.getType())
                    .b(o_2.d(
                            new i_2.a_2("status", o_2.k(
                                    "IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL"
                            )).a()
                    ))
                    .e(tripIdTimeFields)
                    .c(),
            new k_2.a_2("lastTrip", ExtendedTripType.Companion.getType())
                    .b(o_2.d(
                            new i_2.a_2("status", o_2.k(
                                    "IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL"
                            )).a()
                    ))
                    .e(tripFields)
                    .c(),
            new k_2.a_2("primaryVehicle", VehicleType.Companion.getType())
                    .e(vehicleFields)
                    .c()
    );

    /**
     * Under currentUser: the user's id, name and trialStatus, and the driver record, which carries
     * the trip and vehicle subtrees.
     */
    private static final List<q_2> currentUserFields = o_2.k(
            new k_2.a_2("id", IdScalar.Companion.getType()).c(),
            new k_2.a_2("name", StringScalar.Companion.getType()).c(),
            new k_2.a_2("trialStatus", TrialStatus.Companion.getType()).c(),
            new k_2.a_2("driver", ExtendedDriverType.Companion.getType())
                    .e(driverFields)
                    .c()
    );

    /**
     * Fields read from the vehicle entry at the root: scoringUpdatedAt, programStartAt as a date
     * rather than a datetime, currentDiscountEstimate and programEnded.
     */
    private static final List<q_2> vehicleDetailFields = o_2.k(
            new k_2.a_2("scoringUpdatedAt", DatetimeScalar.Companion.getType()).c(),
            new k_2.a_2("programStartAt", DateScalar.Companion.getType()).c(),
            new k_2.a_2("currentDiscountEstimate", IntScalar.Companion.getType()).c(),
            new k_2.a_2("programEnded", BooleanScalar.Companion.getType()).c()
    );

    /**
     * Two root entries. currentUser takes no arguments, while vehicle takes an id argument given
     * as s_2 named vehicleId. The vehicle reached here is read separately from the driver's
     * primaryVehicle and gets a different field list.
     */
    private static final List<q_2> currentUserAndVehicleSelections = o_2.k(
            new k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
                    .e(currentUserFields)
                    .c(),
            new k_2.a_2("vehicle", ExtendedVehicleType.Companion.getType())
                    .b(o_2.d(
                            new i_2.a_2("id", new s_2("vehicleId")).a()
                    ))
                    .e(vehicleDetailFields)
                    .c()
    );

    private CurrentUserAndVehicleSelections() {}

    /**
     * Returns the one list built at class load, so every caller receives the same object.
     */
    public List<q_2> getCurrentUserAndVehicleSelections() {
        return currentUserAndVehicleSelections;
    }
}
