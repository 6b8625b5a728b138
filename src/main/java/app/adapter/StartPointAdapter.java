/*
 * Reads and writes the start point of TripDetailsQuery, an id and a location handed to
 * LocationAdapter2; neither value is null-checked, so both may end up null.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class StartPointAdapter implements p1.b_2<TripDetailsQuery.StartPoint> {
    public static final StartPointAdapter INSTANCE = new StartPointAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "location"});

    @Override
    public TripDetailsQuery.StartPoint b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        String id = null;
        TripDetailsQuery.Location location = null;

        loop:
        while (true) {
            // 0 selects id and 1 selects location, matching RESPONSE_NAMES; any other result ends
            // the loop, and a repeated name overwrites the earlier value.
            int responseName = reader.D0(RESPONSE_NAMES);
            switch (responseName) {
                case 0:
                    // id goes through p1.d_2.i, not the p1.d_2.a that the null-checked ids
                    // elsewhere in this package use.
                    id = p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    location = (TripDetailsQuery.Location) p1.d_2.b(p1.d_2.c(LocationAdapter2.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        return new TripDetailsQuery.StartPoint(id, location);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsQuery.StartPoint value) throws IOException {
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("location");
        p1.d_2.b(p1.d_2.c(LocationAdapter2.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }

    private StartPointAdapter() {
    }
}
