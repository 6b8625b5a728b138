/*
 * Declares the fixed GraphQL selection tree for the activeTrialTos query: the terms' id plus the
 * translation body, requested twice, once with no arguments and once for the language given by the
 * languageId variable. The nested lists are built bottom-up when the class loads, and the single
 * INSTANCE hands out the finished root list through getRootSelections.
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.graphql.api.Variable;
import app.schema.IdScalar;
import app.schema.StringScalar;
import app.schema.TranslationType;
import app.schema.TrialTosType;
import app.util.CollectionUtils;

import java.util.List;

public final class ActiveTrialTosQuery {

    public static final ActiveTrialTosQuery INSTANCE = new ActiveTrialTosQuery();

    /**
     * Static fields initialize top to bottom, so each inner list must be declared above the list
     * that nests it, or the nesting list would capture null.
     */
    private static final List<Selection> bodySelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("body", Types.nonNull(StringScalar.Companion.getType())).build()
    );

    /**
     * Same content as bodySelections, but kept as a separate list for the language-specific
     * translation.
     */
    private static final List<Selection> bodyLanguageSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("body", Types.nonNull(StringScalar.Companion.getType())).build()
    );

    /**
     * Both translation entries select the same schema field, so each needs its own alias;
     * otherwise their results would share one response key, and GraphQL rejects one key that
     * carries different arguments.
     */
    private static final List<Selection> translationSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("translation", TranslationType.Companion.getType()).alias("translation").selections(bodySelections).build(),
            new Field.Builder("translation", TranslationType.Companion.getType()).alias("translationLanguage").arguments(CollectionUtils.singletonList((Argument)
                    new Argument.Builder("languageId", new Variable("languageId")).build()
            )).selections(bodyLanguageSelections).build()
    );

    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("activeTrialTos", TrialTosType.Companion.getType()).selections(translationSelections).build()
    );

    /**
     * Private so INSTANCE remains the only instance.
     */
    private ActiveTrialTosQuery() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
