/*
 * Converts ActiveTrialTosQuery.TranslationLanguage to and from a JSON object with one required
 * string field, body.
 */
package app.adapter;

import app.graphql.ActiveTrialTosQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class MessageBodyAdapter implements Adapter<ActiveTrialTosQuery.TranslationLanguage> {
   public static final MessageBodyAdapter INSTANCE = new MessageBodyAdapter();
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("body");

   @Override
   public ActiveTrialTosQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String body = null;

      // Reads body each time index 0 comes back, so a duplicated body key leaves the last value.
      // Any other index ends the loop.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         body = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // body is required, so an object without it throws a NullPointerException here instead of
      // yielding a TranslationLanguage with a null body.
      Intrinsics.checkNotNull(body);
      return new ActiveTrialTosQuery.TranslationLanguage(body);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery.TranslationLanguage value) throws IOException {
      writer.name("body");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
   }

   private MessageBodyAdapter() {
   }
}
