/*
 * Converts VehicleScoringQuery.CurrentUser: id and name as strings through d_2.i, and driver as a
 * nested object through VehicleScoringDriverAdapter. Reading switches on the position D0 returns
 * in RESPONSE_NAMES and returns as soon as that position is past 2. Writing sends the same keys in
 * the same order.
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

/**
 * Reads and writes VehicleScoringQuery.CurrentUser (id, name, driver); all three are nullable.
 */
public final class VehicleScoringCurrentUserAdapter implements b_2<VehicleScoringQuery.CurrentUser> {
  public static final VehicleScoringCurrentUserAdapter instance = new VehicleScoringCurrentUserAdapter();

  /**
   * The order gives the case numbers: id 0, name 1, driver 2.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "name", "driver"});

  private VehicleScoringCurrentUserAdapter() {
  }

  @Override
  public VehicleScoringQuery.CurrentUser b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    String id = null;
    String name = null;
    VehicleScoringQuery.Driver driver = null;
    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          id = d_2.i.b(reader, customScalarAdapters);
          continue;
        case 1:
          name = d_2.i.b(reader, customScalarAdapters);
          continue;
        case 2:
          driver = d_2.b(d_2.d(VehicleScoringDriverAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          // Nothing is checked before construction, so a missing field is simply null here.
          return new VehicleScoringQuery.CurrentUser(id, name, driver);
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, VehicleScoringQuery.CurrentUser value) throws IOException {
    writer.O0("id");
    d_2.i.a(writer, customScalarAdapters, value.getId());
    writer.O0("name");
    d_2.i.a(writer, customScalarAdapters, value.getName());
    writer.O0("driver");
    // driver uses the same d_2.b(d_2.d(...)) wrapper as the read case, which keeps both directions
    // in step.
    d_2.b(d_2.d(VehicleScoringDriverAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
  }
}
