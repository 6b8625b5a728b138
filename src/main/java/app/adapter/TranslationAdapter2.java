/*
 * Reads and writes ReleaseNotesQuery.ReleaseNote, an id string plus a Translation read through
 * DescriptionAdapter. b loops on D0, storing the id on 0 and the translation on 1, and returns
 * once any other result appears. a writes id, then translation, with the same adapters.
 * ReleaseNoteAdapter uses this class for its releaseNote field.
 */
package app.adapter;

import app.graphql.ReleaseNotesQuery;

import java.io.IOException;
import java.util.List;

public final class TranslationAdapter2 implements p1.b_2<ReleaseNotesQuery.ReleaseNote> {
    public static final TranslationAdapter2 INSTANCE = new TranslationAdapter2();
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "translation"});

    private TranslationAdapter2() {
    }

    @Override
    public ReleaseNotesQuery.ReleaseNote b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        ReleaseNotesQuery.Translation translation = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                // The id is read with p1.d_2.a, while several sibling adapters read their id with
                // p1.d_2.i. a also uses p1.d_2.a, so the read and write sides match.
                str = p1.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // The id passed on is the last one read, or null if result 0 never came.
                // translation can be null in the same way.
                kb.l_2.b(str);
                return new ReleaseNotesQuery.ReleaseNote(str, translation);
            } else {
                translation = (ReleaseNotesQuery.Translation) p1.d_2.b(p1.d_2.d(DescriptionAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ReleaseNotesQuery.ReleaseNote value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("translation");
        p1.d_2.b(p1.d_2.d(DescriptionAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
    }
}
