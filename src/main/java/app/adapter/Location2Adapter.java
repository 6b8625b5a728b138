/*
 * Converts TripDetailsQuery.Location2, a __typename string plus a LocationFragment taken from the
 * same stream. Reading loops over the single name, calls E0, then lets LocationFragmentAdapter
 * read. Writing emits __typename and then lets the fragment adapter write its fields directly
 * after, with no field name between them.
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

public final class Location2Adapter implements b_2<TripDetailsQuery.Location2> {
    public static final Location2Adapter INSTANCE = new Location2Adapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("__typename");

    private Location2Adapter() {
    }

    @Override
    public TripDetailsQuery.Location2 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Each index-0 match replaces typename. The first non-zero index ends the loop.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.b(reader, customScalarAdapters);
        }
        // E0 is called after the loop and before the fragment read. The fragment adapter works
        // from whatever state the reader is left in, so the order must be kept.
        reader.E0();
        LocationFragment fragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // If index 0 never matched, the null typename reaches l_2.b here, before the constructor.
        l_2.b(typename);
        return new TripDetailsQuery.Location2(typename, fragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.Location2 value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // The fragment fields follow __typename in the same writer with no name of their own.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
