/*
 * Declares the field tree for a GraphQL activeTos request once at class load and returns its root
 * from getActiveTosFields. The terms entry nests an id and two translation entries, and each of
 * those selects body.
 */
package app.graphql2;

import app.schema.IdType;
import app.schema.StringType;
import app.schema.TermsOfServiceTranslationType;
import app.schema.TermsOfServiceType;

import java.util.List;

public final class ActiveTosSelections {
    public static final ActiveTosSelections instance = new ActiveTosSelections();

    private ActiveTosSelections() {
    }

    private static final List<p1.q_2> bodyFields = ya.o_2.d(
        new p1.k_2.a_2("body", p1.m_2.b(StringType.Companion.getType())).c()
    );

    /**
     * Identical to bodyFields; the second translation entry nests this copy.
     */
    private static final List<p1.q_2> bodyTranslationFields = ya.o_2.d(
        new p1.k_2.a_2("body", p1.m_2.b(StringType.Companion.getType())).c()
    );

    /**
     * The two translation entries share a schema name, so they differ only by the strings
     * translation and translationLanguage. The languageId pair sits on the second entry alone.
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

    private static final List<p1.q_2> activeTosFields = ya.o_2.d(
        new p1.k_2.a_2("activeTos", TermsOfServiceType.Companion.getType())
            .e(translationFields)
            .c()
    );

    public final List<p1.q_2> getActiveTosFields() {
        return activeTosFields;
    }
}
