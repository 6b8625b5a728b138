/*
 * Serializes the variables of an ActiveTosQuery: a writes its language id under "languageId",
 * while b never produces a query and ends by throwing IllegalStateException, whose message marks
 * this as an input-only type.
 */
package app.adapter;

import app.graphql.ActiveTosQuery;
import java.io.IOException;

public final class LanguageInputAdapter4 implements p1.b_2<ActiveTosQuery> {
    public static final LanguageInputAdapter4 INSTANCE = new LanguageInputAdapter4();

    private LanguageInputAdapter4() {
    }

    @Override
    public ActiveTosQuery b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ActiveTosQuery value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("languageId");
        p1.d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
    }
}
