/*
 * Describes the fields read for a single FAQ item picked by an id argument: the item's id and its
 * translations, each carrying an id, languageId, question and answer. The lists are static,
 * children declared before the root that nests them, and the getter on the shared instance returns
 * the root.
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
import app.schema.StringScalar;
import ya.o_2;

import java.util.List;

public final class FaqItemSelections {
    public static final FaqItemSelections instance = new FaqItemSelections();

    private static final List<q_2> faqFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("languageId", m_2.b(StringScalar.Companion.getType())).c(),
            new k_2.a_2("question", m_2.b(StringScalar.Companion.getType())).c(),
            new k_2.a_2("answer", m_2.b(StringScalar.Companion.getType())).c()
    );

    /**
     * The item's id plus its translations, whose type is FaqItemTranslationType wrapped by m_2.a,
     * each translation read with faqFields.
     */
    private static final List<q_2> faqTranslationFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("translations", m_2.a(FaqItemTranslationType.Companion.getType()))
                    .e(faqFields)
                    .c()
    );

    /**
     * Single root entry faqItem, whose id argument is given as s_2 named id.
     */
    private static final List<q_2> faqItemSelections = o_2.d(
            new k_2.a_2("faqItem", FaqItemType.Companion.getType())
                    .b(o_2.d(
                            new i_2.a_2("id", new s_2("id")).a()
                    ))
                    .e(faqTranslationFields)
                    .c()
    );

    private FaqItemSelections() {}

    /**
     * Returns the same root list object on every call.
     */
    public List<q_2> getFaqItemSelections() {
        return faqItemSelections;
    }
}
