/*
 * Writes the id of a DeletePlaceMutation as its one field and rejects any read, so it only runs in
 * the output direction.
 */
package app.adapter;

import app.graphql.DeletePlaceMutation;

import java.io.IOException;

public final class IdInputAdapter4 implements p1.b_2<DeletePlaceMutation> {
    public static final IdInputAdapter4 INSTANCE = new IdInputAdapter4();

    @Override
    public DeletePlaceMutation b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, DeletePlaceMutation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        // The id goes through p1.d_2.a, the same adapter IdValueAdapter uses for place ids.
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
    }

    private IdInputAdapter4() {}
}
