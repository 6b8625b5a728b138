/*
 * Converts a VehicleDetailsQuery.SpeedLimitIndex to and from its fields: two integers read through
 * d_2.k and a style read through d_2.i. Reading returns from inside the loop at the first
 * unmatched name, and writing emits the three fields in list order.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;
import java.io.IOException;
import java.util.List;

public final class SpeedLimitIndexAdapter2 implements p1.b_2<VehicleDetailsQuery.SpeedLimitIndex> {
    public static final SpeedLimitIndexAdapter2 INSTANCE = new SpeedLimitIndexAdapter2();
    /**
     * Indices 0, 1 and 2 map to startIndex, stopIndex and style.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"startIndex", "stopIndex", "style"});

    private SpeedLimitIndexAdapter2() {
    }

    @Override
    public VehicleDetailsQuery.SpeedLimitIndex b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        Integer startIndex = null;
        Integer stopIndex = null;
        String style = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                startIndex = p1.d_2.k.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                stopIndex = p1.d_2.k.b(reader, customScalarAdapters);
            } else if (selectName != 2) {
                return new VehicleDetailsQuery.SpeedLimitIndex(startIndex, stopIndex, style);
            } else {
                style = p1.d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.SpeedLimitIndex value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("startIndex");
        // One Integer adapter serves both index fields.
        p1.g0_2<Integer> scalarAdapter = p1.d_2.k;
        scalarAdapter.a(writer, customScalarAdapters, value.getStartIndex());
        writer.O0("stopIndex");
        scalarAdapter.a(writer, customScalarAdapters, value.getStopIndex());
        writer.O0("style");
        p1.d_2.i.a(writer, customScalarAdapters, value.getStyle());
    }
}
