/*
 * Holds the fixed GraphQL field list for confirmPhone, which is created at class load and returned
 * by getConfirmPhoneFields.
 */
package app.graphql2;

import app.schema.ResponseStatusType;
import app.schema.ResponseStatusType;

import java.util.List;

public final class ConfirmPhoneSelections {
    public static final ConfirmPhoneSelections instance = new ConfirmPhoneSelections();

    private ConfirmPhoneSelections() {
    }

    private static final List<p1.q_2> statusFields = ya.o_2.d(
        new p1.k_2.a_2("status", ResponseStatusType.Companion.getType()).c()
    );

    /**
     * The code pair belongs to confirmPhone, and its nested selection is the status entry alone.
     */
    private static final List<p1.q_2> confirmPhoneFields = ya.o_2.d(
        new p1.k_2.a_2("confirmPhone", ResponseStatusType.Companion.getType())
            .b(
                ya.o_2.d(new p1.i_2.a_2("code", new p1.s_2("code")).a())
            )
            .e(statusFields)
            .c()
    );

    public final List<p1.q_2> getConfirmPhoneFields() {
        return confirmPhoneFields;
    }
}
