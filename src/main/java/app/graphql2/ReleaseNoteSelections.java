/*
 * Declares the GraphQL field tree for releaseNote, built once at class load and returned by
 * getReleaseNoteFields. The release note is picked with a version pair and its translation with a
 * languageId pair. That translation entry nests id, fullBody and shortDescription.
 */
package app.graphql2;

import app.schema.IdType;
import app.schema.ReleaseNoteTranslationType;
import app.schema.ReleaseNoteType;
import app.schema.StringType;

import java.util.List;

public final class ReleaseNoteSelections {
    public static final ReleaseNoteSelections instance = new ReleaseNoteSelections();

    private ReleaseNoteSelections() {
    }

    /**
     * Innermost list, used by the translation entry in translationsFields; note that the two list
     * names differ by one letter.
     */
    private static final List<p1.q_2> translationFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("fullBody", p1.m_2.b(StringType.Companion.getType())).c(),
        new p1.k_2.a_2("shortDescription", p1.m_2.b(StringType.Companion.getType())).c()
    );

    private static final List<p1.q_2> translationsFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("translation", ReleaseNoteTranslationType.Companion.getType())
            .b(
                ya.o_2.d(new p1.i_2.a_2("languageId", new p1.s_2("languageId")).a())
            )
            .e(translationFields)
            .c()
    );

    /**
     * version is attached here at the root, and languageId one level down.
     */
    private static final List<p1.q_2> releaseNoteFields = ya.o_2.d(
        new p1.k_2.a_2("releaseNote", ReleaseNoteType.Companion.getType())
            .b(
                ya.o_2.d(new p1.i_2.a_2("version", new p1.s_2("version")).a())
            )
            .e(translationsFields)
            .c()
    );

    public final List<p1.q_2> getReleaseNoteFields() {
        return releaseNoteFields;
    }
}
