/*
 * Converts TripsQuery.StopPlace to and from JSON: this adapter takes __typename itself and hands
 * the rest to PlaceFragmentAdapter's shared instance, in that order both ways.
 */
package app.adapter;

import app.fragments.PlaceFragment;
import app.fragments.PlaceFragmentAdapter;
import app.graphql.TripsQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class ResultItemAdapter implements b_2<TripsQuery.StopPlace> {
    public static final ResultItemAdapter INSTANCE = new ResultItemAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("__typename");

    private ResultItemAdapter() {
    }

    @Override
    public TripsQuery.StopPlace b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Loops while the reader gives 0, the only index RESPONSE_NAMES has; if __typename comes
        // more than once, the last value wins.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.b(reader, customScalarAdapters);
        }
        // Go back to the start of the object so the fragment reads the same fields
        reader.E0();
        // Runs on the same reader after the typename loop, so the StopPlace gets both the typename
        // and the fragment from one object.
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        l_2.b(typename);
        return new TripsQuery.StopPlace(typename, placeFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripsQuery.StopPlace value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // The fragment goes out through its own adapter after __typename, the same order the read
        // uses.
        PlaceFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
