/*
 * Reads and writes FaqSectionsQuery.FaqItem, an id plus a list of QuestionTranslation values read
 * through QuestionAdapter. FaqArticleAdapter calls this for each entry of its faqItems list. b
 * stores the id on D0 result 0 and the list on 1, and returns on any other result. a writes id,
 * then translations, using the same nested chain.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;

import java.io.IOException;
import java.util.List;

public final class TranslationsAdapter implements p1.b_2<FaqSectionsQuery.FaqItem> {
    public static final TranslationsAdapter INSTANCE = new TranslationsAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "translations"});

    private TranslationsAdapter() {
    }

    @Override
    public FaqSectionsQuery.FaqItem b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        List<FaqSectionsQuery.QuestionTranslation> list = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = p1.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                kb.l_2.b(str);
                return new FaqSectionsQuery.FaqItem(str, list);
            } else {
                // The list is read through three wrappers around QuestionAdapter.INSTANCE, and a's
                // write step builds the identical nesting. If this branch never runs, the FaqItem
                // gets a null list.
                list = (List) p1.d_2.b(p1.d_2.a(p1.d_2.b(p1.d_2.d(QuestionAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, FaqSectionsQuery.FaqItem value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("translations");
        p1.d_2.b(p1.d_2.a(p1.d_2.b(p1.d_2.d(QuestionAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getTranslations());
    }
}
