/*
 * Calls setSessionAsTracker, which takes no arguments, and reads back a chain user → driver →
 * device ending in the device's meid. The lists nest innermost first and are built once when the
 * class loads, then shared through INSTANCE.getRootSelections().
 */
package app.graphql2;

import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.schema.DeviceType;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.IdScalar;
import app.schema.MutationTypes;
import app.schema.StringScalar;
import app.util.CollectionUtils;

import java.util.List;

public final class SessionTrackerMutation {

    public static final SessionTrackerMutation INSTANCE = new SessionTrackerMutation();

    /**
     * meid is wrapped in nonNull, but the device above it is nullable, so a driver without a
     * device yields null at device rather than at meid.
     */
    private static final List<Selection> meidSelections = CollectionUtils.singletonList((Selection) new Field.Builder("meid", Types.nonNull(StringScalar.Companion.getType())).build());

    private static final List<Selection> deviceSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("device", DeviceType.Companion.getType()).selections(meidSelections).build()
    );

    /**
     * The user's id is nullable, while the driver's id in deviceSelections is nonNull.
     */
    private static final List<Selection> userSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("driver", ExtendedDriverType.Companion.getType()).selections(deviceSelections).build()
    );

    /**
     * user is declared nonNull inside the mutation's payload.
     */
    private static final List<Selection> trackerSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("user", Types.nonNull(ExtendedUserType.Companion.getType())).selections(userSelections).build()
    );

    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("setSessionAsTracker", MutationTypes.Companion.getType()).selections(trackerSelections).build()
    );

    private SessionTrackerMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
