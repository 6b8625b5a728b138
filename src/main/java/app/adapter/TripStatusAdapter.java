/*
 * Converts NotMyTripMutation.DeclineTrip, an "id" plus a TripStatusEnum "status" handled by
 * TripStatusEnumAdapter. Reading collects the two fields until the switch reaches its default
 * case. Writing emits both in list order.
 */
package app.adapter;

import app.graphql.NotMyTripMutation;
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

public final class TripStatusAdapter implements b_2<NotMyTripMutation.DeclineTrip> {
  public static final TripStatusAdapter INSTANCE = new TripStatusAdapter();

  /**
   * Position 0 is "id" and position 1 is "status", and the switch in b follows these positions.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "status"});

  private TripStatusAdapter() {
  }

  @Override
  public NotMyTripMutation.DeclineTrip b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    String id = null;
    TripStatusEnum status = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          // id is read with d_2.i, and neither value reaches l_2 before construction, so an absent
          // field gives null.
          id = d_2.i.b(reader, customScalarAdapters);
          break;
        }
        case 1: {
          status = d_2.b(TripStatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
          break;
        }
        default: {
          return new NotMyTripMutation.DeclineTrip(id, status);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, NotMyTripMutation.DeclineTrip value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("id");
    d_2.i.a(writer, customScalarAdapters, value.getId());
    writer.O0("status");
    // Status is written through the same wrapped TripStatusEnumAdapter that b reads it with.
    d_2.b(TripStatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
  }
}
