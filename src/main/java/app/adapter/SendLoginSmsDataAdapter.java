/*
 * Reads and writes SendLoginSMSMutation.Data, whose one optional field, sendLoginSms, is an object
 * handed to StatusDataAdapter3.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.SendLoginSMSMutation;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SendLoginSmsDataAdapter implements Adapter<SendLoginSMSMutation.Data> {
  public static final SendLoginSmsDataAdapter INSTANCE = new SendLoginSmsDataAdapter();

  private static final List<String> SEND_LOGIN_SMS_FIELDS = CollectionsKt.listOf("sendLoginSms");

  private SendLoginSmsDataAdapter() {
  }

  @Override
  public SendLoginSMSMutation.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    SendLoginSMSMutation.SendLoginSms sendLoginSms = null;

    // The field is read each time it is the next matched name, so a repeat overwrites it. If the
    // key is absent, Data is built with null.
    while (reader.selectName(SEND_LOGIN_SMS_FIELDS) == 0) {
      sendLoginSms = Adapters.nullable(Adapters.obj(StatusDataAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }

    return new SendLoginSMSMutation.Data(sendLoginSms);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      SendLoginSMSMutation.Data data) throws IOException {
    writer.name("sendLoginSms");
    // Output always holds the sendLoginSms key, with JSON null when getSendLoginSms() returns
    // null, because of the nullable wrapper.
    Adapters.nullable(Adapters.obj(StatusDataAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, data.getSendLoginSms());
  }
}
