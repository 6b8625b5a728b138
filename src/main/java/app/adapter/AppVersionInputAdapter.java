/*
 * Writes the variables of CurrentUserQuery as JSON, which here is the one nullable appVersion
 * string; reading throws IllegalStateException.
 */
package app.adapter;

import app.graphql.CurrentUserQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class AppVersionInputAdapter implements Adapter<CurrentUserQuery> {
   public static final AppVersionInputAdapter INSTANCE = new AppVersionInputAdapter();

   @Override
   public CurrentUserQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserQuery value) throws IOException {
      // Only the name/value pair is written, with no beginObject, so the caller must already have
      // opened the enclosing JSON object and must close it afterwards.
      writer.name("appVersion");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAppVersion());
   }

   private AppVersionInputAdapter() {
   }
}
