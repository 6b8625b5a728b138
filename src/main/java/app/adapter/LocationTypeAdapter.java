/*
 * Converts a TripDetailsEventQuery.StopPointLocation to and from fields. Reading takes only
 * "__typename" in its loop, then passes the same reader to LocationFragmentAdapter for the
 * location fields. Writing emits the typename followed by the fragment; unlike AddressAdapter3, no
 * address field is involved.
 */
package app.adapter;

import app.fragments.LocationFragmentAdapter;
import app.graphql.TripDetailsEventQuery;
import com.obromex.drivewise.fragment.LocationFragment;
import java.io.IOException;
import java.util.List;

public final class LocationTypeAdapter implements p1.b_2<TripDetailsEventQuery.StopPointLocation> {
    public static final LocationTypeAdapter INSTANCE = new LocationTypeAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("__typename");

    private LocationTypeAdapter() {
    }

    @Override
    public TripDetailsEventQuery.StopPointLocation b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        // The loop runs while the index is 0, so the first other name stops it; a repeated
        // "__typename" keeps the last value.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            __typename = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // The fragment is read only after the loop and the E0 call on the reader.
        reader.E0();
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // typename passes through kb.l_2.b; the fragment does not.
        kb.l_2.b(__typename);
        return new TripDetailsEventQuery.StopPointLocation(__typename, locationFragment);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsEventQuery.StopPointLocation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.getTypename());
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
