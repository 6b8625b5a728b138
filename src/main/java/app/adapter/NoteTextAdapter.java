/*
 * Maps a single text field to and from TripsQuery.TranslationLanguage. It uses the same steps as
 * MessageTextAdapter, only with a different target type.
 */
package app.adapter;

import app.graphql.TripsQuery;

import java.io.IOException;
import java.util.List;

public final class NoteTextAdapter implements p1.b_2<TripsQuery.TranslationLanguage> {
    public static final NoteTextAdapter INSTANCE = new NoteTextAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("text");

    @Override
    public TripsQuery.TranslationLanguage b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String text = null;
        // Stops at the first result other than 0 from reader.D0, the position of text. A repeated
        // text field overwrites the earlier one.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            text = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // If the field was never read, text is still null when it reaches kb.l_2.b.
        kb.l_2.b(text);
        return new TripsQuery.TranslationLanguage(text);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripsQuery.TranslationLanguage value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        // The name comes first, then the value through the same adapter that b reads with.
        writer.O0("text");
        p1.d_2.a.a(writer, customScalarAdapters, value.getText());
    }

    private NoteTextAdapter() {}
}
