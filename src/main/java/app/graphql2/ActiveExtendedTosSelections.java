/*
 * Declares, at class load, the GraphQL field tree an activeExtendedTos request selects: the terms
 * id plus two translation entries. The root is exposed through getActiveExtendedTosFields. Lists
 * are declared leaf first because each initializer reads earlier ones.
 */
package app.graphql2;

import app.schema.IdType;
import app.schema.StringType;
import app.schema.TermsOfServiceTranslationType;
import app.schema.TermsOfServiceType;

import java.util.List;

public final class ActiveExtendedTosSelections {
    public static final ActiveExtendedTosSelections instance = new ActiveExtendedTosSelections();

    private ActiveExtendedTosSelections() {
    }

    private static final List<p1.q_2> bodyFields = ya.o_2.d(
        new p1.k_2.a_2("body", p1.m_2.b(StringType.Companion.getType())).c()
    );

    /**
     * Holds the same content as bodyFields, kept as a separate list for the second translation
     * entry.
     */
    private static final List<p1.q_2> bodyTranslationFields = ya.o_2.d(
        new p1.k_2.a_2("body", p1.m_2.b(StringType.Companion.getType())).c()
    );

    /**
     * Both entries use the schema name translation and are kept apart by the second strings,
     * translation and translationLanguage. Only the second carries a languageId pair.
     */
    private static final List<p1.q_2> translationFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("translation", TermsOfServiceTranslationType.Companion.getType())
            .a("translation")
            .e(bodyFields)
            .c(),
        new p1.k_2.a_2("translation", TermsOfServiceTranslationType.Companion.getType())
            .a("translationLanguage")
            .b(
                ya.o_2.d(new p1.i_2.a_2("languageId", new p1.s_2("languageId")).a())
            )
            .e(bodyTranslationFields)
            .c()
    );

    private static final List<p1.q_2> activeExtendedTosFields = ya.o_2.d(
        new p1.k_2.a_2("activeExtendedTos", TermsOfServiceType.Companion.getType())
            .e(translationFields)
            .c()
    );

    public final List<p1.q_2> getActiveExtendedTosFields() {
        return activeExtendedTosFields;
    }
}
