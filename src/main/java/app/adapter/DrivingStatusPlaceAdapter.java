/*
 * Converts VehicleDetailsQuery.DrivingStatusPlace, which pairs a __typename string with a
 * PlaceFragment read from the same stream. Reading first collects __typename, then calls E0 on the
 * reader and hands the reader to PlaceFragmentAdapter. Writing mirrors this: __typename goes out
 * first, then the fragment adapter writes its own fields to the same writer with no field name of
 * its own.
 */
package app.adapter;

import app.fragments.PlaceFragment;
import app.fragments.PlaceFragmentAdapter;
import com.obromex.drivewise.VehicleDetailsQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class DrivingStatusPlaceAdapter implements b_2<VehicleDetailsQuery.DrivingStatusPlace> {
    public static final DrivingStatusPlaceAdapter INSTANCE = new DrivingStatusPlaceAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("__typename");

    private DrivingStatusPlaceAdapter() {
    }

    @Override
    public VehicleDetailsQuery.DrivingStatusPlace b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Each index-0 match overwrites typename, and any other index ends the loop.
            typename = d_2.a.b(reader, customScalarAdapters);
        }
        // E0 runs after the name loop and before the fragment read. Reordering these calls changes
        // the reader state PlaceFragmentAdapter starts from.
        reader.E0();
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // typename is null here when D0 never returned 0, and it is passed to l_2.b before the
        // constructor receives it.
        l_2.b(typename);
        return new VehicleDetailsQuery.DrivingStatusPlace(typename, placeFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.DrivingStatusPlace value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // The fragment adapter gets no field name, so its output follows __typename directly in
        // the same writer.
        PlaceFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
