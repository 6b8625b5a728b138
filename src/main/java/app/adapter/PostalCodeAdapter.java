/*
 * Reads and writes the CurrentUserRegistrationDataQuery.CurrentUser object, which carries just one
 * nullable postalCode string.
 */
package app.adapter;

import app.graphql.CurrentUserRegistrationDataQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class PostalCodeAdapter implements Adapter<CurrentUserRegistrationDataQuery.CurrentUser> {
   public static final PostalCodeAdapter INSTANCE = new PostalCodeAdapter();
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("postalCode");

   @Override
   public CurrentUserRegistrationDataQuery.CurrentUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String postalCode = null;

      // Reads postalCode whenever it is the next name (index 0). Any other index ends reading, and
      // a repeated key keeps the last value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         postalCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Unlike the adapters for required fields, there is no null check here, so a missing or null
      // postalCode simply produces a CurrentUser whose postalCode is null.
      return new CurrentUserRegistrationDataQuery.CurrentUser(postalCode);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserRegistrationDataQuery.CurrentUser value) throws IOException {
      writer.name("postalCode");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPostalCode());
   }

   private PostalCodeAdapter() {
   }
}
