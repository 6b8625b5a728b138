/*
 * Describes a single vehicle picked by an id argument: its id, nickname, meid and model, plus its
 * notification settings for trip start and trip stop. The lists are static, children declared
 * before the root, and the shared instance's getter returns the root list.
 */
package app.graphql2;

import p1.i_2;
import p1.k_2;
import p1.m_2;
import p1.q_2;
import p1.s_2;
import app.schema.BooleanScalar;
import app.schema.ExtendedVehicleType;
import app.schema.IdScalar;
import app.schema.NotificationSettingsType;
import app.schema.StringScalar;
import ya.o_2;

import java.util.List;

public final class VehicleSelections {
    public static final VehicleSelections instance = new VehicleSelections();

    /**
     * Read under notificationSettings: the vehicleId again inside the settings, plus the tripStart
     * and tripStop flags, both wrapped by m_2.b.
     */
    private static final List<q_2> vehicleTripFields = o_2.k(
            new k_2.a_2("vehicleId", IdScalar.Companion.getType()).c(),
            new k_2.a_2("tripStart", m_2.b(BooleanScalar.Companion.getType())).c(),
            new k_2.a_2("tripStop", m_2.b(BooleanScalar.Companion.getType())).c()
    );

    /**
     * Vehicle fields read here; unlike vehicleFields in CurrentUserAndVehicleSelections, these
     * include meid and notificationSettings but no driving status or location.
     */
    private static final List<q_2> vehicleDetailFields = o_2.k(
            new k_2.a_2("id", m_2.b(IdScalar.Companion.getType())).c(),
            new k_2.a_2("nickname", StringScalar.Companion.getType()).c(),
            new k_2.a_2("meid", StringScalar.Companion.getType()).c(),
            new k_2.a_2("model", StringScalar.Companion.getType()).c(),
            new k_2.a_2("notificationSettings", NotificationSettingsType.Companion.getType())
                    .e(vehicleTripFields)
                    .c()
    );

    /**
     * Root entry vehicle, whose id argument is given as s_2 named id, not vehicleId as in
     * CurrentUserAndVehicleSelections.
     */
    private static final List<q_2> vehicleSelections = o_2.d(
            new k_2.a_2("vehicle", ExtendedVehicleType.Companion.getType())
                    .b(o_2.d(
                            new i_2.a_2("id", new s_2("id")).a()
                    ))
                    .e(vehicleDetailFields)
                    .c()
    );

    private VehicleSelections() {}

    /**
     * Returns the single root list built at class load.
     */
    public List<q_2> getVehicleSelections() {
        return vehicleSelections;
    }
}
