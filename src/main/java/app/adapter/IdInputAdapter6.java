/*
 * Serializes the variables of a PlaceQuery: a writes its id under "id", while b never yields a
 * value and ends by throwing IllegalStateException, whose message marks this as an input-only
 * type.
 */
package app.adapter;

import app.graphql.PlaceQuery;
import java.io.IOException;

public final class IdInputAdapter6 implements p1.b_2<PlaceQuery> {
    public static final IdInputAdapter6 INSTANCE = new IdInputAdapter6();

    private IdInputAdapter6() {
    }

    @Override
    public PlaceQuery b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, PlaceQuery value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
    }
}
