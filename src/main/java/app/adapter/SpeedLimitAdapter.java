/*
 * Converts a route object, with an optional id, an optional main string and an optional list of
 * speed-limit entries, to and from TripDetailsEventQuery.Route. fromJson stores each key that
 * selectName reports, in any order, and builds the Route when no listed key remains; toJson writes
 * the three fields in list order. No field is required, so an empty object yields a Route of three
 * nulls.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SpeedLimitAdapter implements Adapter<TripDetailsEventQuery.Route> {
   public static final SpeedLimitAdapter INSTANCE = new SpeedLimitAdapter();
   /**
    * The positions 0, 1 and 2 here are the case labels used in fromJson.
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "main", "speedLimitIndex"});

   private SpeedLimitAdapter() {
   }

   @Override
   public TripDetailsEventQuery.Route fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String main = null;
      // A raw List holds the decoded speedLimitIndex, so it can go straight into the Route
      // constructor.
      List speedLimitIndex = null;

      while(true) {
         switch (reader.selectName(RESPONSE_FIELDS)) {
            case 0:
               id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               main = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               // The list and each entry may be null; every non-null entry is an object decoded by
               // TextRangeAdapter inside its own braces.
               speedLimitIndex = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TextRangeAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Any selectName result outside 0 to 2 ends the read and returns what was
               // collected.
               return new TripDetailsEventQuery.Route(id, main, speedLimitIndex);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsEventQuery.Route value) throws IOException {
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("main");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMain());
      writer.name("speedLimitIndex");
      // A null list is written as JSON null, and null entries inside the list are written as null
      // elements.
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TextRangeAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getSpeedLimitIndex());
   }
}
