/*
 * Converts SendLoginEmailMutation.Data, which holds the single sendLoginEmail field. The nested
 * object is read and written by StatusAdapter4, wrapped in d_2.d with false and then d_2.b.
 */
package app.adapter;

import app.graphql.SendLoginEmailMutation;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class SendLoginEmailAdapter implements b_2<SendLoginEmailMutation.Data> {
    public static final SendLoginEmailAdapter INSTANCE = new SendLoginEmailAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("sendLoginEmail");

    private SendLoginEmailAdapter() {
    }

    @Override
    public SendLoginEmailMutation.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // This stays null when D0 never returns 0, and Data accepts that null without a check.
        SendLoginEmailMutation.SendLoginEmail sendLoginEmail = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Each index-0 match replaces the earlier nested value, and any other index ends the
            // loop.
            sendLoginEmail = (SendLoginEmailMutation.SendLoginEmail) d_2.b(d_2.d(StatusAdapter4.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new SendLoginEmailMutation.Data(sendLoginEmail);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SendLoginEmailMutation.Data value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("sendLoginEmail");
        // The field name comes first, then StatusAdapter4 writes the nested status field into the
        // same writer. The write side must use the same wrapping as the read side.
        d_2.b(d_2.d(StatusAdapter4.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getSendLoginEmail());
    }
}
