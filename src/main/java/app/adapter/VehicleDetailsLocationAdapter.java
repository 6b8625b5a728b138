/*
 * Reads and writes VehicleDetailsQuery.DrivingStatusLocation, pairing a __typename and an address
 * with a LocationFragment read from the same reader. It follows the same steps as
 * TripDetailsLocationAdapter, with VehicleAddress2Adapter for the address and a different result
 * type.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.fragment.LocationFragment;
import app.fragments.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsLocationAdapter implements p1.b_2<VehicleDetailsQuery.DrivingStatusLocation> {
    public static final VehicleDetailsLocationAdapter INSTANCE = new VehicleDetailsLocationAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"__typename", "address"});

    @Override
    public VehicleDetailsQuery.DrivingStatusLocation b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        VehicleDetailsQuery.Address2 address = null;
        // There is no break. The only way out is the return taken once reader.D0 yields something
        // other than 0 or 1.
        while (true) {
            int nextResponseName = reader.D0(RESPONSE_NAMES);
            if (nextResponseName == 0) {
                typename = p1.d_2.a.b(reader, customScalarAdapters);
            } else if (nextResponseName != 1) {
                // reader.E0 runs before the fragment adapter is given the reader, and this order
                // must be kept.
                reader.E0();
                LocationFragment fromJson = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
                // typename goes through kb.l_2.b, but address may still be null if that field
                // never came.
                kb.l_2.b(typename);
                return new VehicleDetailsQuery.DrivingStatusLocation(typename, address, fromJson);
            } else {
                // The address is wrapped with p1.d_2.c and true, the same way as on the write
                // side.
                address = (VehicleDetailsQuery.Address2) p1.d_2.b(p1.d_2.c(VehicleAddress2Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.DrivingStatusLocation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.O0("address");
        p1.d_2.b(p1.d_2.c(VehicleAddress2Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        // The fragment is written straight after address with no name of its own, mirroring how b
        // reads it from the same reader.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }

    private VehicleDetailsLocationAdapter() {}
}
