/*
 * Writes the variables of UpdatePlaceMutation as JSON: a required id, plus nullable address, name,
 * lat, lon and radius. Reading them back is unsupported and throws IllegalStateException.
 */
package app.adapter;

import app.graphql.UpdatePlaceMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class GeofenceInputAdapter implements Adapter<UpdatePlaceMutation> {
   public static final GeofenceInputAdapter INSTANCE = new GeofenceInputAdapter();

   @Override
   public UpdatePlaceMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdatePlaceMutation value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("address");
      // One raw Adapter variable is reused. It first holds the nullable string adapter for address
      // and name, then is reassigned to the nullable double adapter for lat, lon and radius, so
      // each getter's type must match the adapter in force when it is written.
      Adapter adapter = Adapters.NullableStringAdapter;
      adapter.toJson(writer, customScalarAdapters, value.getAddress());
      writer.name("name");
      adapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("lat");
      adapter = Adapters.NullableDoubleAdapter;
      adapter.toJson(writer, customScalarAdapters, value.getLat());
      writer.name("lon");
      adapter.toJson(writer, customScalarAdapters, value.getLon());
      writer.name("radius");
      adapter.toJson(writer, customScalarAdapters, value.getRadius());
   }

   private GeofenceInputAdapter() {
   }
}
