/*
 * Reads and writes SetSessionAsTrackerMutation.User as an id plus a driver object. The driver is
 * delegated to DeviceSelectionAdapter through the same wrapper on read and write. A field's
 * position in RESPONSE_FIELDS picks its switch case on read and fixes the order of names on write.
 */
package app.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class AssignmentAdapter implements b_2<SetSessionAsTrackerMutation.User> {
  public static final AssignmentAdapter INSTANCE = new AssignmentAdapter();

  private static final List<String> RESPONSE_FIELDS = o_2.k(new String[]{
      "id",
      "driver"
  });

  private AssignmentAdapter() {
  }

  @Override
  public SetSessionAsTrackerMutation.User b(f_2 reader, t_2 customScalarAdapters) throws
      IOException {
    String userId = null;
    SetSessionAsTrackerMutation.Driver2 driver = null;
    while (true) {
      switch (reader.D0(RESPONSE_FIELDS)) {
        case 0: userId = d_2.i.b(reader, customScalarAdapters); break;
        case 1: driver = (SetSessionAsTrackerMutation.Driver2) d_2.b(d_2.d(DeviceSelectionAdapter.INSTANCE, false, 1, null)
            ).b(reader, customScalarAdapters); break;
        // Nothing is checked here, so both userId and driver can be null in the returned User when
        // their fields never came through.
        default: {
          return new SetSessionAsTrackerMutation.User(userId, driver);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, SetSessionAsTrackerMutation.User
      value) throws IOException {
    writer.O0("id");
    d_2.i.a(writer, customScalarAdapters, value.getUserId());
    writer.O0("driver");
    d_2.b(d_2.d(DeviceSelectionAdapter.INSTANCE, false, 1, null)
    ).a(writer, customScalarAdapters, value.getDriver());
  }
}
