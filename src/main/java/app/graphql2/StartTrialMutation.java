/*
 * Describes the startTrial mutation, which sends language and postalCode and reads back a uuid and
 * authKey pair. The tree is built once at class load and returned through
 * INSTANCE.getRootSelections().
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.graphql.api.Variable;
import app.schema.AuthDataType;
import app.schema.StringScalar;
import app.util.CollectionUtils;

import java.util.List;

public final class StartTrialMutation {

    public static final StartTrialMutation INSTANCE = new StartTrialMutation();

    /**
     * Both fields are nonNull strings, so a successful reply always carries the pair.
     */
    private static final List<Selection> authSelections = CollectionUtils.listOf(
            new Field.Builder("uuid", Types.nonNull(StringScalar.Companion.getType())).build(),
            new Field.Builder("authKey", Types.nonNull(StringScalar.Companion.getType())).build()
    );

    /**
     * The payload type itself is nonNull here, unlike the nullable payloads of the status-only
     * mutations.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("startTrial", Types.nonNull(AuthDataType.Companion.getType())).arguments(CollectionUtils.listOf(
                    new Argument.Builder("language", new Variable("language")).build(),
                    new Argument.Builder("postalCode", new Variable("postalCode")).build()
            )).selections(authSelections).build()
    );

    private StartTrialMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
