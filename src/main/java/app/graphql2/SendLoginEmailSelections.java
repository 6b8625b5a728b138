/*
 * Holds the GraphQL field list for sendLoginEmail, built once at class load and returned by
 * getSendLoginEmailFields.
 */
package app.graphql2;

import app.schema.ResponseStatusType;
import app.schema.ResponseStatusType;

import java.util.List;

public final class SendLoginEmailSelections {
    public static final SendLoginEmailSelections instance = new SendLoginEmailSelections();

    private SendLoginEmailSelections() {
    }

    private static final List<p1.q_2> statusFields = ya.o_2.d(
        new p1.k_2.a_2("status", ResponseStatusType.Companion.getType()).c()
    );

    /**
     * The email pair sits on sendLoginEmail, and statusFields is the only nested selection, so the
     * reply is read through status.
     */
    private static final List<p1.q_2> sendLoginEmailFields = ya.o_2.d(
        new p1.k_2.a_2("sendLoginEmail", ResponseStatusType.Companion.getType())
            .b(
                ya.o_2.d(new p1.i_2.a_2("email", new p1.s_2("email")).a())
            )
            .e(statusFields)
            .c()
    );

    public final List<p1.q_2> getSendLoginEmailFields() {
        return sendLoginEmailFields;
    }
}
