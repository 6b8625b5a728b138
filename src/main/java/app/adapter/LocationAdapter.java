/*
 * Reads and writes TripDetailsEventQuery.StopPoint, an id plus a StopPointLocation. b loops on D0:
 * 0 reads the id, 1 reads the location through LocationTypeAdapter, and any other result returns
 * the StopPoint. a writes id, then location. The location chain is built with p1.d_2.c(..., true)
 * rather than the p1.d_2.d form several sibling adapters use, and b and a build it the same way.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;

import java.io.IOException;
import java.util.List;

public final class LocationAdapter implements p1.b_2<TripDetailsEventQuery.StopPoint> {
    public static final LocationAdapter INSTANCE = new LocationAdapter();
    public static final LocationAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "location"});

    private LocationAdapter() {
    }

    @Override
    public TripDetailsEventQuery.StopPoint b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripDetailsEventQuery.StopPointLocation stopPointLocation = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) p1.d_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                return new TripDetailsEventQuery.StopPoint(str, stopPointLocation);
            } else {
                // A location that never arrives leaves stopPointLocation null in the returned
                // StopPoint. A second location result replaces the first.
                stopPointLocation = (TripDetailsEventQuery.StopPointLocation) p1.d_2.b(p1.d_2.c(LocationTypeAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsEventQuery.StopPoint value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("location");
        p1.d_2.b(p1.d_2.c(LocationTypeAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }
}
