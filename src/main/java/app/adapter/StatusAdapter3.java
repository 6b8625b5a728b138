/*
 * Reads and writes ActivateNewPhoneMutation.ConfirmPhone through a one-field loop over "status".
 * The same d_2.b wrapping of DrivingStatusAdapter serves both directions. Unlike the object fields
 * in the other adapters, no d_2.d step surrounds it.
 */
package app.adapter;

import app.graphql.ActivateNewPhoneMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads the confirmPhone result's status, a DrivingStatus handled by DrivingStatusAdapter.
 */
public final class StatusAdapter3 implements b_2<ActivateNewPhoneMutation.ConfirmPhone> {
  public static final StatusAdapter3 INSTANCE = new StatusAdapter3();

  private static final List<String> RESPONSE_NAMES = o_2.d("status");

  private StatusAdapter3() {
  }

  @Override
  public ActivateNewPhoneMutation.ConfirmPhone b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    DrivingStatus status = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          // No l_2.b call follows, so a ConfirmPhone whose case 0 never ran is constructed with a
          // null status.
          status = d_2.b(DrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
          continue;
        default:
          return new ActivateNewPhoneMutation.ConfirmPhone(status);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      ActivateNewPhoneMutation.ConfirmPhone value) throws IOException {
    writer.O0("status");
    d_2.b(DrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
  }
}
