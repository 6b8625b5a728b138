/*
 * Describes one page of FAQ sections. Each section carries its translated names and the FAQ items
 * it contains, and each item carries only its translated question and language, with no answer.
 * The faqSections root entry takes the same pagination (page, perPage) and searchValue arguments
 * as faqItems in FaqItemsPageSelections. The lists are static and built once in declaration order
 * so each child exists before its parent, and the shared instance's getter returns the root.
 */
package app.graphql2;

import p1.i_2;
import p1.k_2;
import p1.m_2;
import p1.q_2;
import p1.s_2;
import app.schema.FaqItemTranslationType;
import app.schema.FaqItemType;
import app.schema.FaqSectionTranslationType;
import app.schema.FaqSectionType;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.PaginatedFaqSectionsType;
import app.schema.PaginationType;
import app.schema.StringScalar;
import xa.n_2;
import ya.g0_2;
import ya.o_2;

import java.util.List;

public final class FaqSectionsSelections {
    public static final FaqSectionsSelections instance = new FaqSectionsSelections();

    /**
     * Per-language section title: id, name and languageId.
     */
    private static final List<q_2> faqSectionTranslationFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("name", m_2.b(StringScalar.Companion.getType())).c(),
            new k_2.a_2("languageId", m_2.b(StringScalar.Companion.getType())).c()
    );

    /**
     * Unlike the item lists for single items and item pages, this one omits answer, so items
     * listed under a section read only id, question and languageId.
     */
    private static final List<q_2> faqItemTranslationFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("question", m_2.b(StringScalar.Companion.getType())).c(),
            new k_2.a_2("languageId", m_2.b(StringScalar.Companion.getType())).c()
    );

    /**
     * Each item inside a section: its id and its translations read with faqItemTranslationFields.
     */
    private static final List<q_2> faqItemFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("translations", m_2.a(FaqItemTranslationType.Companion.getType()))
                    .e(faqItemTranslationFields)
                    .c()
    );

    /**
     * Each section reads two nested collections, its own translations and its faqItems, each with
     * its own child list declared above.
     */
    private static final List<q_2> faqSectionFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("translations", m_2.a(FaqSectionTranslationType.Companion.getType()))
                    .e(faqSectionTranslationFields)
                    .c(),
            new k_2.a_2("faqItems", m_2.a(FaqItemType.Companion.getType()))
                    .e(faqItemFields)
                    .c()
    );

    /**
     * Same two fields as the pagination list in FaqItemsPageSelections, held separately in this
     * class.
     */
    private static final List<q_2> paginationFields = o_2.k(
            new k_2.a_2("totalPages", IntScalar.Companion.getType()).c(),
            new k_2.a_2("page", IntScalar.Companion.getType()).c()
    );

    /**
     * entities wraps FaqSectionType the same way faqItems pages wrap FaqItemType, and reads each
     * section with faqSectionFields.
     */
    private static final List<q_2> faqSectionsPageFields = o_2.k(
            new k_2.a_2("entities", m_2.b(m_2.a(m_2.b(FaqSectionType.Companion.getType()))))
                    .e(faqSectionFields)
                    .c(),
            new k_2.a_2("pagination", m_2.b(PaginationType.Companion.getType()))
                    .e(paginationFields)
                    .c()
    );

    /**
     * Root entry faqSections: pagination groups page and perPage, each given as s_2 of that name,
     * and searchValue is a separate argument.
     */
    private static final List<q_2> faqSectionsSelections = o_2.d(
            new k_2.a_2("faqSections", m_2.b(PaginatedFaqSectionsType.Companion.getType()))
                    .b(o_2.k(
                            new i_2.a_2("pagination", g0_2.i(
                                    n_2.a("page", new s_2("page")),
                                    n_2.a("perPage", new s_2("perPage"))
                            )).a(),
                            new i_2.a_2("searchValue", new s_2("searchValue")).a()
                    ))
                    .e(faqSectionsPageFields)
                    .c()
    );

    private FaqSectionsSelections() {}

    /**
     * Returns the single root list built at class load.
     */
    public List<q_2> getFaqSectionsSelections() {
        return faqSectionsSelections;
    }
}
