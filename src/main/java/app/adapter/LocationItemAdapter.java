/*
 * Reads and writes TripDetailsEventQuery.StartPoint, an id plus a StartPointLocation. It uses the
 * same loop shape as the StopPoint adapter but reads the location through LocationWrapperAdapter.
 * In b, a D0 result of 0 stores the id, 1 stores the location, and any other value returns the
 * StartPoint built from whatever was read. a writes id first and location second.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;

import java.io.IOException;
import java.util.List;

public final class LocationItemAdapter implements p1.b_2<TripDetailsEventQuery.StartPoint> {
    public static final LocationItemAdapter INSTANCE = new LocationItemAdapter();
    public static final LocationItemAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "location"});

    private LocationItemAdapter() {
    }

    @Override
    public TripDetailsEventQuery.StartPoint b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripDetailsEventQuery.StartPointLocation startPointLocation = null;
        // Either field ends up null if its result never appears. Repeated results keep the last
        // value read.
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) p1.d_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                return new TripDetailsEventQuery.StartPoint(str, startPointLocation);
            } else {
                // This uses the p1.d_2.c(..., true) wrapper, the same construction a uses at its
                // write step, so a change here has to be made there too.
                startPointLocation = (TripDetailsEventQuery.StartPointLocation) p1.d_2.b(p1.d_2.c(LocationWrapperAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsEventQuery.StartPoint value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("location");
        p1.d_2.b(p1.d_2.c(LocationWrapperAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }
}
