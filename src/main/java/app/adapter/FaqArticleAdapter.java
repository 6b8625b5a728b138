/*
 * Reads and writes a FaqSectionsQuery.Entity holding an id, a list of section translations and a
 * list of FAQ items. b switches on D0: 0 reads the id string, 1 reads translations through
 * LanguageAdapter, and 2 reads faqItems through TranslationsAdapter, which in turn reads each
 * item's id and question list. Any other result builds the Entity. a writes the three fields in
 * the same id, translations, faqItems order.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;

import java.io.IOException;
import java.util.List;

/**
 * Converts a FAQ section to and from FaqSectionsQuery.Entity. Reader and writer build the same
 * adapter chains for each field, so a change on one side must be made on the other.
 */
public final class FaqArticleAdapter implements p1.b_2<FaqSectionsQuery.Entity> {
    public static final FaqArticleAdapter INSTANCE = new FaqArticleAdapter();
    public static final FaqArticleAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "translations", "faqItems"});

    private FaqArticleAdapter() {
    }

    @Override
    public FaqSectionsQuery.Entity b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        List<FaqSectionsQuery.SectionTranslation> list = null;
        String str = null;
        List<FaqSectionsQuery.FaqItem> list2 = null;
        while (true) {
            // The case numbers line up with the RESPONSE_NAMES positions ("id", "translations",
            // "faqItems") and with the writer's order. A new field needs a name, a case and a
            // writer step, all kept in the same order.
            switch (reader.D0(RESPONSE_NAMES)) {
                case 0:
                    str = p1.d_2.a.b(reader, customScalarAdapters);
                    continue;
                case 1:
                    list = (List) p1.d_2.b(p1.d_2.a(p1.d_2.b(p1.d_2.d(LanguageAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
                    continue;
                case 2:
                    list2 = (List) p1.d_2.b(p1.d_2.a(p1.d_2.b(p1.d_2.d(TranslationsAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
                    continue;
                default:
                    kb.l_2.b(str);
                    // translations and faqItems are null here if their cases never ran. A case
                    // that runs twice keeps only the last list read.
                    return new FaqSectionsQuery.Entity(str, list, list2);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, FaqSectionsQuery.Entity value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("translations");
        p1.d_2.b(p1.d_2.a(p1.d_2.b(p1.d_2.d(LanguageAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getTranslations());
        writer.O0("faqItems");
        p1.d_2.b(p1.d_2.a(p1.d_2.b(p1.d_2.d(TranslationsAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getFaqItems());
    }
}
