/*
 * Converts the JSON object holding a single "body" string to and from
 * ActiveTrialTosQuery.Translation, through one shared stateless instance. fromJson reads fields
 * from an object the caller has already opened and requires a body value; toJson writes only the
 * name and value and leaves the object braces to the caller.
 */
package app.adapter;

import app.graphql.ActiveTrialTosQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BodyAdapter implements Adapter<ActiveTrialTosQuery.Translation> {
   public static final BodyAdapter INSTANCE = new BodyAdapter();
   /**
    * selectName reports index 0 when the next key is "body"; every other result ends the read
    * loop.
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("body");

   private BodyAdapter() {
   }

   @Override
   public ActiveTrialTosQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String body = null;

      // A repeated "body" key overwrites the earlier value, so the last one wins.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         body = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Throws when the object had no "body" key, because body is then still null.
      Intrinsics.checkNotNull(body);
      return new ActiveTrialTosQuery.Translation(body);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery.Translation value) throws IOException {
      writer.name("body");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
   }
}
