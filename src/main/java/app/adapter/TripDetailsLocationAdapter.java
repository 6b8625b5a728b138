/*
 * Reads and writes TripDetailsQuery.Location1, which combines its own __typename and address
 * fields with a LocationFragment parsed from the same reader. After the two named fields, b calls
 * reader.E0 and hands the reader to LocationFragmentAdapter. a writes the two fields and then lets
 * the fragment adapter write its own fields without a name of its own.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.fragment.LocationFragment;
import app.fragments.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class TripDetailsLocationAdapter implements p1.b_2<TripDetailsQuery.Location1> {
    public static final TripDetailsLocationAdapter INSTANCE = new TripDetailsLocationAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"__typename", "address"});

    @Override
    public TripDetailsQuery.Location1 b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        TripDetailsQuery.Address1 address = null;
        // The loop has no break. It exits only through the return in the middle branch, reached
        // once reader.D0 yields anything other than 0 or 1.
        while (true) {
            int nextResponseName = reader.D0(RESPONSE_NAMES);
            if (nextResponseName == 0) {
                typename = p1.d_2.a.b(reader, customScalarAdapters);
            } else if (nextResponseName != 1) {
                // reader.E0 is called before the fragment adapter reads, so the fragment starts
                // from the reader as this call leaves it, not partway through the loop.
                reader.E0();
                LocationFragment fromJson = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
                kb.l_2.b(typename);
                return new TripDetailsQuery.Location1(typename, address, fromJson);
            } else {
                // The address is wrapped around TripAddress1Adapter in the same way as in a, so
                // the two directions stay symmetric.
                address = (TripDetailsQuery.Address1) p1.d_2.b(p1.d_2.c(TripAddress1Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsQuery.Location1 value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.O0("address");
        p1.d_2.b(p1.d_2.c(TripAddress1Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        // No name is given to writer.O0 before the fragment, so its fields are written beside
        // __typename and address rather than nested under a name.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }

    private TripDetailsLocationAdapter() {}
}
