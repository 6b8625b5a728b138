/*
 * Reads and writes a VehicleDetailsQuery.Driver of six fields. Three are scalars and three are
 * nested objects handed to FirstTripAdapter, LastTripAdapter and PrimaryVehicleAdapter. b collects
 * fields in whatever order the reader yields them and builds the Driver when a result falls
 * outside 0 to 5. a writes all six in the order of RESPONSE_NAMES.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsDriverAdapter implements p1.b_2<VehicleDetailsQuery.Driver> {
    public static final VehicleDetailsDriverAdapter INSTANCE = new VehicleDetailsDriverAdapter();

    /**
     * The switch cases 0 to 5 in b match these positions in order.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "suspended", "trialDaysCount", "firstTrip", "lastTrip", "primaryVehicle"});

    @Override
    public VehicleDetailsQuery.Driver b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Every local starts null, so a field the reader never yields reaches the constructor as
        // null.
        Boolean suspended = null;
        String id = null;
        Integer trialDaysCount = null;
        VehicleDetailsQuery.FirstTrip firstTrip = null;
        VehicleDetailsQuery.LastTrip lastTrip = null;
        VehicleDetailsQuery.PrimaryVehicle primaryVehicle = null;
        while (true) {
            int nextResponseName = reader.D0(RESPONSE_NAMES);
            // A repeated field lands in the same case again, and the later value wins.
            switch (nextResponseName) {
                case 0:
                    id = p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    suspended = p1.d_2.f.b(reader, customScalarAdapters);
                    break;
                case 2:
                    // trialDaysCount is read with p1.d_2.k, a different adapter from the one used
                    // for suspended.
                    trialDaysCount = p1.d_2.k.b(reader, customScalarAdapters);
                    break;
                case 3:
                    // The three nested objects share the wrapper shape built from p1.d_2.d with
                    // false and 1 around their own adapters; a uses the same shape for each.
                    firstTrip = (VehicleDetailsQuery.FirstTrip) p1.d_2.b(p1.d_2.d(FirstTripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 4:
                    lastTrip = (VehicleDetailsQuery.LastTrip) p1.d_2.b(p1.d_2.d(LastTripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 5:
                    primaryVehicle = (VehicleDetailsQuery.PrimaryVehicle) p1.d_2.b(p1.d_2.d(PrimaryVehicleAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                 // Only id and suspended pass through kb.l_2.b here. The other four go into the
                 // Driver as read, so they may be null.
                 default:
                    kb.l_2.b(id);
                    kb.l_2.b(suspended);
                    return new VehicleDetailsQuery.Driver(id, suspended, trialDaysCount, firstTrip, lastTrip, primaryVehicle);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.Driver value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("suspended");
        p1.d_2.f.a(writer, customScalarAdapters, value.getSuspended());
        writer.O0("trialDaysCount");
        p1.d_2.k.a(writer, customScalarAdapters, value.getTrialDaysCount());
        writer.O0("firstTrip");
        // The three nested writers rebuild the same wrapped chains as b, so a change to one
        // direction should be matched in the other.
        p1.d_2.b(p1.d_2.d(FirstTripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getFirstTrip());
        writer.O0("lastTrip");
        p1.d_2.b(p1.d_2.d(LastTripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getLastTrip());
        writer.O0("primaryVehicle");
        p1.d_2.b(p1.d_2.d(PrimaryVehicleAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPrimaryVehicle());
    }

    private VehicleDetailsDriverAdapter() {}
}
