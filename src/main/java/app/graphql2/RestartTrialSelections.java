/*
 * Holds the GraphQL field list for restartTrial, built once at class load and returned by
 * getRestartTrialFields.
 */
package app.graphql2;

import app.schema.ResponseStatusType;
import app.schema.ResponseStatusType;

import java.util.List;

public final class RestartTrialSelections {
    public static final RestartTrialSelections instance = new RestartTrialSelections();

    private RestartTrialSelections() {
    }

    private static final List<p1.q_2> statusFields = ya.o_2.d(
        new p1.k_2.a_2("status", ResponseStatusType.Companion.getType()).c()
    );

    /**
     * restartTrial is given no argument pairs; only the status entry is nested under it.
     */
    private static final List<p1.q_2> restartTrialFields = ya.o_2.d(
        new p1.k_2.a_2("restartTrial", ResponseStatusType.Companion.getType())
            .e(statusFields)
            .c()
    );

    public final List<p1.q_2> getRestartTrialFields() {
        return restartTrialFields;
    }
}
