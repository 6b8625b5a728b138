/*
 * Maps the UpdatePlaceMutation.UpdatePlace result object to and from JSON: three strings (id,
 * address, name) and three doubles (latitude, longitude, radius), all required. fromJson collects
 * values by name, in any order, into boxed locals. On the first index outside the list it unboxes
 * them, failing if any field was absent. toJson writes all six in the list's order.
 */
package app.adapter;

import app.graphql.UpdatePlaceMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class GeofenceAdapter implements Adapter<UpdatePlaceMutation.UpdatePlace> {
   public static final GeofenceAdapter INSTANCE = new GeofenceAdapter();
   /**
    * These are the index positions 0 to 5 used by the if-chain in fromJson. Reordering this list
    * without changing the chain would assign values to the wrong fields.
    */
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "address", "name", "latitude", "longitude", "radius");

   @Override
   public UpdatePlaceMutation.UpdatePlace fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // The Double locals are boxed and start as null, so a field that never arrived can be told
      // apart from a real 0.0.
      Double latitude = null;
      Double longitude = null;
      String id = null;
      Double radius = null;
      String address = null;
      String name = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 1) {
            address = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 2) {
            name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 3) {
            latitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 4) {
            longitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
         } else {
            // Any index other than 0 to 5 means there are no further known names. Each field is
            // then checked, so a response missing, for example, radius throws a
            // NullPointerException instead of building a partial place.
            if (index != 5) {
               Intrinsics.checkNotNull(id);
               Intrinsics.checkNotNull(address);
               Intrinsics.checkNotNull(name);
               Intrinsics.checkNotNull(latitude);
               double latitudeDouble = latitude;
               Intrinsics.checkNotNull(longitude);
               double longitudeDouble = longitude;
               Intrinsics.checkNotNull(radius);
               double radiusDouble = radius;
               return new UpdatePlaceMutation.UpdatePlace(id, address, name, latitudeDouble, longitudeDouble, radiusDouble);
            }

            radius = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdatePlaceMutation.UpdatePlace value) throws IOException {
      writer.name("id");
      // The string and double adapters are each fetched once and reused for the three fields of
      // their type.
      Adapter<String> stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("address");
      stringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
      writer.name("name");
      stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("latitude");
      Adapter<Double> doubleAdapter = Adapters.DoubleAdapter;
      doubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
      writer.name("longitude");
      doubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
      writer.name("radius");
      doubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
   }

   private GeofenceAdapter() {
   }
}
