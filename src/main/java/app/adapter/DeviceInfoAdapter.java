/*
 * Reads and writes a SetSessionInfoMutation.SetSessionInfo as a flat JSON object of four nullable
 * strings: deviceId, systemVersion, appVersion and deviceModel. fromJson fills locals in whatever
 * order the names arrive and builds the result once the reader reports no further matching name.
 * toJson writes the four back in a fixed order. Every field is nullable, so a missing or null
 * field simply yields null.
 */
package app.adapter;

import app.graphql.SetSessionInfoMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class DeviceInfoAdapter implements Adapter<SetSessionInfoMutation.SetSessionInfo> {
   public static final DeviceInfoAdapter INSTANCE = new DeviceInfoAdapter();
   /**
    * Order matters here: selectName returns a position in this list, and fromJson maps 0 to
    * deviceId, 1 to systemVersion, 2 to appVersion and 3 to deviceModel.
    */
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("deviceId", "systemVersion", "appVersion", "deviceModel");

   @Override
   public SetSessionInfoMutation.SetSessionInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String deviceId = null;
      String systemVersion = null;
      String appVersion = null;
      String deviceModel = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            deviceId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 1) {
            systemVersion = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
         } else if (index == 2) {
            appVersion = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
         } else {
            // Any index outside 0 to 3, such as the one at the end of the object, stops reading.
            // Fields that never appeared stay null in the built object.
            if (index != 3) {
               return new SetSessionInfoMutation.SetSessionInfo(deviceId, systemVersion, appVersion, deviceModel);
            }

            deviceModel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionInfoMutation.SetSessionInfo value) throws IOException {
      writer.name("deviceId");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDeviceId());
      writer.name("systemVersion");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSystemVersion());
      writer.name("appVersion");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAppVersion());
      writer.name("deviceModel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDeviceModel());
   }

   private DeviceInfoAdapter() {
   }
}
