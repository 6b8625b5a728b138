/*
 * Declares the GraphQL fields read for the current user's contact details (id, phone and email
 * under currentUser). They are built once at class load and returned by getCurrentUserFields.
 */
package app.graphql2;

import app.schema.ExtendedUserType;
import app.schema.IdType;
import app.schema.StringType;

import java.util.List;

public final class CurrentUserContactSelections {
    public static final CurrentUserContactSelections instance = new CurrentUserContactSelections();

    private CurrentUserContactSelections() {
    }

    private static final List<p1.q_2> userContactFields = ya.o_2.k(
        new p1.k_2.a_2("id", IdType.Companion.getType()).c(),
        new p1.k_2.a_2("phone", StringType.Companion.getType()).c(),
        new p1.k_2.a_2("email", StringType.Companion.getType()).c()
    );

    /**
     * currentUser is given no argument pairs; only userContactFields is nested under it.
     */
    private static final List<p1.q_2> currentUserFields = ya.o_2.d(
        new p1.k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
            .e(userContactFields)
            .c()
    );

    public final List<p1.q_2> getCurrentUserFields() {
        return currentUserFields;
    }
}
