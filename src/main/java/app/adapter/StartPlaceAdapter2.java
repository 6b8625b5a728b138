/*
 * Converts a VehicleDetailsQuery.StartPlace to and from fields. Reading takes "__typename" in its
 * loop, then lets PlaceFragmentAdapter read the place fields from the same reader. Writing emits
 * the typename and then the fragment.
 */
package app.adapter;

import app.fragments.PlaceFragment;
import app.fragments.PlaceFragmentAdapter;
import com.obromex.drivewise.VehicleDetailsQuery;
import java.io.IOException;
import java.util.List;

public final class StartPlaceAdapter2 implements p1.b_2<VehicleDetailsQuery.StartPlace> {
    public static final StartPlaceAdapter2 INSTANCE = new StartPlaceAdapter2();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("__typename");

    private StartPlaceAdapter2() {
    }

    @Override
    public VehicleDetailsQuery.StartPlace b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        // Any index other than 0 ends the loop, and a repeated "__typename" keeps its last value.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            __typename = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // PlaceFragmentAdapter reads only after the loop has ended and E0 has been called on the
        // reader.
        reader.E0();
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // typename passes through kb.l_2.b; the fragment does not.
        kb.l_2.b(__typename);
        return new VehicleDetailsQuery.StartPlace(__typename, placeFragment);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.StartPlace value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        PlaceFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
