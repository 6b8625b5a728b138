/*
 * Reads and writes TripsQuery.CurrentUser from an id and a driver value. b loops over D0 results,
 * storing the id on 0 and the driver on 1, and returns as soon as any other result appears. a
 * writes id, then driver, with the same adapters b reads them with. If a field's branch never
 * runs, that field goes into CurrentUser as null.
 */
package app.adapter;

import app.graphql.TripsQuery;

import java.io.IOException;
import java.util.List;

public final class DriverAdapter implements p1.b_2<TripsQuery.CurrentUser> {
    public static final DriverAdapter INSTANCE = new DriverAdapter();
    public static final DriverAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "driver"});

    private DriverAdapter() {
    }

    @Override
    public TripsQuery.CurrentUser b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripsQuery.Driver2 driver2 = null;
        // The loop is left only through the return in the middle branch. A repeated 0 or 1
        // overwrites the value read earlier.
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) p1.d_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                return new TripsQuery.CurrentUser(str, driver2);
            } else {
                // The driver is read through a chain around DriverDetailsAdapter.INSTANCE, and a
                // builds the identical chain for the write.
                driver2 = (TripsQuery.Driver2) p1.d_2.b(p1.d_2.d(DriverDetailsAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripsQuery.CurrentUser value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("driver");
        p1.d_2.b(p1.d_2.d(DriverDetailsAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
