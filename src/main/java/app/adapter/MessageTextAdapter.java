/*
 * Maps a single text field to and from TripsQuery.Translation. NoteTextAdapter runs the same steps
 * for TranslationLanguage.
 */
package app.adapter;

import app.graphql.TripsQuery;

import java.io.IOException;
import java.util.List;

public final class MessageTextAdapter implements p1.b_2<TripsQuery.Translation> {
    public static final MessageTextAdapter INSTANCE = new MessageTextAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("text");

    @Override
    public TripsQuery.Translation b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String text = null;
        // Stops at the first result other than 0 from reader.D0. With no text field the loop never
        // runs and text stays null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            text = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // text goes through kb.l_2.b before the Translation is constructed.
        kb.l_2.b(text);
        return new TripsQuery.Translation(text);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripsQuery.Translation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("text");
        p1.d_2.a.a(writer, customScalarAdapters, value.getText());
    }

    private MessageTextAdapter() {}
}
