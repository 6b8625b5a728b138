/*
 * Writes the vehicleId of a VehicleScoringQuery under the name "vehicleId". Reading is refused.
 */
package app.adapter;

import com.obromex.drivewise.VehicleScoringQuery;
import java.io.IOException;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

public final class VehicleScoringQueryAdapter implements b_2<VehicleScoringQuery> {
  public static final VehicleScoringQueryAdapter INSTANCE = new VehicleScoringQueryAdapter();

  private VehicleScoringQueryAdapter() {
  }

  @Override
  public VehicleScoringQuery b(f_2 reader, t_2 customScalarAdapters) {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    // Every call to b throws once its arguments are checked, so this adapter is only used to
    // serialise the query.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      VehicleScoringQuery value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("vehicleId");
    // The value is written with d_2.a, and it is the only name and value pair this query produces.
    d_2.a.a(writer, customScalarAdapters, value.getVehicleId());
  }
}
