/*
 * Holds the fixed selection tree for the completeTrial mutation, which takes no arguments and
 * reads back only the status field of the response.
 */
package app.graphql2;

import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.schema.DrivingStatus;
import app.schema.ResponseStatusType;
import app.util.CollectionUtils;

import java.util.List;

public final class CompleteTrialMutation {

    public static final CompleteTrialMutation INSTANCE = new CompleteTrialMutation();

    private static final List<Selection> statusSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("status", DrivingStatus.Companion.getType()).build()
    );

    /**
     * Built once at class load and returned unchanged by every getRootSelections call on INSTANCE.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("completeTrial", ResponseStatusType.Companion.getType()).selections(statusSelections).build()
    );

    private CompleteTrialMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
