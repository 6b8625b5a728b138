/*
 * Describes the generateTrackingToken mutation, which passes meid from the same-named variable and
 * reads back the generated token.
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.graphql.api.Variable;
import app.schema.StringScalar;
import app.schema.TrackingTokenType;
import app.util.CollectionUtils;

import java.util.List;

public final class TrackingTokenMutation {

    public static final TrackingTokenMutation INSTANCE = new TrackingTokenMutation();

    /**
     * token is nonNull, but its parent TrackingTokenType field is nullable, so a missing result
     * shows up as a null generateTrackingToken.
     */
    private static final List<Selection> tokenSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("token", Types.nonNull(StringScalar.Companion.getType())).build()
    );

    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("generateTrackingToken", TrackingTokenType.Companion.getType()).arguments(CollectionUtils.singletonList((Argument)
                    new Argument.Builder("meid", new Variable("meid")).build()
            )).selections(tokenSelections).build()
    );

    private TrackingTokenMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
