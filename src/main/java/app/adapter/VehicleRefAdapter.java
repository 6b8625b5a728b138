/*
 * Converts AcceptActiveTosMutation.Driver2 to and from a JSON object with a required string id and
 * a nullable vehicle object, whose contents VehicleAdapter handles.
 */
package app.adapter;

import app.graphql.AcceptActiveTosMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class VehicleRefAdapter implements Adapter<AcceptActiveTosMutation.Driver2> {
   public static final VehicleRefAdapter INSTANCE = new VehicleRefAdapter();
   /**
    * In fromJson, index 0 maps to id and index 1 maps to vehicle.
    */
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "vehicle");

   @Override
   public AcceptActiveTosMutation.Driver2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      AcceptActiveTosMutation.Vehicle2 vehicle = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         } else {
            // Any index past 1 ends the object. id must have been read, or a NullPointerException
            // follows, whereas a missing or null vehicle is passed on as null.
            if (index != 1) {
               Intrinsics.checkNotNull(id);
               return new AcceptActiveTosMutation.Driver2(id, vehicle);
            }

            vehicle = Adapters.nullable(Adapters.obj(VehicleAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation.Driver2 value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("vehicle");
      // Adapters.nullable writes a JSON null when getVehicle() is null instead of passing null to
      // VehicleAdapter.
      Adapters.nullable(Adapters.obj(VehicleAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getVehicle());
   }

   private VehicleRefAdapter() {
   }
}
