/*
 * Converts VehicleDetailsQuery.Route, which holds id, main and a speedLimitIndex list, to and from
 * the stream through the shared INSTANCE. Reading loops over RESPONSE_NAMES indexes and builds the
 * Route at the first index outside 0–2. Writing emits id, main and speedLimitIndex in that order,
 * and each list element is delegated to SpeedLimitIndexAdapter2.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class RouteAdapter2 implements b_2<VehicleDetailsQuery.Route> {
    public static final RouteAdapter2 INSTANCE = new RouteAdapter2();
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "main", "speedLimitIndex"});

    private RouteAdapter2() {
    }

    @Override
    public VehicleDetailsQuery.Route b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String main = null;
        List speedLimitIndex = null;
        while (true) {
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                // id and main both use d_2.i, here and in the writer. No field goes through l_2.b,
                // so any of the three may be null in the returned Route if the response left it
                // out.
                id = d_2.i.b(reader, customScalarAdapters);
            } else if (index == 1) {
                main = d_2.i.b(reader, customScalarAdapters);
            } else if (index != 2) {
                return new VehicleDetailsQuery.Route(id, main, speedLimitIndex);
            } else {
                // speedLimitIndex applies d_2.b both around each SpeedLimitIndexAdapter2 element and
                // around the list. The writer must use the same chain so that written data reads
                // back the same way.
                speedLimitIndex = (List) d_2.b(d_2.a(d_2.b(d_2.d(SpeedLimitIndexAdapter2.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Route value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("main");
        d_2.i.a(writer, customScalarAdapters, value.getMain());
        writer.O0("speedLimitIndex");
        d_2.b(d_2.a(d_2.b(d_2.d(SpeedLimitIndexAdapter2.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getSpeedLimitIndex());
    }
}
