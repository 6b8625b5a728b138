/*
 * Converts CurrentUserQuery.Data to and from its two fields: "currentUser" is delegated to
 * UserAdapter3 and "releaseNote" to IdAdapter, each wrapped the same way on both sides. Reading
 * returns from inside the loop at the first unmatched name, and writing emits the fields in list
 * order.
 */
package app.adapter;

import app.graphql.CurrentUserQuery;
import java.io.IOException;
import java.util.List;

public final class UserReleaseNoteAdapter implements p1.b_2<CurrentUserQuery.Data> {
    public static final UserReleaseNoteAdapter INSTANCE = new UserReleaseNoteAdapter();
    /**
     * Index 0 is currentUser and 1 is releaseNote.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"currentUser", "releaseNote"});

    private UserReleaseNoteAdapter() {
    }

    @Override
    public CurrentUserQuery.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        CurrentUserQuery.CurrentUser currentUser = null;
        CurrentUserQuery.ReleaseNote releaseNote = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                currentUser = (CurrentUserQuery.CurrentUser) p1.d_2.b(p1.d_2.d(UserAdapter3.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                return new CurrentUserQuery.Data(currentUser, releaseNote);
            } else {
                releaseNote = (CurrentUserQuery.ReleaseNote) p1.d_2.b(p1.d_2.d(IdAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, CurrentUserQuery.Data value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("currentUser");
        p1.d_2.b(p1.d_2.d(UserAdapter3.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
        writer.O0("releaseNote");
        p1.d_2.b(p1.d_2.d(IdAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getReleaseNote());
    }
}
