/*
 * Converts DriverStatusQuery.CurrentUser, made of an id and a nested driver. Reading fills the
 * locals by D0 index and returns on the first index other than 0 or 1. Writing emits id and then
 * driver. The driver object goes through DriverStatusDriverAdapter, wrapped in d_2.d with false
 * and then d_2.b in both directions.
 */
package app.adapter;

import app.graphql.DriverStatusQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class UserAdapter2 implements b_2<DriverStatusQuery.CurrentUser> {
    public static final UserAdapter2 INSTANCE = new UserAdapter2();

    /**
     * id is index 0 and driver is index 1. Any other D0 result ends reading.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k("id", "driver");

    private UserAdapter2() {
    }

    @Override
    public DriverStatusQuery.CurrentUser b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        // These locals are declared before the l_2.e calls. Nothing reads them until the loop.
        String id = null;
        DriverStatusQuery.Driver2 driver = null;

        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        while(true) {
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                // The id is read through d_2.i and never checked, so it can be null in the result.
                id = d_2.i.b(reader, customScalarAdapters);
            } else if(index != 1) {
                // This is the only exit from the loop. Neither field passes through l_2.b, so
                // either can be null, for example when D0 returns only 1.
                return new DriverStatusQuery.CurrentUser(id, driver);
            } else {
                driver = (DriverStatusQuery.Driver2) d_2.b(d_2.d(DriverStatusDriverAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, DriverStatusQuery.CurrentUser value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("driver");
        // The driver is written with the same chain used to read it, after its field name.
        d_2.b(d_2.d(DriverStatusDriverAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
