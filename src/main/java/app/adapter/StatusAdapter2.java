/*
 * Reads and writes the result of the resend-confirmation-code mutation. It has a single optional
 * status field, converted by DrivingStatusAdapter inside a nullable wrapper.
 */
package app.adapter;

import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class StatusAdapter2 implements Adapter<ResendConfirmationCodeMutation.ResendConfirmationCode> {
  public static final StatusAdapter2 INSTANCE = new StatusAdapter2();

  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("status");

  private StatusAdapter2() {
  }

  @Override
  public ResendConfirmationCodeMutation.ResendConfirmationCode fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    DrivingStatus status = null;
    // Loops while status (index 0) is next. If the field never appears, the result carries a null
    // status; if it repeats, the last value wins.
    while (reader.selectName(RESPONSE_FIELDS) == 0) {
      status = Adapters.nullable(DrivingStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
    }
    return new ResendConfirmationCodeMutation.ResendConfirmationCode(status);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ResendConfirmationCodeMutation.ResendConfirmationCode value) throws IOException {
    // The key is written even when status is null, and the nullable wrapper handles the null
    // value.
    writer.name("status");
    Adapters.nullable(DrivingStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
  }
}
