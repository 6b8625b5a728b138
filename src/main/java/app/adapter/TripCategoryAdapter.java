/*
 * Maps TripDetailsQuery.TripCategory to and from JSON: a required boolean default, a nullable id
 * and a required name. default is a Java keyword, so the value is held in the local defaultValue
 * and read back through getDefault. fromJson takes the names in any order, and toJson writes them
 * in the list's order.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TripCategoryAdapter implements Adapter<TripDetailsQuery.TripCategory> {
   public static final TripCategoryAdapter INSTANCE = new TripCategoryAdapter();
   /**
    * The index for each name comes from its position here: 0 is default, 1 is id and 2 is name.
    */
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("default", "id", "name");

   @Override
   public TripDetailsQuery.TripCategory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean defaultValue = null;
      String id = null;
      String name = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            defaultValue = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 1) {
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
         } else {
            // Past index 2 the object is finished. default and name must have arrived, or a
            // NullPointerException is thrown, while id may stay null. For example, {"default":
            // true, "name": "x"} gives isDefault true, id null and name x.
            if (index != 2) {
               Intrinsics.checkNotNull(defaultValue);
               boolean isDefault = defaultValue;
               Intrinsics.checkNotNull(name);
               return new TripDetailsQuery.TripCategory(isDefault, id, name);
            }

            name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.TripCategory value) throws IOException {
      writer.name("default");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getDefault());
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
   }

   private TripCategoryAdapter() {
   }
}
