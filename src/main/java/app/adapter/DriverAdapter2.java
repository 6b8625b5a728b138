/*
 * Reads and writes FinalTrialDataQuery.Driver2. The id goes through d_2.a, primaryVehicle through
 * XgScoringAdapter and trips through EntitiesAdapter2, and each nested adapter is wrapped the same
 * way for reading and writing. Reading collects fields until D0 yields a value other than 0, 1 or
 * 2, then builds the object.
 */
package app.adapter;

import app.graphql.FinalTrialDataQuery;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class DriverAdapter2 implements b_2<FinalTrialDataQuery.Driver2> {
  public static final DriverAdapter2 INSTANCE = new DriverAdapter2();

  /**
   * The order here matches the switch cases (0 id, 1 primaryVehicle, 2 trips) and the order of
   * writes in a, so all three must change together.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "primaryVehicle", "trips"});

  private DriverAdapter2() {
  }

  @Override
  public FinalTrialDataQuery.Driver2 b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    String id = null;
    FinalTrialDataQuery.PrimaryVehicle primaryVehicle = null;
    FinalTrialDataQuery.Trips trips = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          id = d_2.a.b(reader, customScalarAdapters);
          continue;
        case 1:
          primaryVehicle = d_2.b(d_2.d(XgScoringAdapter.instance, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        case 2:
          trips = d_2.b(d_2.d(EntitiesAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          // Only id goes through l_2.b before construction, so primaryVehicle and trips can be
          // null in the returned Driver2.
          l_2.b(id);
          return new FinalTrialDataQuery.Driver2(id, primaryVehicle, trips);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      FinalTrialDataQuery.Driver2 value) throws IOException {
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
    writer.O0("primaryVehicle");
    d_2.b(d_2.d(XgScoringAdapter.instance, false, 1, null)).a(writer, customScalarAdapters, value.getPrimaryVehicle());
    writer.O0("trips");
    d_2.b(d_2.d(EntitiesAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTrips());
  }
}
