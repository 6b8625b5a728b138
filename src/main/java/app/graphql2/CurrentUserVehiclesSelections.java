/*
 * Builds the GraphQL field tree for the current user and the vehicles attached to their driver
 * record, returned through getCurrentUserFields. The path runs currentUser, then driver, then
 * vehicles, then policy. Each level's list is declared above the one that nests it, so the static
 * initializers run in that order.
 */
package app.graphql2;

import app.schema.DriverVehicleType;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.IdType;
import app.schema.PolicyType;
import app.schema.StringType;

import java.util.List;

public final class CurrentUserVehiclesSelections {
    public static final CurrentUserVehiclesSelections instance = new CurrentUserVehiclesSelections();

    private CurrentUserVehiclesSelections() {
    }

    /**
     * Despite its name, this list is what policy nests: the policy's id and number.
     */
    private static final List<p1.q_2> vehicleFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("number", p1.m_2.b(StringType.Companion.getType())).c()
    );

    /**
     * Despite its name, this list describes each entry of vehicles: its id, its vin and its
     * policy.
     */
    private static final List<p1.q_2> policyFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("vin", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("policy", PolicyType.Companion.getType())
            .e(vehicleFields)
            .c()
    );

    private static final List<p1.q_2> driverVehicleFields = ya.o_2.k(
        new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
        new p1.k_2.a_2("vehicles", p1.m_2.a(DriverVehicleType.Companion.getType()))
            .e(policyFields)
            .c()
    );

    /**
     * Holds the user-level fields of currentUser, with driver leading down to the vehicle lists.
     */
    private static final List<p1.q_2> driverFields = ya.o_2.k(
        new p1.k_2.a_2("id", IdType.Companion.getType()).c(),
        new p1.k_2.a_2("email", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("name", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("phone", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("driver", ExtendedDriverType.Companion.getType())
            .e(driverVehicleFields)
            .c()
    );

    private static final List<p1.q_2> currentUserFields = ya.o_2.d(
        new p1.k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
            .e(driverFields)
            .c()
    );

    public final List<p1.q_2> getCurrentUserFields() {
        return currentUserFields;
    }
}
