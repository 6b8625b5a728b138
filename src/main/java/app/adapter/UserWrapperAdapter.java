/*
 * Converts SetSessionAsTrackerMutation.SetSessionAsTracker, which holds one user, to and from
 * fields: b reads "user" through AssignmentAdapter, and a writes it back with the same d_2.d
 * wrapping.
 */
package app.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import java.io.IOException;
import java.util.List;

public final class UserWrapperAdapter implements p1.b_2<SetSessionAsTrackerMutation.SetSessionAsTracker> {
    public static final UserWrapperAdapter INSTANCE = new UserWrapperAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("user");

    private UserWrapperAdapter() {
    }

    @Override
    public SetSessionAsTrackerMutation.SetSessionAsTracker b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        SetSessionAsTrackerMutation.User user = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Unlike most nested fields in these adapters, the AssignmentAdapter wrapper has no
            // outer d_2.b call, on read and on write alike.
            user = (SetSessionAsTrackerMutation.User) p1.d_2.d(AssignmentAdapter.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
        }
        // user passes through kb.l_2.b before construction.
        kb.l_2.b(user);
        return new SetSessionAsTrackerMutation.SetSessionAsTracker(user);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, SetSessionAsTrackerMutation.SetSessionAsTracker value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("user");
        p1.d_2.d(AssignmentAdapter.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getUser());
    }
}
