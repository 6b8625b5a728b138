/*
 * Reads and writes one ActiveTos entry of ActiveTosQuery: a required id, a translation handed to
 * FaqBodyAdapter and a translationLanguage handed to MessageBodyAdapter2. Reading loops over names
 * and builds ActiveTos after the loop; writing emits the three names in RESPONSE_NAMES order.
 */
package app.adapter;

import app.graphql.ActiveTosQuery;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class TosItemAdapter implements p1.b_2<ActiveTosQuery.ActiveTos> {
    public static final TosItemAdapter INSTANCE = new TosItemAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "translation", "translationLanguage"});

    @Override
    public ActiveTosQuery.ActiveTos b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        String id = null;
        ActiveTosQuery.Translation translation = null;
        ActiveTosQuery.TranslationLanguage translationLanguage = null;

        loop:
        while (true) {
            // With RESPONSE_NAMES as given, 1 selects translation and 2 selects
            // translationLanguage; any value outside 0 to 2 ends the loop.
            int responseName = reader.D0(RESPONSE_NAMES);
            switch (responseName) {
                case 0:
                    id = p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // Both nested objects go through the same p1.d_2.d(..., false, 1, null) form
                    // under p1.d_2.b, and a rebuilds identical chains so reading and writing
                    // agree.
                    translation = (ActiveTosQuery.Translation) p1.d_2.b(p1.d_2.d(FaqBodyAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 2:
                    translationLanguage = (ActiveTosQuery.TranslationLanguage) p1.d_2.b(p1.d_2.d(MessageBodyAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Only id is null-checked; translation and translationLanguage stay null when absent.
        return new ActiveTosQuery.ActiveTos(Objects.requireNonNull(id), translation, translationLanguage);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ActiveTosQuery.ActiveTos value) throws IOException {
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("translation");
        p1.d_2.b(p1.d_2.d(FaqBodyAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.O0("translationLanguage");
        p1.d_2.b(p1.d_2.d(MessageBodyAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }

    private TosItemAdapter() {
    }
}
