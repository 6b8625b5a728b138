/*
 * Writes the two required string variables of TripDetailsQuery, id and languageId, into a JSON
 * object the caller has opened. fromJson throws IllegalStateException, so this adapter only
 * serializes.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class TripDetailsVariablesAdapter implements Adapter<TripDetailsQuery> {
   public static final TripDetailsVariablesAdapter INSTANCE = new TripDetailsVariablesAdapter();

   @Override
   public TripDetailsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery value) throws IOException {
      writer.name("id");
      // One StringAdapter reference serves both fields. It is the non-nullable adapter, so both id
      // and languageId are written as required strings.
      Adapter<String> stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("languageId");
      stringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
   }

   private TripDetailsVariablesAdapter() {
   }
}
