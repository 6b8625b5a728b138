/*
 * Reads and writes a CreatePlace result whose only field is id, with the adapter p1.d_2.a used in
 * both directions.
 */
package app.adapter;

import app.graphql.CreatePlaceMutation;

import java.io.IOException;
import java.util.List;

public final class IdValueAdapter implements p1.b_2<CreatePlaceMutation.CreatePlace> {
    public static final IdValueAdapter INSTANCE = new IdValueAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("id");

    @Override
    public CreatePlaceMutation.CreatePlace b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        // Only position 0 of RESPONSE_NAMES, id, keeps the loop going. A later repeat of the field
        // replaces the earlier value.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            id = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // If the field never arrived, id is still null here. It is passed to kb.l_2.b before the
        // CreatePlace is built.
        kb.l_2.b(id);
        return new CreatePlaceMutation.CreatePlace(id);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, CreatePlaceMutation.CreatePlace value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
    }

    private IdValueAdapter() {}
}
