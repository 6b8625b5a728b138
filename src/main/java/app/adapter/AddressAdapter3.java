/*
 * Converts a TripDetailsEventQuery.EntityLocation to and from its field stream. Reading takes
 * "__typename" and "address" by their position in RESPONSE_NAMES, then hands the same reader to
 * LocationFragmentAdapter for the fragment fields. Writing emits the same two names in the same
 * order, followed by the fragment. The address is read and written through AddressAdapter2,
 * wrapped the same way on both sides.
 */
package app.adapter;

import app.fragments.LocationFragmentAdapter;
import app.graphql.TripDetailsEventQuery;
import com.obromex.drivewise.fragment.LocationFragment;
import java.io.IOException;
import java.util.List;

public final class AddressAdapter3 implements p1.b_2<TripDetailsEventQuery.EntityLocation> {
    public static final AddressAdapter3 INSTANCE = new AddressAdapter3();
    /**
     * The branch indices in b follow this list's order, so 0 is the typename and 1 the address;
     * reordering the list swaps which branch handles which field.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"__typename", "address"});

    private AddressAdapter3() {
    }

    @Override
    public TripDetailsEventQuery.EntityLocation b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        TripDetailsEventQuery.LocationAddress locationAddress = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop, and a name seen twice overwrites the
            // earlier value.
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                locationAddress = (TripDetailsEventQuery.LocationAddress) p1.d_2.b(p1.d_2.c(AddressAdapter2.INSTANCE, true)).b(reader, customScalarAdapters);
            } else {
                typename = p1.d_2.a.b(reader, customScalarAdapters);
            }
        }
        // The fragment is read only after the field loop has ended and E0 has been called on the
        // reader.
        reader.E0();
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // Only typename goes through kb.l_2.b; locationAddress stays null when "address" never
        // arrived.
        kb.l_2.b(typename);
        return new TripDetailsEventQuery.EntityLocation(typename, locationAddress, locationFragment);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsEventQuery.EntityLocation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.getTypename());
        writer.O0("address");
        p1.d_2.b(p1.d_2.c(AddressAdapter2.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
