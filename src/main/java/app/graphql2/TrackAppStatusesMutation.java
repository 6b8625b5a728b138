/*
 * Reports six client status values through the trackAppStatuses mutation and reads back only the
 * response status. The single prebuilt list is shared through INSTANCE.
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

public final class TrackAppStatusesMutation {

    public static final TrackAppStatusesMutation INSTANCE = new TrackAppStatusesMutation();

    private static final List<Selection> statusSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("status", DrivingStatus.Companion.getType()).build()
    );

    /**
     * Each of the six arguments reads a variable of the same name: backgroundRefresh, bluetooth,
     * locationServices, lowPowerMode, pushNotifications and wifi. All six must be supplied with
     * the request, and renaming one changes the key that callers send.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("trackAppStatuses", ResponseStatusType.Companion.getType()).arguments(CollectionUtils.listOf(
                    new Argument.Builder("backgroundRefresh", new Variable("backgroundRefresh")).build(),
                    new Argument.Builder("bluetooth", new Variable("bluetooth")).build(),
                    new Argument.Builder("locationServices", new Variable("locationServices")).build(),
                    new Argument.Builder("lowPowerMode", new Variable("lowPowerMode")).build(),
                    new Argument.Builder("pushNotifications", new Variable("pushNotifications")).build(),
                    new Argument.Builder("wifi", new Variable("wifi")).build()
            )).selections(statusSelections).build()
    );

    private TrackAppStatusesMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
