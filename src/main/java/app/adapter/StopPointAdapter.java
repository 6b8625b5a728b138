/*
 * Maps VehicleDetailsQuery.StopPoint to and from JSON with three nullable fields: a string id, a
 * timestamp and a nested location. The timestamp goes through whatever adapter
 * customScalarAdapters registers for DatetimeScalar's type, and on read it is cast to
 * java.util.Date. The location object is handled by Location1Adapter.
 */
package app.adapter;

import app.schema.DatetimeScalar;
import com.obromex.drivewise.VehicleDetailsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class StopPointAdapter implements Adapter<VehicleDetailsQuery.StopPoint> {
   public static final StopPointAdapter INSTANCE = new StopPointAdapter();
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "timestamp", "location");

   @Override
   public VehicleDetailsQuery.StopPoint fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      Date timestamp = null;
      VehicleDetailsQuery.Location1 location = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 1) {
            // The scalar adapter is looked up in customScalarAdapters on every call, and the Date
            // cast holds only if the registered DatetimeScalar adapter produces Date values.
            timestamp = (Date)Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
         } else {
            // Any index other than 0 to 2 ends the object. All fields are nullable, so missing
            // ones stay null and no checks are needed.
            if (index != 2) {
               return new VehicleDetailsQuery.StopPoint(id, timestamp, location);
            }

            // Location1Adapter is wrapped with buffering switched on (the true argument), unlike
            // the other object adapters shown here, which pass false.
            location = Adapters.nullable(Adapters.obj(Location1Adapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.StopPoint value) throws IOException {
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("timestamp");
      Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, value.getTimestamp());
      writer.name("location");
      Adapters.nullable(Adapters.obj(Location1Adapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
   }

   private StopPointAdapter() {
   }
}
