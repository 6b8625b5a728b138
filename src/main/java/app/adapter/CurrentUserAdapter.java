/*
 * Reads and writes CurrentUserRegistrationDataQuery.Data, whose single currentUser value goes
 * through a chain built around PostalCodeAdapter.INSTANCE on both sides. b reads while D0 returns
 * 0 and then wraps the result in Data. a writes the currentUser name, then the value through the
 * same chain.
 */
package app.adapter;

import app.graphql.CurrentUserRegistrationDataQuery;

import java.io.IOException;
import java.util.List;

public final class CurrentUserAdapter implements p1.b_2<CurrentUserRegistrationDataQuery.Data> {
    public static final CurrentUserAdapter INSTANCE = new CurrentUserAdapter();
    /**
     * This is a second name for the singleton, so both fields refer to one object.
     */
    public static final CurrentUserAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("currentUser");

    private CurrentUserAdapter() {
    }

    @Override
    public CurrentUserRegistrationDataQuery.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        CurrentUserRegistrationDataQuery.CurrentUser currentUser = null;
        // Each pass that returns 0 replaces currentUser, so the last value read wins. If the loop
        // never runs, Data is built with null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            currentUser = (CurrentUserRegistrationDataQuery.CurrentUser) p1.d_2.b(p1.d_2.d(PostalCodeAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new CurrentUserRegistrationDataQuery.Data(currentUser);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, CurrentUserRegistrationDataQuery.Data value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("currentUser");
        p1.d_2.b(p1.d_2.d(PostalCodeAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    }
}
