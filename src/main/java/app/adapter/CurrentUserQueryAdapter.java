/*
 * Converts the top-level data of CurrentUserOneVehicleQuery, which holds a single "currentUser"
 * object, and hands that object's contents to UserDriverAdapter in both directions. Reading keeps
 * taking fields until the switch reaches its default case, then wraps what it has in Data.
 */
package app.adapter;

import app.graphql.CurrentUserOneVehicleQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class CurrentUserQueryAdapter implements b_2<CurrentUserOneVehicleQuery.Data> {
  public static final CurrentUserQueryAdapter INSTANCE = new CurrentUserQueryAdapter();

  /**
   * The case numbers in b are positions in this list, so adding a name before "currentUser" would
   * shift case 0.
   */
  private static final List<String> RESPONSE_NAMES = o_2.d("currentUser");

  private CurrentUserQueryAdapter() {
  }

  @Override
  public CurrentUserOneVehicleQuery.Data b(f_2 reader,
                                           t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    CurrentUserOneVehicleQuery.CurrentUser currentUser = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          currentUser = d_2.b(d_2.d(UserDriverAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          break;
        }
        default: {
          // currentUser goes to the constructor with no l_2 call, so a response without the field
          // gives Data with a null currentUser.
          return new CurrentUserOneVehicleQuery.Data(currentUser);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, CurrentUserOneVehicleQuery.Data value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("currentUser");
    // This wraps UserDriverAdapter in the same d_2 chain as b, so the written shape matches the
    // one read.
    d_2.b(d_2.d(UserDriverAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
  }
}
