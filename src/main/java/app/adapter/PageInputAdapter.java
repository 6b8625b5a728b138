/*
 * Writes the three optional variables of FaqItemsQuery (page, perPage, searchValue) as JSON
 * fields, so that the query's variables can be sent; decoding is refused.
 */
package app.adapter;

import app.graphql.FaqItemsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public final class PageInputAdapter implements Adapter<FaqItemsQuery> {
   public static final PageInputAdapter INSTANCE = new PageInputAdapter();

   private PageInputAdapter() {
   }

   @Override
   public FaqItemsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      // This adapter serves only the input direction, so any attempt to decode a response with it
      // fails at once.
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqItemsQuery value) throws IOException {
      // Every variable is written even when null, as an explicit JSON null, in the fixed order
      // page, perPage, searchValue.
      writer.name("page");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPage());
      writer.name("perPage");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
      writer.name("searchValue");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSearchValue());
   }
}
