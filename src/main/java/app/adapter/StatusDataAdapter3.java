/*
 * Converts SendLoginSMSMutation.SendLoginSms, whose only field "status" is a DrivingStatus handled
 * by DrivingStatusAdapter. Reading takes fields until the switch reaches its default case and
 * builds the result. Writing emits the same single field.
 */
package app.adapter;

import app.graphql.SendLoginSMSMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class StatusDataAdapter3 implements b_2<SendLoginSMSMutation.SendLoginSms> {
  public static final StatusDataAdapter3 INSTANCE = new StatusDataAdapter3();

  /**
   * Case 0 in b stands for this one name, so a second name added here needs a matching case.
   */
  private static final List<String> RESPONSE_NAMES = o_2.d("status");

  private StatusDataAdapter3() {
  }

  @Override
  public SendLoginSMSMutation.SendLoginSms b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    DrivingStatus status = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          // DrivingStatusAdapter is wrapped with d_2.b here and in a, so both directions use the
          // same adapter shape.
          status = d_2.b(DrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
          break;
        }
        default: {
          // Without a "status" field, the result carries a null status, because no l_2 call runs
          // before construction.
          return new SendLoginSMSMutation.SendLoginSms(status);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, SendLoginSMSMutation.SendLoginSms value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("status");
    d_2.b(DrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
  }
}
