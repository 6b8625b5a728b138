/*
 * Converts DriverStatusQuery.Data to and from its response form, holding the single currentUser
 * field. Reading and writing both hand the nested object to UserAdapter2 through the same d_2.d
 * then d_2.b wrapping. UserAdapter2 holds the per-field logic for id and driver.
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

public final class CurrentUserDataAdapter4 implements b_2<DriverStatusQuery.Data> {
    public static final CurrentUserDataAdapter4 INSTANCE = new CurrentUserDataAdapter4();
    private static final List<String> RESPONSE_NAMES = o_2.d("currentUser");

    private CurrentUserDataAdapter4() {
    }

    @Override
    public DriverStatusQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        DriverStatusQuery.CurrentUser user = null;
        // The loop repeats while D0 returns 0 and keeps the last user read. Any other index stops
        // it, and with no match the Data carries a null user.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            user = (DriverStatusQuery.CurrentUser) d_2.b(d_2.d(UserAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new DriverStatusQuery.Data(user);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, DriverStatusQuery.Data dataValue) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(dataValue, "value");
        // The currentUser name goes out first, then UserAdapter2 writes the nested value through
        // the same writer.
        writer.O0("currentUser");
        d_2.b(d_2.d(UserAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, dataValue.getCurrentUser());
    }
}
