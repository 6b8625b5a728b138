/*
 * Reads and writes a TripDetailsQuery.Entity made of an id, a list of events and a nested
 * location, the last handed to Location2Adapter. b fills the three fields in whatever order the
 * reader gives them and ends at the first unknown result. a writes them in fixed order using the
 * same adapter chains.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class TripDetailsEntityAdapter implements p1.b_2<TripDetailsQuery.Entity> {
    public static final TripDetailsEntityAdapter INSTANCE = new TripDetailsEntityAdapter();
    public static final TripDetailsEntityAdapter instance = INSTANCE;

    /**
     * The positions here drive the branches in b: 0 is id, 1 is events, 2 is location.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "events", "location"});

    @Override
    public TripDetailsQuery.Entity b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        List<String> events = null;
        TripDetailsQuery.Location2 location2 = null;
        // Any result other than 0, 1 or 2 breaks out, so fields that were never seen stay null.
        // None of the three is passed to kb.l_2.b before construction.
        while (true) {
            int nextResponseName = reader.D0(RESPONSE_NAMES);
            if (nextResponseName == 0) {
                id = p1.d_2.i.b(reader, customScalarAdapters);
            } else if (nextResponseName != 1) {
                if (nextResponseName != 2) {
                    break;
                }
                location2 = (TripDetailsQuery.Location2) p1.d_2.b(p1.d_2.c(Location2Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
            } else {
                // The list wraps p1.d_2.i, the same adapter used for id, so each event is handled
                // like the id string.
                events = (List) p1.d_2.b(p1.d_2.a(p1.d_2.i)).b(reader, customScalarAdapters);
            }
        }
        return new TripDetailsQuery.Entity(id, events, location2);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsQuery.Entity value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.g0_2<String> adapter = p1.d_2.i;
        adapter.a(writer, customScalarAdapters, value.getId());
        writer.O0("events");
        // The adapter held for id is reused inside the list wrapper, matching how b reads events.
        p1.d_2.b(p1.d_2.a(adapter)).a(writer, customScalarAdapters, value.getEvents());
        writer.O0("location");
        p1.d_2.b(p1.d_2.c(Location2Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }

    private TripDetailsEntityAdapter() {}
}
