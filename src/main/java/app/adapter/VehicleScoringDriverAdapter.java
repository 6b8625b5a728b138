/*
 * Reads and writes a VehicleScoringQuery.Driver with a suspended flag and a nested firstTrip
 * handled by VehicleScoringFirstTripAdapter. b loops until reader.D0 yields neither 0 nor 1. a
 * writes both fields in order.
 */
package app.adapter;

import com.obromex.drivewise.VehicleScoringQuery;

import java.io.IOException;
import java.util.List;

public final class VehicleScoringDriverAdapter implements p1.b_2<VehicleScoringQuery.Driver> {
    public static final VehicleScoringDriverAdapter INSTANCE = new VehicleScoringDriverAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"suspended", "firstTrip"});

    @Override
    public VehicleScoringQuery.Driver b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        Boolean suspended = null;
        VehicleScoringQuery.FirstTrip firstTrip = null;
        // Result 0 sets suspended, 1 sets firstTrip, and anything else breaks the loop; a repeat
        // of either field overwrites the earlier value.
        while (true) {
            int nextResponseName = reader.D0(RESPONSE_NAMES);
            if (nextResponseName != 0) {
                if (nextResponseName != 1) {
                    break;
                }
                firstTrip = (VehicleScoringQuery.FirstTrip) p1.d_2.b(p1.d_2.d(VehicleScoringFirstTripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                suspended = p1.d_2.f.b(reader, customScalarAdapters);
            }
        }
        // suspended passes through kb.l_2.b, while firstTrip goes into the Driver as read and may
        // be null.
        kb.l_2.b(suspended);
        return new VehicleScoringQuery.Driver(suspended, firstTrip);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleScoringQuery.Driver value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("suspended");
        p1.d_2.f.a(writer, customScalarAdapters, value.getSuspended());
        writer.O0("firstTrip");
        // The wrapper around VehicleScoringFirstTripAdapter matches the one in b, keeping the two
        // directions symmetric.
        p1.d_2.b(p1.d_2.d(VehicleScoringFirstTripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getFirstTrip());
    }

    private VehicleScoringDriverAdapter() {}
}
