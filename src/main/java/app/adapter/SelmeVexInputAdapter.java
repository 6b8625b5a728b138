/*
 * Writes the variables of a NotMyTripMutation, tripId and declineTripReasonId, each as a name and
 * value pair. Reading is refused.
 */
package app.adapter;

import app.graphql.NotMyTripMutation;
import java.io.IOException;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

public final class SelmeVexInputAdapter implements b_2<NotMyTripMutation> {
  public static final SelmeVexInputAdapter INSTANCE = new SelmeVexInputAdapter();

  private SelmeVexInputAdapter() {
  }

  @Override
  public NotMyTripMutation b(f_2 reader, t_2 customScalarAdapters) {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    // b always ends in this exception, so the adapter only serves the write direction.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      NotMyTripMutation value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    // The order is fixed: tripId first, then declineTripReasonId. Both values go through d_2.a.
    writer.O0("tripId");
    d_2.a.a(writer, customScalarAdapters, value.getTripId());
    writer.O0("declineTripReasonId");
    d_2.a.a(writer, customScalarAdapters, value.getDeclineTripReasonId());
  }
}
