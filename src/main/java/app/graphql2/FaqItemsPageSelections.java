/*
 * Describes one page of FAQ items for a search. The faqItems root entry passes a pagination
 * argument made of page and perPage, plus a separate searchValue argument. It then reads the
 * page's entities, each with its translations, and the page's totalPages and current page number.
 * The lists are built once at class load, children first, and only the root is exposed through the
 * shared instance.
 */
package app.graphql2;

import p1.i_2;
import p1.k_2;
import p1.m_2;
import p1.q_2;
import p1.s_2;
import app.schema.FaqItemTranslationType;
import app.schema.FaqItemType;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.PaginatedFaqItemsType;
import app.schema.PaginationType;
import app.schema.StringScalar;
import xa.n_2;
import ya.g0_2;
import ya.o_2;

import java.util.List;

public final class FaqItemsPageSelections {
    public static final FaqItemsPageSelections instance = new FaqItemsPageSelections();

    /**
     * Holds the same four translation fields as faqFields in FaqItemSelections, in a different
     * order.
     */
    private static final List<q_2> faqItemFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("question", m_2.b(StringScalar.Companion.getType())).c(),
            new k_2.a_2("answer", m_2.b(StringScalar.Companion.getType())).c(),
            new k_2.a_2("languageId", m_2.b(StringScalar.Companion.getType())).c()
    );

    private static final List<q_2> faqItemTranslationFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("translations", m_2.a(FaqItemTranslationType.Companion.getType()))
                    .e(faqItemFields)
                    .c()
    );

    /**
     * The page metadata: totalPages and the current page, both as IntScalar.
     */
    private static final List<q_2> paginationFields = o_2.k(
            new k_2.a_2("totalPages", IntScalar.Companion.getType()).c(),
            new k_2.a_2("page", IntScalar.Companion.getType()).c()
    );

    /**
     * entities wraps FaqItemType in m_2.b, then m_2.a, then m_2.b again, and reads each item with
     * faqItemTranslationFields; pagination sits beside it at the same level.
     */
    private static final List<q_2> faqItemsPageFields = o_2.k(
            new k_2.a_2("entities", m_2.b(m_2.a(m_2.b(FaqItemType.Companion.getType()))))
                    .e(faqItemTranslationFields)
                    .c(),
            new k_2.a_2("pagination", m_2.b(PaginationType.Companion.getType()))
                    .e(paginationFields)
                    .c()
    );

    /**
     * The pagination argument nests two named parts, page and perPage, each given as s_2 of the
     * same name. searchValue is a separate top-level argument on faqItems, not part of pagination.
     */
    private static final List<q_2> faqItemsSelections = o_2.d(
            new k_2.a_2("faqItems", m_2.b(PaginatedFaqItemsType.Companion.getType()))
                    .b(o_2.k(
                            new i_2.a_2("pagination", g0_2.i(
                                    n_2.a("page", new s_2("page")),
                                    n_2.a("perPage", new s_2("perPage"))
                            )).a(),
                            new i_2.a_2("searchValue", new s_2("searchValue")).a()
                    ))
                    .e(faqItemsPageFields)
                    .c()
    );

    private FaqItemsPageSelections() {}

    /**
     * Returns the single root list built at class load.
     */
    public List<q_2> getFaqItemsSelections() {
        return faqItemsSelections;
    }
}
