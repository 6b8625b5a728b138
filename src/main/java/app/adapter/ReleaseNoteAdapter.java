/*
 * Reads and writes ReleaseNotesQuery.Data, which holds one releaseNote value. Both directions go
 * through a chain built around TranslationAdapter2.INSTANCE, which handles the note's id and
 * translation. b loops while D0 returns 0, then wraps whatever it read in Data.
 */
package app.adapter;

import app.graphql.ReleaseNotesQuery;

import java.io.IOException;
import java.util.List;

public final class ReleaseNoteAdapter implements p1.b_2<ReleaseNotesQuery.Data> {
    public static final ReleaseNoteAdapter INSTANCE = new ReleaseNoteAdapter();
    public static final ReleaseNoteAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("releaseNote");

    private ReleaseNoteAdapter() {
    }

    @Override
    public ReleaseNotesQuery.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        ReleaseNotesQuery.ReleaseNote releaseNote = null;
        // If D0 never returns 0, the loop body never runs and Data is created with a null
        // releaseNote. A repeated result overwrites the earlier value.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            releaseNote = (ReleaseNotesQuery.ReleaseNote) p1.d_2.b(p1.d_2.d(TranslationAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new ReleaseNotesQuery.Data(releaseNote);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ReleaseNotesQuery.Data value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("releaseNote");
        p1.d_2.b(p1.d_2.d(TranslationAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getReleaseNote());
    }
}
