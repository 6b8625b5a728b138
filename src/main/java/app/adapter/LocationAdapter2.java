/*
 * Converts TripDetailsQuery.Location, made of __typename, an address and a LocationFragment.
 * Reading loops over two names, and the first index that is neither 0 nor 1 switches to the
 * fragment: E0, then LocationFragmentAdapter, then return. Writing emits __typename, address and
 * the fragment in that order.
 */
package app.adapter;

import app.fragments.LocationFragmentAdapter;
import com.obromex.drivewise.TripDetailsQuery;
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

public final class LocationAdapter2 implements b_2<TripDetailsQuery.Location> {
    public static final LocationAdapter2 INSTANCE = new LocationAdapter2();
    /**
     * The order sets the indices: __typename is 0 and address is 1. Any other D0 result leads to
     * the fragment path.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k("__typename", "address");

    private LocationAdapter2() {
    }

    @Override
    public TripDetailsQuery.Location b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        TripDetailsQuery.Address address = null;
        // The loop exits only through the return in the fragment branch.
        while (true) {
            // For example, if D0 returns 0, then 1, then something else, typename and address are
            // filled and the fragment is read. Without a 1, address stays null.
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                typename = d_2.a.b(reader, customScalarAdapters);
            } else if (index != 1) {
                // The fragment is read only after both named fields are consumed. Any fields read
                // later by LocationFragmentAdapter come after E0.
                reader.E0();
                LocationFragment fragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
                l_2.b(typename);
                return new TripDetailsQuery.Location(typename, address, fragment);
            } else {
                // The address goes through TripDetailsAddressAdapter with d_2.c and true, then
                // d_2.b. The write side uses the same chain.
                address = (TripDetailsQuery.Address) d_2.b(d_2.c(TripDetailsAddressAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.Location value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.O0("address");
        d_2.b(d_2.c(TripDetailsAddressAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        // The fragment is written with no field name, right after address.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
