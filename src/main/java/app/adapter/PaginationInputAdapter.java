/*
 * Writes PlacesQuery's paging variables, page and perPage, as nullable integers into a JSON object
 * the caller has already opened. fromJson throws IllegalStateException, so this adapter only
 * serializes.
 */
package app.adapter;

import app.graphql.PlacesQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class PaginationInputAdapter implements Adapter<PlacesQuery> {
   public static final PaginationInputAdapter INSTANCE = new PaginationInputAdapter();

   @Override
   public PlacesQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlacesQuery value) throws IOException {
      writer.name("page");
      // A null page or perPage is written as an explicit JSON null rather than being left out.
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPage());
      writer.name("perPage");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
   }

   private PaginationInputAdapter() {
   }
}
