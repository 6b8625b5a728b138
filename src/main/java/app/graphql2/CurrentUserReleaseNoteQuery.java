/*
 * Builds one request that fetches two root fields together: the current user's profile, trial and
 * terms state, and the release note for the app version passed as $appVersion. The user branch
 * goes user → driver → primaryVehicle, and the lists are declared innermost first so that each
 * exists before a later static field nests it. INSTANCE returns the combined root list, so both
 * results arrive in a single reply.
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.graphql.api.Variable;
import app.schema.BooleanScalar;
import app.schema.DatetimeScalar;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.ReleaseNoteType;
import app.schema.StringScalar;
import app.schema.TrialStatus;
import app.schema.UuidScalar;
import app.schema.VehicleType;
import app.util.CollectionUtils;

import com.obromex.drivewise.type.VehicleDrivingStatus;

import java.util.List;

public final class CurrentUserReleaseNoteQuery {

    public static final CurrentUserReleaseNoteQuery INSTANCE = new CurrentUserReleaseNoteQuery();

    /**
     * Vehicle fields under driver.primaryVehicle; drivingStatus uses VehicleDrivingStatus, a type
     * from a different package than the other schema types here.
     */
    private static final List<Selection> vehicleSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("uuid", Types.nonNull(UuidScalar.Companion.getType())).build(),
            new Field.Builder("drivingStatus", VehicleDrivingStatus.Companion.getType()).build(),
            new Field.Builder("programEnded", BooleanScalar.Companion.getType()).build()
    );

    /**
     * suspended and trial are nonNull booleans, while primaryVehicle is nullable, so a driver with
     * no primary vehicle yields null here rather than an empty object.
     */
    private static final List<Selection> driverSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("suspended", Types.nonNull(BooleanScalar.Companion.getType())).build(),
            new Field.Builder("trial", Types.nonNull(BooleanScalar.Companion.getType())).build(),
            new Field.Builder("primaryVehicle", VehicleType.Companion.getType()).selections(vehicleSelections).build()
    );

    /**
     * Each terms kind is requested as a nullable acceptance timestamp paired with a nonNull "new
     * version available" flag, for the regular, extended and trial terms. badgeCount is also
     * nonNull.
     */
    private static final List<Selection> userSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("email", StringScalar.Companion.getType()).build(),
            new Field.Builder("name", StringScalar.Companion.getType()).build(),
            new Field.Builder("phone", StringScalar.Companion.getType()).build(),
            new Field.Builder("trialStatus", TrialStatus.Companion.getType()).build(),
            new Field.Builder("driver", ExtendedDriverType.Companion.getType()).selections(driverSelections).build(),
            new Field.Builder("badgeCount", Types.nonNull(IntScalar.Companion.getType())).build(),
            new Field.Builder("tosAcceptedAt", DatetimeScalar.Companion.getType()).build(),
            new Field.Builder("newTosAvailable", Types.nonNull(BooleanScalar.Companion.getType())).build(),
            new Field.Builder("extendedTosAcceptedAt", DatetimeScalar.Companion.getType()).build(),
            new Field.Builder("newExtendedTosAvailable", Types.nonNull(BooleanScalar.Companion.getType())).build(),
            new Field.Builder("trialTosAcceptedAt", DatetimeScalar.Companion.getType()).build(),
            new Field.Builder("newTrialTosAvailable", Types.nonNull(BooleanScalar.Companion.getType())).build()
    );

    /**
     * Only the release note's id is requested.
     */
    private static final List<Selection> releaseNoteSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build()
    );

    /**
     * Both entries are root fields of one query, so they are resolved in the same request. The
     * releaseNote argument is named version but reads the variable appVersion.
     */
    private static final List<Selection> rootSelections = CollectionUtils.listOf(
            new Field.Builder("currentUser", ExtendedUserType.Companion.getType()).selections(userSelections).build(),
            new Field.Builder("releaseNote", ReleaseNoteType.Companion.getType()).arguments(CollectionUtils.singletonList((Argument)
                    new Argument.Builder("version", new Variable("appVersion")).build()
            )).selections(releaseNoteSelections).build()
    );

    private CurrentUserReleaseNoteQuery() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
