/*
 * Describes the updateProfile entry on ExtendedUserType. It passes email, name and phone
 * arguments, each given as s_2 of the same name, and reads back the same three fields of the
 * returned user. The lists are built once at class load, and the shared instance's getter returns
 * the root list.
 */
package app.graphql2;

import p1.i_2;
import p1.k_2;
import p1.q_2;
import p1.s_2;
import app.schema.ExtendedUserType;
import app.schema.StringScalar;
import ya.o_2;

import java.util.List;

public final class UpdateProfileSelections {
    public static final UpdateProfileSelections instance = new UpdateProfileSelections();

    /**
     * The three user fields read back after the update, all plain StringScalar.
     */
    private static final List<q_2> profileFields = o_2.k(
            new k_2.a_2("email", StringScalar.Companion.getType()).c(),
            new k_2.a_2("name", StringScalar.Companion.getType()).c(),
            new k_2.a_2("phone", StringScalar.Companion.getType()).c()
    );

    /**
     * Each argument name matches one returned field name, so the reply can be compared field by
     * field with what was sent.
     */
    private static final List<q_2> updateProfileSelections = o_2.d(
            new k_2.a_2("updateProfile", ExtendedUserType.Companion.getType())
                    .b(o_2.k(
                            new i_2.a_2("email", new s_2("email")).a(),
                            new i_2.a_2("name", new s_2("name")).a(),
                            new i_2.a_2("phone", new s_2("phone")).a()
                    ))
                    .e(profileFields)
                    .c()
    );

    private UpdateProfileSelections() {}

    /**
     * Returns the same root list on every call.
     */
    public List<q_2> getUpdateProfileSelections() {
        return updateProfileSelections;
    }
}
