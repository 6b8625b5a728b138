/*
 * Converts the JSON object holding a single "id" string to and from CurrentUserQuery.ReleaseNote,
 * through one shared stateless instance. The object braces are opened and closed by the caller, so
 * both methods handle only the field inside.
 */
package app.adapter;

import app.graphql.CurrentUserQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdAdapter implements Adapter<CurrentUserQuery.ReleaseNote> {
   public static final IdAdapter INSTANCE = new IdAdapter();
   /**
    * Index 0 here is the value selectName returns for "id".
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("id");

   private IdAdapter() {
   }

   @Override
   public CurrentUserQuery.ReleaseNote fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;

      // Loops while the next key is "id"; a duplicate key overwrites the earlier value.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // An object with no "id" key leaves id null, and this check then throws instead of building
      // a ReleaseNote.
      Intrinsics.checkNotNull(id);
      return new CurrentUserQuery.ReleaseNote(id);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserQuery.ReleaseNote value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
   }
}
