/*
 * Describes the signUp mutation, which sends email, name and phone from same-named variables and
 * reads back only the response status.
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Variable;
import app.schema.DrivingStatus;
import app.schema.ResponseStatusType;
import app.util.CollectionUtils;

import java.util.List;

public final class SignUpMutation {

    public static final SignUpMutation INSTANCE = new SignUpMutation();

    private static final List<Selection> statusSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("status", DrivingStatus.Companion.getType()).build()
    );

    /**
     * All three arguments come from variables, so the request must define and supply email, name
     * and phone under exactly these names.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("signUp", ResponseStatusType.Companion.getType()).arguments(CollectionUtils.listOf(
                    new Argument.Builder("email", new Variable("email")).build(),
                    new Argument.Builder("name", new Variable("name")).build(),
                    new Argument.Builder("phone", new Variable("phone")).build()
            )).selections(statusSelections).build()
    );

    private SignUpMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
