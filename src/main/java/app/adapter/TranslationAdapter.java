/*
 * Reads and writes VehicleDetailsQuery.Translation, an object with one required string field,
 * text.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TranslationAdapter implements Adapter<VehicleDetailsQuery.Translation> {
   public static final TranslationAdapter INSTANCE = new TranslationAdapter();
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("text");

   @Override
   public VehicleDetailsQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String text = null;

      // Reads text for each index 0, so a duplicated key keeps the last value. Any other index
      // ends the loop.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // text is non-nullable, so a Translation object without it throws a NullPointerException
      // here rather than carrying a null text.
      Intrinsics.checkNotNull(text);
      return new VehicleDetailsQuery.Translation(text);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Translation value) throws IOException {
      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
   }

   private TranslationAdapter() {
   }
}
