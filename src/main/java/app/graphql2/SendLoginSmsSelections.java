/*
 * Holds the GraphQL field list for sendLoginSms, built once at class load and returned by
 * getSendLoginSmsFields.
 */
package app.graphql2;

import app.schema.ResponseStatusType;
import app.schema.ResponseStatusType;

import java.util.List;

public final class SendLoginSmsSelections {
    public static final SendLoginSmsSelections instance = new SendLoginSmsSelections();

    private SendLoginSmsSelections() {
    }

    private static final List<p1.q_2> statusFields = ya.o_2.d(
        new p1.k_2.a_2("status", ResponseStatusType.Companion.getType()).c()
    );

    /**
     * The phone pair sits on sendLoginSms, and statusFields is the only nested selection, so the
     * reply is read through status.
     */
    private static final List<p1.q_2> sendLoginSmsFields = ya.o_2.d(
        new p1.k_2.a_2("sendLoginSms", ResponseStatusType.Companion.getType())
            .b(
                ya.o_2.d(new p1.i_2.a_2("phone", new p1.s_2("phone")).a())
            )
            .e(statusFields)
            .c()
    );

    public final List<p1.q_2> getSendLoginSmsFields() {
        return sendLoginSmsFields;
    }
}
