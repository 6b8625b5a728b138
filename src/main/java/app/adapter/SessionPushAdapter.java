/*
 * Converts the data object of SetSessionInfoMutation, which has two root fields, each an optional
 * nested object. fromJson gathers "setSessionInfo" through DeviceInfoAdapter and "addPushId"
 * through StatusWrapperAdapter in any order, and builds Data once no listed key remains. toJson
 * writes the two fields in a fixed order, writing null as JSON null.
 */
package app.adapter;

import app.graphql.SetSessionInfoMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SessionPushAdapter implements Adapter<SetSessionInfoMutation.Data> {
   public static final SessionPushAdapter INSTANCE = new SessionPushAdapter();
   /**
    * Index 0 is setSessionInfo and index 1 is addPushId, which match the case labels below.
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"setSessionInfo", "addPushId"});

   private SessionPushAdapter() {
   }

   @Override
   public SetSessionInfoMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      SetSessionInfoMutation.SetSessionInfo setSessionInfo = null;
      SetSessionInfoMutation.AddPushId addPushId = null;

      while(true) {
         // Each recognised key fills its local variable; if a key repeats, its last value wins.
         switch (reader.selectName(RESPONSE_FIELDS)) {
            case 0:
               // Adapters.obj opens and closes the nested object around DeviceInfoAdapter, and
               // nullable lets a JSON null through as null.
               setSessionInfo = Adapters.nullable(Adapters.obj(DeviceInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 1:
               addPushId = Adapters.nullable(Adapters.obj(StatusWrapperAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Either field may be missing or null without error, since neither is checked
               // before Data is built.
               return new SetSessionInfoMutation.Data(setSessionInfo, addPushId);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionInfoMutation.Data value) throws IOException {
      // Both names are written even when their value is null.
      writer.name("setSessionInfo");
      Adapters.nullable(Adapters.obj(DeviceInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSetSessionInfo());
      writer.name("addPushId");
      Adapters.nullable(Adapters.obj(StatusWrapperAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAddPushId());
   }
}
