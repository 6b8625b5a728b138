/*
 * Converts UndeclineTripMutation.UndeclineTrip, whose only field "status" is a TripStatusEnum
 * handled by TripStatusEnumAdapter. Reading collects that field until the switch reaches its
 * default case. Writing emits it under the same name.
 */
package app.adapter;

import app.graphql.UndeclineTripMutation;
import app.graphql.adapters.TripStatusEnumAdapter;
import app.schema.TripStatusEnum;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class StatusWrapperAdapter3 implements b_2<UndeclineTripMutation.UndeclineTrip> {
  public static final StatusWrapperAdapter3 INSTANCE = new StatusWrapperAdapter3();

  /**
   * The single entry here is what case 0 in b refers to, and the case labels must follow this
   * list's order.
   */
  private static final List<String> RESPONSE_NAMES = o_2.d("status");

  private StatusWrapperAdapter3() {
  }

  @Override
  public UndeclineTripMutation.UndeclineTrip b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    TripStatusEnum status = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          // This uses the same d_2.b wrapper around TripStatusEnumAdapter as TripStatusAdapter and
          // the a method below.
          status = d_2.b(TripStatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
          break;
        }
        default: {
          // status may be null if the field never appeared, since it goes to the constructor
          // without any l_2 call.
          return new UndeclineTripMutation.UndeclineTrip(status);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, UndeclineTripMutation.UndeclineTrip value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("status");
    d_2.b(TripStatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
  }
}
