/*
 * Converts one trip entry of the trips query between JSON and TripsQuery.Entity. It covers
 * eighteen fields: distance, duration, driving-event counts, end time, decline details, category,
 * stop details and mileage qualification. Scalars use the nullable string, double, int and boolean
 * adapters. endTime uses whichever datetime adapter is registered in customScalarAdapters. Nested
 * objects go to TranslatedItemAdapter, NamedDefaultAdapter, PlaceAdapter and ResultItemAdapter. No
 * field is checked for presence, so a sparse object still parses.
 */
package app.adapter;

import app.graphql.TripsQuery;
import app.schema.DatetimeScalar;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class TripAdapter2 implements Adapter<TripsQuery.Entity> {
  public static final TripAdapter2 INSTANCE = new TripAdapter2();

  /**
   * The switch cases are these positions: for example, selectName returning 11 means endTime and
   * 17 means minimumMileageQualified. Inserting a name anywhere shifts every later case.
   */
  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("id", "distance", "duration", "harshAccelerationCount", "harshBrakingCount", "harshTurnCount", "monitorSpeedingCount", "speedingCount", "callUsageCount", "phoneUsageCount", "speedingDistance", "endTime", "declineTripReason", "driverDeclined", "tripCategory", "stopPoint", "stopPlace", "minimumMileageQualified");

  private TripAdapter2() {
  }

  @Override
  public TripsQuery.Entity fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // All eighteen locals start null and stay null for any field absent from the object.
    String id = null;
    Double distance = null;
    Double duration = null;
    Integer harshAccelerationCount = null;
    Integer harshBrakingCount = null;
    Integer harshTurnCount = null;
    Integer monitorSpeedingCount = null;
    Integer speedingCount = null;
    Integer callUsageCount = null;
    Integer phoneUsageCount = null;
    Double speedingDistance = null;
    Date endTime = null;
    TripsQuery.DeclineTripReason2 declineTripReason = null;
    Boolean driverDeclined = null;
    TripsQuery.TripCategory tripCategory = null;
    TripsQuery.StopPoint stopPoint = null;
    TripsQuery.StopPlace stopPlace = null;
    Boolean minimumMileageQualified = null;
    while (true) {
      // Fields can arrive in any order, and a duplicated name overwrites the earlier value.
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0:
        // id is read with the nullable string adapter, so an entry without an id still parses.
        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
        distance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:
        duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 3:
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
        speedingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 8:
        callUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 9:
        phoneUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 10:
        speedingDistance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 11:
        // The datetime adapter is looked up from customScalarAdapters on each read and its result
        // is cast to Date. The adapter registered for DatetimeScalar must therefore produce
        // java.util.Date, or a ClassCastException follows.
        endTime = (Date) Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
        break;
        case 12:
        // declineTripReason, tripCategory and stopPoint are handed to their own adapters when
        // present and otherwise remain null.
        declineTripReason = Adapters.nullable(Adapters.obj(TranslatedItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        case 13:
        driverDeclined = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 14:
        tripCategory = Adapters.nullable(Adapters.obj(NamedDefaultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        case 15:
        stopPoint = Adapters.nullable(Adapters.obj(PlaceAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        case 16:
        // stopPlace is the only nested object wrapped with true instead of false, and toJson
        // passes the same flag.
        stopPlace = Adapters.nullable(Adapters.obj(ResultItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        break;
        case 17:
        minimumMileageQualified = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        break;
        // Any result outside 0 to 17 ends the object and builds the entity from whatever was
        // collected.
        default:
        return new TripsQuery.Entity(id, distance, duration, harshAccelerationCount, harshBrakingCount, harshTurnCount, monitorSpeedingCount, speedingCount, callUsageCount, phoneUsageCount, speedingDistance, endTime, declineTripReason, driverDeclined, tripCategory, stopPoint, stopPlace, minimumMileageQualified);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      TripsQuery.Entity value) throws IOException {
    // Keys are written in RESPONSE_FIELDS order without enclosing braces, which leaves the object
    // boundaries to the caller.
    writer.name("id");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("distance");
    // The three doubles, distance, duration and speedingDistance, share this one adapter
    // reference.
    Adapter<Double> adapter = Adapters.NullableDoubleAdapter;
    adapter.toJson(writer, customScalarAdapters, value.getDistance());
    writer.name("duration");
    adapter.toJson(writer, customScalarAdapters, value.getDuration());
    writer.name("harshAccelerationCount");
    // All seven count fields, from harshAccelerationCount through phoneUsageCount, share this
    // nullable int adapter.
    Adapter<Integer> adapter1 = Adapters.NullableIntAdapter;
    adapter1.toJson(writer, customScalarAdapters, value.getHarshAccelerationCount());
    writer.name("harshBrakingCount");
    adapter1.toJson(writer, customScalarAdapters, value.getHarshBrakingCount());
    writer.name("harshTurnCount");
    adapter1.toJson(writer, customScalarAdapters, value.getHarshTurnCount());
    writer.name("monitorSpeedingCount");
    adapter1.toJson(writer, customScalarAdapters, value.getMonitorSpeedingCount());
    writer.name("speedingCount");
    adapter1.toJson(writer, customScalarAdapters, value.getSpeedingCount());
    writer.name("callUsageCount");
    adapter1.toJson(writer, customScalarAdapters, value.getCallUsageCount());
    writer.name("phoneUsageCount");
    adapter1.toJson(writer, customScalarAdapters, value.getPhoneUsageCount());
    writer.name("speedingDistance");
    adapter.toJson(writer, customScalarAdapters, value.getSpeedingDistance());
    writer.name("endTime");
    // Writing uses the same registered datetime adapter as reading, so changing that registration
    // changes both directions.
    Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, value.getEndTime());
    writer.name("declineTripReason");
    Adapters.nullable(Adapters.obj(TranslatedItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDeclineTripReason());
    writer.name("driverDeclined");
    // Reused below for minimumMileageQualified, the second boolean field.
    Adapter<Boolean> adapter2 = Adapters.NullableBooleanAdapter;
    adapter2.toJson(writer, customScalarAdapters, value.getDriverDeclined());
    writer.name("tripCategory");
    Adapters.nullable(Adapters.obj(NamedDefaultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTripCategory());
    writer.name("stopPoint");
    Adapters.nullable(Adapters.obj(PlaceAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStopPoint());
    writer.name("stopPlace");
    Adapters.nullable(Adapters.obj(ResultItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getStopPlace());
    writer.name("minimumMileageQualified");
    adapter2.toJson(writer, customScalarAdapters, value.getMinimumMileageQualified());
  }
}
