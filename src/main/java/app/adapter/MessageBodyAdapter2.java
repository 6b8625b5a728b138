/*
 * Converts an ActiveTosQuery.TranslationLanguage, which holds a single body string, to and from
 * fields: b reads "body" through d_2.a, and a writes it back with the same adapter.
 */
package app.adapter;

import app.graphql.ActiveTosQuery;
import java.io.IOException;
import java.util.List;

public final class MessageBodyAdapter2 implements p1.b_2<ActiveTosQuery.TranslationLanguage> {
    public static final MessageBodyAdapter2 INSTANCE = new MessageBodyAdapter2();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("body");

    private MessageBodyAdapter2() {
    }

    @Override
    public ActiveTosQuery.TranslationLanguage b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String body = null;
        // Reading continues only while the index is 0; any other index ends the loop, and the last
        // "body" seen is kept.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            body = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // body goes through kb.l_2.b before the object is built.
        kb.l_2.b(body);
        return new ActiveTosQuery.TranslationLanguage(body);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ActiveTosQuery.TranslationLanguage value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("body");
        p1.d_2.a.a(writer, customScalarAdapters, value.getBody());
    }
}
