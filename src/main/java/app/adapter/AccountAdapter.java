/*
 * Converts between a response object and CurrentUserQuery.Driver in both directions. The read
 * method fills four locals as field indices come in and builds the Driver once the switch reaches
 * its default branch. The write method emits the same four names in the same order. The nested
 * primaryVehicle is delegated to DrivingProgramAdapter, wrapped the same way on both sides.
 */
package app.adapter;

import app.graphql.CurrentUserQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class AccountAdapter implements b_2<CurrentUserQuery.Driver> {
  public static final AccountAdapter INSTANCE = new AccountAdapter();

  /**
   * Case numbers in the read switch are positions in this list, so reordering or inserting a name
   * here means renumbering those cases.
   */
  private static final List<String> RESPONSE_FIELDS = o_2.k(new String[]{
      "id",
      "suspended",
      "trial",
      "primaryVehicle"
  });

  private AccountAdapter() {
  }

  @Override
  public CurrentUserQuery.Driver b(f_2 reader, t_2 customScalarAdapters) throws
      IOException {
    String id = null;
    Boolean suspended = null;
    Boolean trial = null;
    CurrentUserQuery.PrimaryVehicle primaryVehicle = null;
    // Each case only reassigns its local, so a repeated index keeps the last value; the loop exits
    // only through the default branch.
    while (true) {
      switch (reader.D0(RESPONSE_FIELDS)) {
        case 0: id = d_2.a.b(reader, customScalarAdapters); break;
        case 1: suspended = d_2.f.b(reader, customScalarAdapters); break;
        case 2: trial = d_2.f.b(reader, customScalarAdapters); break;
        case 3: primaryVehicle = (CurrentUserQuery.PrimaryVehicle) d_2.b(d_2.d(DrivingProgramAdapter.INSTANCE,
            false, 1, null
        )).b(reader, customScalarAdapters); break;
        default: {
          // id, suspended and trial must be set by now or requireNonNull throws
          // NullPointerException, while primaryVehicle may stay null.
          Objects.requireNonNull(id);
          Objects.requireNonNull(suspended);
          Objects.requireNonNull(trial);
          return new CurrentUserQuery.Driver(id, suspended, trial, primaryVehicle);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, CurrentUserQuery.Driver
      value) throws IOException {
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
    writer.O0("suspended");
    d_2.f.a(writer, customScalarAdapters, value.getSuspended());
    writer.O0("trial");
    d_2.f.a(writer, customScalarAdapters, value.getTrial());
    writer.O0("primaryVehicle");
    d_2.b(d_2.d(DrivingProgramAdapter.INSTANCE,
        false, 1, null
    )).a(writer, customScalarAdapters, value.getPrimaryVehicle());
  }
}
