/*
 * Converts VehicleDetailsQuery.Location1, which joins its own "__typename" and "address" fields
 * with a LocationFragment parsed from the same object. The reader first collects the two named
 * fields, with the address handled by VehicleAddress1Adapter. It then rewinds and passes the
 * object to LocationFragmentAdapter. The writer emits the two fields and then lets the fragment
 * adapter write into the same object.
 */
package app.adapter;

import app.fragments.LocationFragmentAdapter;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.fragment.LocationFragment;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class Location1Adapter implements b_2<VehicleDetailsQuery.Location1> {
  public static final Location1Adapter INSTANCE = new Location1Adapter();

  /**
   * Index 0 is "__typename" and index 1 is "address", and the case labels in b depend on this
   * order.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"__typename", "address"});

  private Location1Adapter() {
  }

  @Override
  public VehicleDetailsQuery.Location1 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    VehicleDetailsQuery.Address1 address = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          typename = d_2.a.b(reader, customScalarAdapters);
          break;
        }
        case 1: {
          // This uses VehicleAddress1Adapter wrapped with true. The write path uses the same
          // chain, so both directions agree on the nested address shape.
          address = d_2.b(d_2.c(VehicleAddress1Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
          break;
        }
        default: {
          // Go back to the start of the object so the fragment adapter can read it again
          reader.E0();
          LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
          // address goes to the constructor as collected and may be null if absent, while typename
          // first passes through l_2.b.
          l_2.b(typename);
          return new VehicleDetailsQuery.Location1(typename, address, locationFragment);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Location1 value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("__typename");
    d_2.a.a(writer, customScalarAdapters, value.get__typename());
    writer.O0("address");
    d_2.b(d_2.c(VehicleAddress1Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
    // No field name is written before this call, so whatever the fragment adapter emits goes into
    // the same object after "__typename" and "address".
    LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
  }
}
