/*
 * Converts a TripDetailsQuery.StopPoint to and from fields. Reading takes "id" through d_2.i and
 * the location through TripDetailsLocationAdapter, and returns from inside the loop at the first
 * unmatched name. Writing emits both fields in the same order with the same adapters.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import java.io.IOException;
import java.util.List;

public final class StopPointAdapter2 implements p1.b_2<TripDetailsQuery.StopPoint> {
    public static final StopPointAdapter2 INSTANCE = new StopPointAdapter2();
    /**
     * Index 0 is id and 1 is location; the branches in b rely on this order.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "location"});

    private StopPointAdapter2() {
    }

    @Override
    public TripDetailsQuery.StopPoint b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        TripDetailsQuery.Location1 location1 = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                id = p1.d_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                return new TripDetailsQuery.StopPoint(id, location1);
            } else {
                location1 = (TripDetailsQuery.Location1) p1.d_2.b(p1.d_2.c(TripDetailsLocationAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsQuery.StopPoint value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("location");
        p1.d_2.b(p1.d_2.c(TripDetailsLocationAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }
}
