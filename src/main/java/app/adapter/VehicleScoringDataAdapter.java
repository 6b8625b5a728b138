/*
 * Reads and writes the Data of VehicleScoringQuery, which is a top-level pair of nested objects:
 * currentUser goes to VehicleScoringCurrentUserAdapter and vehicle goes to VehicleScoringAdapter.
 * Both directions use the same wrapping of each nested adapter, and the write order follows
 * RESPONSE_NAMES.
 */
package app.adapter;

import com.obromex.drivewise.VehicleScoringQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class VehicleScoringDataAdapter implements b_2<VehicleScoringQuery.Data> {
  public static final VehicleScoringDataAdapter INSTANCE = new VehicleScoringDataAdapter();

  /**
   * Cases 0 and 1 in the read switch map to currentUser and vehicle in this order, so the list and
   * the switch must change together.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"currentUser", "vehicle"});

  private VehicleScoringDataAdapter() {
  }

  @Override
  public VehicleScoringQuery.Data b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    VehicleScoringQuery.CurrentUser currentUser = null;
    VehicleScoringQuery.Vehicle vehicle = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          currentUser = d_2.b(d_2.d(VehicleScoringCurrentUserAdapter.instance, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        case 1:
          vehicle = d_2.b(d_2.d(VehicleScoringAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          // Neither field is passed to l_2.b, so Data may hold a null currentUser, a null vehicle
          // or both. For example, if only case 1 ran, currentUser is null and vehicle is set.
          return new VehicleScoringQuery.Data(currentUser, vehicle);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      VehicleScoringQuery.Data value) throws IOException {
    writer.O0("currentUser");
    d_2.b(d_2.d(VehicleScoringCurrentUserAdapter.instance, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    writer.O0("vehicle");
    d_2.b(d_2.d(VehicleScoringAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getVehicle());
  }
}
