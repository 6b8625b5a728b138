/*
 * Converts the user object returned by AcceptActiveTosMutation to and from AcceptActiveTos.
 * fromJson gathers six fields in any order: id, email, name and phone are optional strings, driver
 * is an optional nested object read by VehicleRefAdapter, and badgeCount is a required integer. It
 * builds the result once selectName reports no listed key, and the required badgeCount is checked
 * only at that point. toJson writes the six fields in list order.
 */
package app.adapter;

import app.graphql.AcceptActiveTosMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserAdapter implements Adapter<AcceptActiveTosMutation.AcceptActiveTos> {
   public static final UserAdapter INSTANCE = new UserAdapter();
   /**
    * Positions 0 to 5 here are the case labels in fromJson, with badgeCount at 5.
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "email", "name", "phone", "driver", "badgeCount"});

   private UserAdapter() {
   }

   @Override
   public AcceptActiveTosMutation.AcceptActiveTos fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String email = null;
      String name = null;
      String phone = null;
      AcceptActiveTosMutation.Driver2 driver = null;
      // badgeCount is boxed so that null can mean the key was not seen.
      Integer badgeCount = null;

      while(true) {
         switch (reader.selectName(RESPONSE_FIELDS)) {
            case 0:
               id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               // driver is a nested object; Adapters.obj opens and closes it around
               // VehicleRefAdapter.
               driver = Adapters.nullable(Adapters.obj(VehicleRefAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 5:
               // This adapter is the non-null Int adapter, so a JSON null here fails at once
               // rather than storing null.
               badgeCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
               break;
            default:
               // If badgeCount never appeared it is still null, and this check throws before any
               // object is built, even when all the other fields were read.
               Intrinsics.checkNotNull(badgeCount);
               // Unboxing is done only after the null check, so it cannot fail here.
               int badgeCountValue = badgeCount;
               // Example: {"id": "u1", "badgeCount": 3} yields id "u1", badgeCountValue 3, and
               // null for email, name, phone and driver.
               return new AcceptActiveTosMutation.AcceptActiveTos(id, email, name, phone, driver, badgeCountValue);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation.AcceptActiveTos value) throws IOException {
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("email");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("phone");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
      writer.name("driver");
      Adapters.nullable(Adapters.obj(VehicleRefAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
      writer.name("badgeCount");
      // badgeCount is written with the non-null adapter, matching the required read in fromJson.
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getBadgeCount());
   }
}
