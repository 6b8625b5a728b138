/*
 * Converts one trip object of TripDetailsQuery, with 25 optional fields, to and from
 * TripDetailsQuery.Trip. fromJson loops on selectName, stores each recognised key in a matching
 * local variable and builds the Trip once no listed key is left, so keys may come in any order and
 * missing ones stay null. Scalar fields use the nullable built-in adapters, the two timestamps go
 * through whatever adapter customScalarAdapters has registered for the Datetime scalar, and nested
 * objects go to their own adapters through Adapters.obj. toJson writes all 25 fields in list
 * order.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;

import app.schema.DatetimeScalar;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TripDetailsQueryAdapter implements Adapter<TripDetailsQuery.Trip> {
   public static final TripDetailsQueryAdapter INSTANCE = new TripDetailsQueryAdapter();
   /**
    * The position of each name here is its case label in fromJson, from 0 for "id" to 24 for
    * "points". Inserting or reordering a name shifts every later index, so the switch cases must
    * change with it.
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "tripCategory", "route", "startTime", "startPoint", "endTime", "stopPoint", "startPlace", "stopPlace", "distance", "duration", "idleTime", "maxSpeed", "declineTripReason", "driverDeclined", "monitorSpeedingDistance", "harshAccelerationCount", "harshBrakingCount", "harshTurnCount", "monitorSpeedingCount", "speedingCount", "speedingDistance", "callUsageCount", "phoneUsageCount", "points"});

   private TripDetailsQueryAdapter() {
   }

   @Override
   public TripDetailsQuery.Trip fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Every local starts as null, and it stays null unless its key is read, because none of the
      // fields is required.
      String id = null;
      TripDetailsQuery.TripCategory tripCategory = null;
      TripDetailsQuery.Route route = null;
      Date startTime = null;
      TripDetailsQuery.StartPoint startPoint = null;
      Date endTime = null;
      TripDetailsQuery.StopPoint stopPoint = null;
      TripDetailsQuery.StartPlace startPlace = null;
      TripDetailsQuery.StopPlace stopPlace = null;
      Double distance = null;
      Double duration = null;
      Integer idleTime = null;
      Double maxSpeed = null;
      TripDetailsQuery.DeclineTripReason declineTripReason = null;
      Boolean driverDeclined = null;
      Double monitorSpeedingDistance = null;
      Integer harshAccelerationCount = null;
      Integer harshBrakingCount = null;
      Integer harshTurnCount = null;
      Integer monitorSpeedingCount = null;
      Integer speedingCount = null;
      Double speedingDistance = null;
      Integer callUsageCount = null;
      Integer phoneUsageCount = null;
      TripDetailsQuery.Points points = null;

      while(true) {
         // Example: for {"distance": 12.5, "id": "t1"}, selectName gives 9 and then 0, which set
         // distance to 12.5 and id to "t1", and then a result outside 0 to 24 sends control to the
         // default case.
         switch (reader.selectName(RESPONSE_FIELDS)) {
            case 0:
               id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               // Adapters.obj with false reads the nested object straight from the stream, and
               // nullable maps a JSON null to null.
               tripCategory = Adapters.nullable(Adapters.obj(TripCategoryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 2:
               route = Adapters.nullable(Adapters.obj(RouteAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 3:
               // The Datetime adapter comes from customScalarAdapters at run time, so the cast to
               // Date holds only if the registered adapter produces Date values; a different
               // registration fails here with a ClassCastException.
               startTime = (Date) Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
               break;
            case 4:
               startPoint = Adapters.nullable(Adapters.obj(StartPointAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 5:
               // endTime is decoded the same way as startTime, through the registered Datetime
               // adapter.
               endTime = (Date) Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
               break;
            case 6:
               stopPoint = Adapters.nullable(Adapters.obj(StopPointAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 7:
               // Passing true makes Adapters.obj buffer the whole place object first, so an inner
               // adapter that rewinds the reader can read it more than once.
               startPlace = Adapters.nullable(Adapters.obj(StartPlaceAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
               break;
            case 8:
               // stopPlace is buffered in the same way as startPlace, for the same reason.
               stopPlace = Adapters.nullable(Adapters.obj(StopPlaceAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
               break;
            case 9:
               // Number fields use the nullable adapters, so a JSON null leaves the value null
               // rather than failing.
               distance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 10:
               duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 11:
               // idleTime and the count fields are decoded as Integer, while distance, duration
               // and speed values are decoded as Double.
               idleTime = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 12:
               maxSpeed = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 13:
               declineTripReason = Adapters.nullable(Adapters.obj(DeclineTripReasonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 14:
               // driverDeclined may be true, false or null.
               driverDeclined = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 15:
               monitorSpeedingDistance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 16:
               harshAccelerationCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 17:
               harshBrakingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 18:
               harshTurnCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 19:
               monitorSpeedingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 20:
               speedingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 21:
               speedingDistance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 22:
               callUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 23:
               phoneUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 24:
               // points is the last listed field; any later index falls through to the default
               // case.
               points = Adapters.nullable(Adapters.obj(PointsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Arguments follow the constructor's order rather than the arrival order. Several
               // neighbours share a type, such as the Double fields distance, duration and
               // maxSpeed, so swapping two of them would compile and silently mix up values.
               return new TripDetailsQuery.Trip(id, tripCategory, route, startTime, startPoint, endTime, stopPoint, startPlace, stopPlace, distance, duration, idleTime, maxSpeed, declineTripReason, driverDeclined, monitorSpeedingDistance, harshAccelerationCount, harshBrakingCount, harshTurnCount, monitorSpeedingCount, speedingCount, speedingDistance, callUsageCount, phoneUsageCount, points);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Trip value) throws IOException {
      // Every field is written, null or not, in the same order as RESPONSE_FIELDS, inside the
      // object the caller has opened.
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("tripCategory");
      Adapters.nullable(Adapters.obj(TripCategoryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTripCategory());
      writer.name("route");
      Adapters.nullable(Adapters.obj(RouteAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRoute());
      writer.name("startTime");
      // Writing uses the same registered Datetime adapter as reading, so the text of a timestamp
      // depends on that registration.
      Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, value.getStartTime());
      writer.name("startPoint");
      Adapters.nullable(Adapters.obj(StartPointAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStartPoint());
      writer.name("endTime");
      Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, value.getEndTime());
      writer.name("stopPoint");
      Adapters.nullable(Adapters.obj(StopPointAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStopPoint());
      writer.name("startPlace");
      // The buffered flag matches the one used in fromJson for both place fields.
      Adapters.nullable(Adapters.obj(StartPlaceAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getStartPlace());
      writer.name("stopPlace");
      Adapters.nullable(Adapters.obj(StopPlaceAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getStopPlace());
      writer.name("distance");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDistance());
      writer.name("duration");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDuration());
      writer.name("idleTime");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getIdleTime());
      writer.name("maxSpeed");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getMaxSpeed());
      writer.name("declineTripReason");
      Adapters.nullable(Adapters.obj(DeclineTripReasonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDeclineTripReason());
      writer.name("driverDeclined");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getDriverDeclined());
      writer.name("monitorSpeedingDistance");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getMonitorSpeedingDistance());
      writer.name("harshAccelerationCount");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshAccelerationCount());
      writer.name("harshBrakingCount");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshBrakingCount());
      writer.name("harshTurnCount");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshTurnCount());
      writer.name("monitorSpeedingCount");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMonitorSpeedingCount());
      writer.name("speedingCount");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getSpeedingCount());
      writer.name("speedingDistance");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getSpeedingDistance());
      writer.name("callUsageCount");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getCallUsageCount());
      writer.name("phoneUsageCount");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPhoneUsageCount());
      writer.name("points");
      // points is written last, which closes the field sequence; the caller then ends the object.
      Adapters.nullable(Adapters.obj(PointsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPoints());
   }
}
