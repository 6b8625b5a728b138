/*
 * Converts the data object of UpdatePlaceMutation, whose single root field "updatePlace" is an
 * optional object decoded by GeofenceAdapter. fromJson reads that one key if present and wraps it
 * in Data; toJson writes it back under the same name.
 */
package app.adapter;

import app.graphql.UpdatePlaceMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UpdatePlaceDataAdapter implements Adapter<UpdatePlaceMutation.Data> {
   public static final UpdatePlaceDataAdapter INSTANCE = new UpdatePlaceDataAdapter();
   /**
    * Index 0 is what selectName returns for "updatePlace".
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("updatePlace");

   private UpdatePlaceDataAdapter() {
   }

   @Override
   public UpdatePlaceMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      UpdatePlaceMutation.UpdatePlace updatePlace = null;

      // Loops while the next key is updatePlace; a repeated key replaces the earlier object.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         // Adapters.obj handles the nested braces, and nullable turns a JSON null into null.
         updatePlace = Adapters.nullable(Adapters.obj(GeofenceAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }

      // No check is made here, so an object without updatePlace yields Data holding null.
      return new UpdatePlaceMutation.Data(updatePlace);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdatePlaceMutation.Data value) throws IOException {
      writer.name("updatePlace");
      // A null updatePlace is written as an explicit JSON null.
      Adapters.nullable(Adapters.obj(GeofenceAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUpdatePlace());
   }
}
