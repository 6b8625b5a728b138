/*
 * Maps ActiveTosQuery.Translation, which holds a single body string, to and from the stream
 * through the shared INSTANCE, with d_2.a handling body for both reading and writing.
 */
package app.adapter;

import app.graphql.ActiveTosQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class FaqBodyAdapter implements b_2<ActiveTosQuery.Translation> {
    public static final FaqBodyAdapter INSTANCE = new FaqBodyAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("body");

    private FaqBodyAdapter() {
    }

    @Override
    public ActiveTosQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String body = null;
        // The loop runs while the reader reports index 0 for body and stops at the first other
        // result. A repeated body keeps its last value, and an absent one leaves body null when it
        // reaches l_2.b.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            body = d_2.a.b(reader, customScalarAdapters);
        }
        l_2.b(body);
        return new ActiveTosQuery.Translation(body);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTosQuery.Translation value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("body");
        d_2.a.a(writer, customScalarAdapters, value.getBody());
    }
}
