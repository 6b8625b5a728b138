/*
 * Converts TripDetailsEventQuery.SpeedLimitIndex to and from JSON: nullable integers startIndex
 * and stopIndex plus a nullable style string. fromJson gathers them in any order and returns as
 * soon as selectName gives an index outside 0 to 2. toJson writes all three in the list's order.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class TextRangeAdapter implements Adapter<TripDetailsEventQuery.SpeedLimitIndex> {
   public static final TextRangeAdapter INSTANCE = new TextRangeAdapter();
   /**
    * A name's position in this list is the index compared in fromJson: 0 is startIndex, 1 is
    * stopIndex and 2 is style.
    */
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("startIndex", "stopIndex", "style");

   @Override
   public TripDetailsEventQuery.SpeedLimitIndex fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer startIndex = null;
      Integer stopIndex = null;
      String style = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            startIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 1) {
            stopIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
         } else {
            // Nothing here is required, so an object like {"startIndex": 3} yields startIndex 3
            // with stopIndex and style null.
            if (index != 2) {
               return new TripDetailsEventQuery.SpeedLimitIndex(startIndex, stopIndex, style);
            }

            style = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsEventQuery.SpeedLimitIndex value) throws IOException {
      writer.name("startIndex");
      // A null index is written out as an explicit JSON null rather than being skipped.
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getStartIndex());
      writer.name("stopIndex");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getStopIndex());
      writer.name("style");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStyle());
   }

   private TextRangeAdapter() {
   }
}
