/*
 * Converts CurrentUserOneVehicleQuery.CurrentUser, an "id" plus a "driver" object whose contents
 * SuspendedVehicleAdapter handles. CurrentUserQueryAdapter uses this class for its currentUser
 * field. Reading fills both values as they appear and builds the result when the switch reaches
 * its default case.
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

public final class UserDriverAdapter implements b_2<CurrentUserOneVehicleQuery.CurrentUser> {
  public static final UserDriverAdapter INSTANCE = new UserDriverAdapter();

  /**
   * Index 0 is "id" and index 1 is "driver", the same order as the case labels in b.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "driver"});

  private UserDriverAdapter() {
  }

  @Override
  public CurrentUserOneVehicleQuery.CurrentUser b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    String id = null;
    CurrentUserOneVehicleQuery.Driver driver = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          id = d_2.i.b(reader, customScalarAdapters);
          break;
        }
        case 1: {
          // This has the same structure as ProfileDriverAdapter, but the driver contents go to
          // SuspendedVehicleAdapter. Both id and driver can reach the constructor as null.
          driver = d_2.b(d_2.d(SuspendedVehicleAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          break;
        }
        default: {
          return new CurrentUserOneVehicleQuery.CurrentUser(id, driver);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, CurrentUserOneVehicleQuery.CurrentUser value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("id");
    d_2.i.a(writer, customScalarAdapters, value.getId());
    writer.O0("driver");
    // This uses the same wrapped SuspendedVehicleAdapter as b, keeping the written driver object
    // in step with what is read.
    d_2.b(d_2.d(SuspendedVehicleAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
  }
}
