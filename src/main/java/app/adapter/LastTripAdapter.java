/*
 * Maps one lastTrip object of VehicleDetailsQuery between JSON and VehicleDetailsQuery.LastTrip.
 * fromJson keeps one local per field and fills them in whatever order the names arrive,
 * dispatching on the index selectName returns, then builds the LastTrip once the loop ends. toJson
 * writes all 21 keys in list order, writing null where a value is missing. Scalars go through the
 * library's nullable adapters and the two timestamps through the adapter registered for the
 * Datetime scalar. Each nested object goes to its own adapter, with the same wrapper on both
 * sides.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.schema.DatetimeScalar;
import com.obromex.drivewise.VehicleDetailsQuery;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LastTripAdapter implements Adapter<VehicleDetailsQuery.LastTrip> {
  public static final LastTripAdapter INSTANCE = new LastTripAdapter();

  /**
   * The position of each name is its case number in fromJson. For example, "distance" is index 1
   * and "stopPlace" is index 20, so inserting or reordering a name means renumbering the switch to
   * match.
   */
  private static final List<String> LAST_TRIP_FIELDS = CollectionsKt.listOf("id",
      "distance", "duration", "harshAccelerationCount", "harshBrakingCount", "harshTurnCount",
      "monitorSpeedingCount", "callUsageCount", "phoneUsageCount", "speedingCount",
      "speedingDistance", "driverDeclined", "declineTripReason", "startTime", "endTime",
      "tripCategory", "route", "startPoint", "stopPoint", "startPlace", "stopPlace");

  private LastTripAdapter() {
  }

  @Override
  public VehicleDetailsQuery.LastTrip fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every local starts as null, so a field missing from the response reaches the LastTrip
    // constructor as null; no field is checked for presence.
    String id = null;
    Double distance = null;
    Double duration = null;
    Integer harshAccelerationCount = null;
    Integer harshBrakingCount = null;
    Integer harshTurnCount = null;
    Integer monitorSpeedingCount = null;
    Integer callUsageCount = null;
    Integer phoneUsageCount = null;
    Integer speedingCount = null;
    Double speedingDistance = null;
    Boolean driverDeclined = null;
    VehicleDetailsQuery.DeclineTripReason declineTripReason = null;
    Date startTime = null;
    Date endTime = null;
    VehicleDetailsQuery.TripCategory tripCategory = null;
    VehicleDetailsQuery.Route route = null;
    VehicleDetailsQuery.StartPoint startPoint = null;
    VehicleDetailsQuery.StopPoint stopPoint = null;
    VehicleDetailsQuery.StartPlace startPlace = null;
    VehicleDetailsQuery.StopPlace stopPlace = null;

    // The label lets the default case leave the while loop, because a plain break there would only
    // leave the switch.
    loop:
    while (true) {
      // selectName gives the index of the next matched name in LAST_TRIP_FIELDS, and any value
      // outside 0 to 20 ends reading. A key that appears twice overwrites the value read before
      // it.
      switch (reader.selectName(LAST_TRIP_FIELDS)) {
        case 0:
          id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 1:
          // A "distance": 12.5 entry yields index 1 and stores 12.5 as a Double, while a JSON null
          // stores null.
          distance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 2:
          duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 3:
          // Counts use the nullable int adapter, so a missing or null count stays null rather than
          // becoming 0.
          harshAccelerationCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 4:
          harshBrakingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 5:
          harshTurnCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 6:
          monitorSpeedingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 7:
          callUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 8:
          phoneUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 9:
          speedingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 10:
          speedingDistance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 11:
          driverDeclined = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 12:
          // declineTripReason is a nested object. Passing false to obj hands the unbuffered stream
          // to DeclineTripReasonAdapter2, and nullable turns a JSON null into null.
          declineTripReason = Adapters.nullable(Adapters.obj(DeclineTripReasonAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 13:
          // The adapter is looked up in customScalarAdapters by the Datetime scalar type, so one
          // must be registered there. The cast relies on that adapter producing Date values.
          startTime = (Date) Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
          break;

        case 14:
          endTime = (Date) Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
          break;

        case 15:
          tripCategory = Adapters.nullable(Adapters.obj(TripCategoryAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 16:
          route = Adapters.nullable(Adapters.obj(RouteAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 17:
          startPoint = Adapters.nullable(Adapters.obj(StartPointAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 18:
          stopPoint = Adapters.nullable(Adapters.obj(StopPointAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 19:
          // Unlike the other nested objects here, startPlace and stopPlace pass true to obj, which
          // buffers the whole object before StartPlaceAdapter2 or StopPlaceAdapter reads it.
          startPlace = Adapters.nullable(Adapters.obj(StartPlaceAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;

        case 20:
          stopPlace = Adapters.nullable(Adapters.obj(StopPlaceAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;

        default:
          break loop;
      }
    }

    // Arguments must follow the LastTrip constructor's parameter order. Neighbours such as the
    // seven Integer counts share a type, so a swap would still compile and would silently mix up
    // values.
    VehicleDetailsQuery.LastTrip lastTrip = new VehicleDetailsQuery.LastTrip(id, distance, duration, harshAccelerationCount, harshBrakingCount, harshTurnCount, monitorSpeedingCount, callUsageCount, phoneUsageCount, speedingCount, speedingDistance, driverDeclined, declineTripReason, startTime, endTime, tripCategory, route, startPoint, stopPoint, startPlace, stopPlace);
    return lastTrip;
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      VehicleDetailsQuery.LastTrip lastTrip) throws IOException {
    // Keys are written in the same order as LAST_TRIP_FIELDS, each name followed by exactly one
    // value. No beginObject is called, so the caller must have opened the object.
    writer.name("id");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, lastTrip.getId());
    writer.name("distance");
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, lastTrip.getDistance());
    writer.name("duration");
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, lastTrip.getDuration());
    writer.name("harshAccelerationCount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, lastTrip.getHarshAccelerationCount());
    writer.name("harshBrakingCount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, lastTrip.getHarshBrakingCount());
    writer.name("harshTurnCount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, lastTrip.getHarshTurnCount());
    writer.name("monitorSpeedingCount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, lastTrip.getMonitorSpeedingCount());
    writer.name("callUsageCount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, lastTrip.getCallUsageCount());
    writer.name("phoneUsageCount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, lastTrip.getPhoneUsageCount());
    writer.name("speedingCount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, lastTrip.getSpeedingCount());
    writer.name("speedingDistance");
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, lastTrip.getSpeedingDistance());
    writer.name("driverDeclined");
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, lastTrip.getDriverDeclined());
    writer.name("declineTripReason");
    // Each nested object is written with the same wrapper its fromJson case reads with, including
    // the buffering flag, so a value round-trips through one adapter.
    Adapters.nullable(Adapters.obj(DeclineTripReasonAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, lastTrip.getDeclineTripReason());

    writer.name("startTime");
    // The Datetime adapter is looked up again here, so the date's output format is whatever the
    // registered adapter writes, matching what it parses.
    Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, lastTrip.getStartTime());
    writer.name("endTime");

    Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, lastTrip.getEndTime());
    writer.name("tripCategory");
    Adapters.nullable(Adapters.obj(TripCategoryAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, lastTrip.getTripCategory());
    writer.name("route");
    Adapters.nullable(Adapters.obj(RouteAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, lastTrip.getRoute());
    writer.name("startPoint");
    Adapters.nullable(Adapters.obj(StartPointAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, lastTrip.getStartPoint());
    writer.name("stopPoint");
    Adapters.nullable(Adapters.obj(StopPointAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, lastTrip.getStopPoint());
    writer.name("startPlace");
    Adapters.nullable(Adapters.obj(StartPlaceAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, lastTrip.getStartPlace());
    writer.name("stopPlace");
    // This is the last key, and no endObject is called; closing the object is left to the caller.
    Adapters.nullable(Adapters.obj(StopPlaceAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, lastTrip.getStopPlace());
  }
}
