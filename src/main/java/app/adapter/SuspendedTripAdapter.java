/*
 * Reads and writes the driver object of TripDetailsEventQuery: a required id, a required suspended
 * flag and an optional trip passed to TripAdapter. Reading fills locals in whatever order the
 * names arrive and then builds Driver2; writing emits id, suspended and trip in that fixed order.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class SuspendedTripAdapter implements p1.b_2<TripDetailsEventQuery.Driver2> {
    public static final SuspendedTripAdapter INSTANCE = new SuspendedTripAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "suspended", "trip"});

    @Override
    public TripDetailsEventQuery.Driver2 b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        String id = null;
        Boolean suspended = null;
        TripDetailsEventQuery.Trip2 trip = null;

        loop:
        while (true) {
            // Results 0, 1 and 2 follow RESPONSE_NAMES order; any other value ends the loop, and a
            // repeated name overwrites.
            int responseName = reader.D0(RESPONSE_NAMES);
            switch (responseName) {
                case 0:
                    id = p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    suspended = p1.d_2.f.b(reader, customScalarAdapters);
                    break;
                case 2:
                    trip = (TripDetailsEventQuery.Trip2) p1.d_2.b(p1.d_2.d(TripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // A missing or null id or suspended throws NullPointerException; trip stays null if
        // absent.
        return new TripDetailsEventQuery.Driver2(Objects.requireNonNull(id), Objects.requireNonNull(suspended), trip);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsEventQuery.Driver2 value) throws IOException {
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("suspended");
        // The flag is read back through isSuspended and written with the same p1.d_2.f used when
        // reading.
        p1.d_2.f.a(writer, customScalarAdapters, value.isSuspended());
        writer.O0("trip");
        p1.d_2.b(p1.d_2.d(TripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTrip());
    }

    private SuspendedTripAdapter() {
    }
}
