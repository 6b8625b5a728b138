/*
 * Builds the query that reads the current user's driver and that driver's vehicle: currentUser →
 * driver → vehicle, ending in the vehicle's id, nickname, meid and model. No variables are used,
 * so the request needs no inputs. The lists are built innermost first at class load and returned
 * through INSTANCE.
 */
package app.graphql2;

import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.schema.BooleanScalar;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.IdScalar;
import app.schema.StringScalar;
import app.schema.VehicleType;
import app.util.CollectionUtils;

import java.util.List;

public final class CurrentUserVehicleQuery {

    public static final CurrentUserVehicleQuery INSTANCE = new CurrentUserVehicleQuery();

    /**
     * Only the vehicle id is nonNull; nickname, meid and model may each come back null.
     */
    private static final List<Selection> vehicleSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("nickname", StringScalar.Companion.getType()).build(),
            new Field.Builder("meid", StringScalar.Companion.getType()).build(),
            new Field.Builder("model", StringScalar.Companion.getType()).build()
    );

    /**
     * The vehicle field is nullable, so a driver without one yields null for the whole vehicle
     * branch.
     */
    private static final List<Selection> driverSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("suspended", Types.nonNull(BooleanScalar.Companion.getType())).build(),
            new Field.Builder("vehicle", VehicleType.Companion.getType()).selections(vehicleSelections).build()
    );

    private static final List<Selection> rootDriverSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("driver", ExtendedDriverType.Companion.getType()).selections(driverSelections).build()
    );

    /**
     * A single root field, currentUser, whose id is requested nullable, unlike the nonNull ids
     * below it.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("currentUser", ExtendedUserType.Companion.getType()).selections(rootDriverSelections).build()
    );

    private CurrentUserVehicleQuery() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
