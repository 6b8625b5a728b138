/*
 * Defines the selection for the contactAgent mutation, which passes five arguments and reads back
 * only the response status. Callers take the prebuilt list from INSTANCE.getRootSelections() and
 * must supply the variables email, firstName, lastName, phone and postalCode with the request that
 * uses it.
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

public final class ContactAgentMutation {

    public static final ContactAgentMutation INSTANCE = new ContactAgentMutation();

    private static final List<Selection> statusSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("status", DrivingStatus.Companion.getType()).build()
    );

    /**
     * Each argument is bound to a variable of the same name, so renaming a variable here also
     * changes the variable key that callers must send.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("contactAgent", ResponseStatusType.Companion.getType()).arguments(CollectionUtils.listOf(
                    new Argument.Builder("email", new Variable("email")).build(),
                    new Argument.Builder("firstName", new Variable("firstName")).build(),
                    new Argument.Builder("lastName", new Variable("lastName")).build(),
                    new Argument.Builder("phone", new Variable("phone")).build(),
                    new Argument.Builder("postalCode", new Variable("postalCode")).build()
            )).selections(statusSelections).build()
    );

    private ContactAgentMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
