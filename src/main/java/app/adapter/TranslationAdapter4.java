/*
 * Converts ActiveExtendedTosQuery.ActiveExtendedTos, made of an id, a nested translation and a
 * nested translationLanguage. Reading fills locals by D0 index and builds the object on the first
 * index outside 0 to 2. Only id is passed to l_2.b. The translation goes through
 * TranslationEntryAdapter and the translationLanguage through BodyAdapter4, each wrapped in d_2.d
 * with false and then d_2.b. Writing emits the three fields in name order.
 */
package app.adapter;

import app.graphql.ActiveExtendedTosQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class TranslationAdapter4 implements b_2<ActiveExtendedTosQuery.ActiveExtendedTos> {
    public static final TranslationAdapter4 INSTANCE = new TranslationAdapter4();
    /**
     * The order sets the indices: id is 0, translation is 1 and translationLanguage is 2.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k("id", "translation", "translationLanguage");

    private TranslationAdapter4() {
    }

    @Override
    public ActiveExtendedTosQuery.ActiveExtendedTos b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        ActiveExtendedTosQuery.Translation translation = null;
        ActiveExtendedTosQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            // For example, if D0 returns 0, then 2, then something else, id and
            // translationLanguage are set and translation stays null.
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                id = d_2.a.b(reader, customScalarAdapters);
            } else if (index == 1) {
                translation = (ActiveExtendedTosQuery.Translation) d_2.b(d_2.d(TranslationEntryAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (index != 2) {
                // Only id is checked. Both nested objects may reach the constructor as null.
                l_2.b(id);
                return new ActiveExtendedTosQuery.ActiveExtendedTos(id, translation, translationLanguage);
            } else {
                // BodyAdapter4 reads the translationLanguage value, and the write side uses the
                // same pairing.
                translationLanguage = (ActiveExtendedTosQuery.TranslationLanguage) d_2.b(d_2.d(BodyAdapter4.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveExtendedTosQuery.ActiveExtendedTos value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("translation");
        // Each nested value gets the same wrapping here as on the read side. A change to one side
        // must be made on the other too.
        d_2.b(d_2.d(TranslationEntryAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.O0("translationLanguage");
        d_2.b(d_2.d(BodyAdapter4.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
