package app.graphql2;

import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.schema.DrivingStatus;
import app.schema.ResponseStatusType;
import app.util.CollectionUtils;

import java.util.List;

/**
 * Holds the selection for the signOut mutation: no arguments, and only the response status is read
 * back.
 */
public final class SignOutMutation {

    public static final SignOutMutation INSTANCE = new SignOutMutation();

    private static final List<Selection> statusSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("status", DrivingStatus.Companion.getType()).build()
    );

    /**
     * Built once when the class loads; every caller receives the same list from INSTANCE.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("signOut", ResponseStatusType.Companion.getType()).selections(statusSelections).build()
    );

    private SignOutMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
