/*
 * Builds, once at class load, the fixed GraphQL field tree an acceptActiveTos request selects, and
 * hands out its root list through getAcceptTosFields on the shared instance. The static lists run
 * from leaf to root because each initializer reads a list declared above it. Moving one below the
 * list that uses it would be an illegal forward reference.
 */
package app.graphql2;

import com.obromex.drivewise.type.VehicleDrivingStatus;

import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.IdType;
import app.schema.IntType;
import app.schema.StringType;
import app.schema.VehicleType;

import java.util.List;

public final class AcceptTosSelections {
    public static final AcceptTosSelections instance = new AcceptTosSelections();

    private AcceptTosSelections() {
    }

    /**
     * Leaf list, reached through acceptActiveTos, then driver, then vehicle.
     */
    private static final List<p1.q_2> vehicleFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("meid", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("model", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("drivingStatus", VehicleDrivingStatus.Companion.getType()).c()
    );

    private static final List<p1.q_2> userVehicleFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("vehicle", VehicleType.Companion.getType())
            .e(vehicleFields)
            .c()
    );

    /**
     * Under the user's own fields, driver leads down to userVehicleFields and from there to
     * vehicleFields.
     */
    private static final List<p1.q_2> userFields = ya.o_2.k(
        new p1.k_2.a_2("id", IdType.Companion.getType()).c(),
        new p1.k_2.a_2("email", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("name", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("phone", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("driver", ExtendedDriverType.Companion.getType())
            .e(userVehicleFields)
            .c(),
        new p1.k_2.a_2("badgeCount", p1.m_2.b(IntType.Companion.getType())).c()
    );

    /**
     * The id pair built with p1.i_2 and p1.s_2 is attached to acceptActiveTos itself, not to any
     * nested entry.
     */
    private static final List<p1.q_2> acceptTosFields = ya.o_2.d(
        new p1.k_2.a_2("acceptActiveTos", ExtendedUserType.Companion.getType())
            .b(
                ya.o_2.d(new p1.i_2.a_2("id", new p1.s_2("id")).a())
            )
            .e(userFields)
            .c()
    );

    /**
     * Returns the same static list on every call.
     */
    public final List<p1.q_2> getAcceptTosFields() {
        return acceptTosFields;
    }
}
