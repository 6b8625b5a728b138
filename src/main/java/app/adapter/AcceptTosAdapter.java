/*
 * Converts the data of the accept-active-ToS mutation between JSON and
 * AcceptActiveTosMutation.Data. Data holds one nullable field, acceptActiveTos, and the object
 * inside it is read and written by UserAdapter. The constructor is private, so the shared INSTANCE
 * is the only instance.
 */
package app.adapter;

import app.graphql.AcceptActiveTosMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class AcceptTosAdapter implements Adapter<AcceptActiveTosMutation.Data> {
   public static final AcceptTosAdapter INSTANCE = new AcceptTosAdapter();
   /**
    * selectName looks up field names in this list, and a name's position is the index the read
    * loop compares against.
    */
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("acceptActiveTos");

   @Override
   public AcceptActiveTosMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      AcceptActiveTosMutation.AcceptActiveTos acceptActiveTos = null;

      // The loop repeats while the next name is acceptActiveTos and ends on any other result. A
      // missing field therefore leaves the value null, and a repeated one keeps the last value
      // read.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         acceptActiveTos = Adapters.nullable(Adapters.obj(UserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }

      return new AcceptActiveTosMutation.Data(acceptActiveTos);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation.Data value) throws IOException {
      writer.name("acceptActiveTos");
      Adapters.nullable(Adapters.obj(UserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAcceptActiveTos());
   }

   private AcceptTosAdapter() {
   }
}
