/*
 * Writes ActiveTrialTosQuery's single required variable, languageId, as a JSON name/value pair.
 * fromJson throws IllegalStateException, so this adapter can only serialize.
 */
package app.adapter;

import app.graphql.ActiveTrialTosQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class LanguageInputAdapter implements Adapter<ActiveTrialTosQuery> {
   public static final LanguageInputAdapter INSTANCE = new LanguageInputAdapter();

   @Override
   public ActiveTrialTosQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery value) throws IOException {
      // There is no beginObject here, so the caller owns the enclosing object and must open it
      // before this call and close it after.
      writer.name("languageId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
   }

   private LanguageInputAdapter() {
   }
}
