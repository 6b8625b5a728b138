/*
 * Reads and writes the driver object of CurrentUserOneVehicleQuery: a required id, a required
 * suspended flag and an optional vehicle passed to DeviceInfoAdapter2. Its structure mirrors
 * SuspendedTripAdapter, with vehicle in place of trip.
 */
package app.adapter;

import app.graphql.CurrentUserOneVehicleQuery;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class SuspendedVehicleAdapter implements p1.b_2<CurrentUserOneVehicleQuery.Driver> {
    public static final SuspendedVehicleAdapter INSTANCE = new SuspendedVehicleAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "suspended", "vehicle"});

    @Override
    public CurrentUserOneVehicleQuery.Driver b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        String id = null;
        Boolean suspended = null;
        CurrentUserOneVehicleQuery.Vehicle vehicle = null;

        loop:
        while (true) {
            // 0 is id, 1 is suspended and 2 is vehicle; a repeated name overwrites, and any other
            // result stops the loop.
            int responseName = reader.D0(RESPONSE_NAMES);
            switch (responseName) {
                case 0:
                    id = p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    suspended = p1.d_2.f.b(reader, customScalarAdapters);
                    break;
                case 2:
                    // The wrapper chain around DeviceInfoAdapter2 is rebuilt on each pass and
                    // built the same way again in a, so both directions use matching chains.
                    vehicle = (CurrentUserOneVehicleQuery.Vehicle) p1.d_2.b(p1.d_2.d(DeviceInfoAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Throws NullPointerException when id or suspended is absent or null; vehicle may be null.
        return new CurrentUserOneVehicleQuery.Driver(Objects.requireNonNull(id), Objects.requireNonNull(suspended), vehicle);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, CurrentUserOneVehicleQuery.Driver value) throws IOException {
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("suspended");
        p1.d_2.f.a(writer, customScalarAdapters, value.getSuspended());
        writer.O0("vehicle");
        p1.d_2.b(p1.d_2.d(DeviceInfoAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getVehicle());
    }

    private SuspendedVehicleAdapter() {
    }
}
