/*
 * Builds the selection tree for the contentPage query, which looks up one page by the name
 * variable. It requests the page's id, insertedAt, name and optional title, and the translation
 * body twice: once by default and once for the languageId variable. Inner lists are declared
 * before the lists that nest them, because static fields initialize in textual order and a forward
 * reference would still be null.
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.graphql.api.Variable;
import app.schema.ContentPageTranslationType;
import app.schema.DatetimeScalar;
import app.schema.ExtendedContentPageType;
import app.schema.IdScalar;
import app.schema.StringScalar;
import app.util.CollectionUtils;

import java.util.List;

public final class ContentPageQuery {

    public static final ContentPageQuery INSTANCE = new ContentPageQuery();

    private static final List<Selection> bodySelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("body", Types.nonNull(StringScalar.Companion.getType())).build()
    );

    /**
     * A separate list with the same content as bodySelections, used under the translationLanguage
     * alias.
     */
    private static final List<Selection> bodyLanguageSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("body", Types.nonNull(StringScalar.Companion.getType())).build()
    );

    /**
     * title is the only scalar here without a nonNull wrapper, so it may come back null. The two
     * translation entries share one field name but differ in arguments, so distinct aliases keep
     * their results under separate response keys.
     */
    private static final List<Selection> translationSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("insertedAt", Types.nonNull(DatetimeScalar.Companion.getType())).build(),
            new Field.Builder("name", Types.nonNull(StringScalar.Companion.getType())).build(),
            new Field.Builder("title", StringScalar.Companion.getType()).build(),
            new Field.Builder("translation", ContentPageTranslationType.Companion.getType()).alias("translation").selections(bodySelections).build(),
            new Field.Builder("translation", ContentPageTranslationType.Companion.getType()).alias("translationLanguage").arguments(CollectionUtils.singletonList((Argument)
                    new Argument.Builder("languageId", new Variable("languageId")).build()
            )).selections(bodyLanguageSelections).build()
    );

    /**
     * The page is chosen by the name argument, taken from the name variable, and the root type is
     * wrapped in nonNull, unlike the nullable translation fields beneath it.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("contentPage", Types.nonNull(ExtendedContentPageType.Companion.getType())).arguments(CollectionUtils.singletonList((Argument)
                    new Argument.Builder("name", new Variable("name")).build()
            )).selections(translationSelections).build()
    );

    private ContentPageQuery() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
