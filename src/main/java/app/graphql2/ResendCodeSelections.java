/*
 * Holds the GraphQL field list for resendConfirmationCode, built once at class load and returned
 * by getResendCodeFields.
 */
package app.graphql2;

import app.schema.ResponseStatusType;
import app.schema.ResponseStatusType;

import java.util.List;

public final class ResendCodeSelections {
    public static final ResendCodeSelections instance = new ResendCodeSelections();

    private ResendCodeSelections() {
    }

    private static final List<p1.q_2> statusFields = ya.o_2.d(
        new p1.k_2.a_2("status", ResponseStatusType.Companion.getType()).c()
    );

    /**
     * This entry carries two pairs, type and value, and nests statusFields, so the reply is read
     * through its status entry.
     */
    private static final List<p1.q_2> resendCodeFields = ya.o_2.d(
        new p1.k_2.a_2("resendConfirmationCode", ResponseStatusType.Companion.getType())
            .b(
                ya.o_2.k(
                    new p1.i_2.a_2("type", new p1.s_2("type")).a(),
                    new p1.i_2.a_2("value", new p1.s_2("value")).a()
                )
            )
            .e(statusFields)
            .c()
    );

    public final List<p1.q_2> getResendCodeFields() {
        return resendCodeFields;
    }
}
