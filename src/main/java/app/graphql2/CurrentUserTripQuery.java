/*
 * Builds the selection tree that fetches one trip of the current user's driver: currentUser →
 * driver → trip(id: $id). Under the trip it requests the start time, the route with its
 * speed-limit index ranges, the start and stop points, and the route points with their events and
 * locations. Lists are declared innermost first, since each static field must already be
 * initialized when a later one nests it. Location-typed fields ask for __typename and attach the
 * shared LocationFields or AddressFields selections through inline fragments, so the reply names
 * the concrete type that matched. $id is the only variable the tree uses.
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.InlineFragment;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.graphql.api.Variable;
import app.fields.AddressFields;
import app.fields.LocationFields;
import app.schema.AddressType;
import app.schema.ArbitraryObjectScalar;
import app.schema.BooleanScalar;
import app.schema.DatetimeScalar;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedTripType;
import app.schema.ExtendedUserType;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.LocationType;
import app.schema.PaginatedPointsType;
import app.schema.PointType;
import app.schema.PointTypeEnum;
import app.schema.SpeedLimitIndexType;
import app.schema.SpeedLimitScalar;
import app.schema.StringScalar;
import app.schema.TripRouteType;
import app.util.CollectionUtils;
import app.util.ObjectValues;
import app.util.value.Pair;

import java.util.List;

public final class CurrentUserTripQuery {

    public static final CurrentUserTripQuery INSTANCE = new CurrentUserTripQuery();

    /**
     * Each speedLimitIndex entry gives a startIndex–stopIndex range with a style; all three fields
     * are nullable.
     */
    private static final List<Selection> locationSelections = CollectionUtils.listOf(
            new Field.Builder("startIndex", IntScalar.Companion.getType()).build(),
            new Field.Builder("stopIndex", IntScalar.Companion.getType()).build(),
            new Field.Builder("style", StringScalar.Companion.getType()).build()
    );

    /**
     * The route's id, its main value and the list of speed-limit ranges built above.
     */
    private static final List<Selection> tripSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("main", StringScalar.Companion.getType()).build(),
            new Field.Builder("speedLimitIndex", Types.list(SpeedLimitIndexType.Companion.getType())).selections(locationSelections).build()
    );

    /**
     * __typename is selected next to the Location fragment, so a client can tell from the reply
     * whether the fragment's fields apply.
     */
    private static final List<Selection> pointSelections = CollectionUtils.listOf(
            new Field.Builder("__typename", Types.nonNull(StringScalar.Companion.getType())).build(),
            new InlineFragment.Builder("Location", CollectionUtils.singletonList("Location")).selections(LocationFields.instance.getFields()).build()
    );

    private static final List<Selection> startPointSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("location", LocationType.Companion.getType()).selections(pointSelections).build()
    );

    /**
     * Same content as pointSelections, kept as a separate list for the stop point's location.
     */
    private static final List<Selection> addressSelections = CollectionUtils.listOf(
            new Field.Builder("__typename", Types.nonNull(StringScalar.Companion.getType())).build(),
            new InlineFragment.Builder("Location", CollectionUtils.singletonList("Location")).selections(LocationFields.instance.getFields()).build()
    );

    private static final List<Selection> stopPointSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("location", LocationType.Companion.getType()).selections(addressSelections).build()
    );

    /**
     * Used for the address nested inside a point's location; the fragment applies only when the
     * object's type is Address.
     */
    private static final List<Selection> addressTypeSelections = CollectionUtils.listOf(
            new Field.Builder("__typename", Types.nonNull(StringScalar.Companion.getType())).build(),
            new InlineFragment.Builder("Address", CollectionUtils.singletonList("Address")).selections(AddressFields.instance.getFields()).build()
    );

    /**
     * A point's location combines the Location fragment with a nested address object, which in
     * turn carries its own __typename and Address fragment.
     */
    private static final List<Selection> locationAddressSelections = CollectionUtils.listOf(
            new Field.Builder("__typename", Types.nonNull(StringScalar.Companion.getType())).build(),
            new InlineFragment.Builder("Location", CollectionUtils.singletonList("Location")).selections(LocationFields.instance.getFields()).build(),
            new Field.Builder("address", AddressType.Companion.getType()).selections(addressTypeSelections).build()
    );

    /**
     * One entry per route point. eventsStats is an ArbitraryObjectScalar, so its inner shape is
     * not described by this selection. roadSpeedLimit and speedLimit are two separate
     * SpeedLimitScalar values.
     */
    private static final List<Selection> eventSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("timestamp", DatetimeScalar.Companion.getType()).build(),
            new Field.Builder("type", PointTypeEnum.Companion.getType()).build(),
            new Field.Builder("events", Types.list(StringScalar.Companion.getType())).build(),
            new Field.Builder("location", LocationType.Companion.getType()).selections(locationAddressSelections).build(),
            new Field.Builder("roadSpeedLimit", SpeedLimitScalar.Companion.getType()).build(),
            new Field.Builder("speedLimit", SpeedLimitScalar.Companion.getType()).build(),
            new Field.Builder("eventsStats", ArbitraryObjectScalar.Companion.getType()).build()
    );

    /**
     * The points field is paginated, and entities holds the points of the returned page.
     */
    private static final List<Selection> entitySelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("entities", Types.list(PointType.Companion.getType())).selections(eventSelections).build()
    );

    /**
     * The pagination argument is a literal object built with ObjectValues, not a variable, so the
     * page size of 1000 is fixed in the query text and callers cannot change it per request.
     */
    private static final List<Selection> pointsSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("startTime", DatetimeScalar.Companion.getType()).build(),
            new Field.Builder("route", TripRouteType.Companion.getType()).selections(tripSelections).build(),
            new Field.Builder("startPoint", PointType.Companion.getType()).selections(startPointSelections).build(),
            new Field.Builder("stopPoint", PointType.Companion.getType()).selections(stopPointSelections).build(),
            new Field.Builder("points", PaginatedPointsType.Companion.getType()).arguments(CollectionUtils.singletonList((Argument)
                    new Argument.Builder("pagination", ObjectValues.of(Pair.of("perPage", 1000))).build()
            )).selections(entitySelections).build()
    );

    /**
     * The trip is chosen by the id argument bound to $id. driver.id and suspended are nonNull, but
     * trip itself is nullable.
     */
    private static final List<Selection> driverSelections = CollectionUtils.listOf(
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build(),
            new Field.Builder("suspended", Types.nonNull(BooleanScalar.Companion.getType())).build(),
            new Field.Builder("trip", ExtendedTripType.Companion.getType()).arguments(CollectionUtils.singletonList((Argument)
                    new Argument.Builder("id", new Variable("id")).build()
            )).selections(pointsSelections).build()
    );

    /**
     * currentUser's own id, which is nullable, sits beside the driver branch that carries the
     * trip.
     */
    private static final List<Selection> driverRootSelections = CollectionUtils.listOf(
            new Field.Builder("id", IdScalar.Companion.getType()).build(),
            new Field.Builder("driver", ExtendedDriverType.Companion.getType()).selections(driverSelections).build()
    );

    /**
     * The single root field of the query; everything above hangs from currentUser.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("currentUser", ExtendedUserType.Companion.getType()).selections(driverRootSelections).build()
    );

    private CurrentUserTripQuery() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
