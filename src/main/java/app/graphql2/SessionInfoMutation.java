/*
 * Sends two root mutations in one request: setSessionInfo with four device and app arguments, then
 * addPushId with the push id and platform. GraphQL runs the root fields of a mutation one after
 * another in listed order, so setSessionInfo completes before addPushId starts. The reply echoes
 * the session fields and gives a status for the push registration. Callers must supply the
 * variables appVersion, deviceId, deviceModel, systemVersion, pushId and pushPlatform.
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Variable;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;
import app.schema.ResponseStatusType;
import app.schema.StringScalar;
import app.util.CollectionUtils;

import java.util.List;

public final class SessionInfoMutation {

    public static final SessionInfoMutation INSTANCE = new SessionInfoMutation();

    /**
     * Reads back the same four values that setSessionInfo takes as arguments, each as a nullable
     * string.
     */
    private static final List<Selection> sessionInfoSelections = CollectionUtils.listOf(
            new Field.Builder("deviceId", StringScalar.Companion.getType()).build(),
            new Field.Builder("systemVersion", StringScalar.Companion.getType()).build(),
            new Field.Builder("appVersion", StringScalar.Companion.getType()).build(),
            new Field.Builder("deviceModel", StringScalar.Companion.getType()).build()
    );

    /**
     * addPushId returns only its status.
     */
    private static final List<Selection> pushSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("status", DrivingStatus.Companion.getType()).build()
    );

    /**
     * The order of these two entries sets their execution order, because mutation root fields run
     * serially. Argument names match their variable names one to one.
     */
    private static final List<Selection> rootSelections = CollectionUtils.listOf(
            new Field.Builder("setSessionInfo", MutationTypes.Companion.getType()).arguments(CollectionUtils.listOf(
                    new Argument.Builder("appVersion", new Variable("appVersion")).build(),
                    new Argument.Builder("deviceId", new Variable("deviceId")).build(),
                    new Argument.Builder("deviceModel", new Variable("deviceModel")).build(),
                    new Argument.Builder("systemVersion", new Variable("systemVersion")).build()
            )).selections(sessionInfoSelections).build(),
            new Field.Builder("addPushId", ResponseStatusType.Companion.getType()).arguments(CollectionUtils.listOf(
                    new Argument.Builder("pushId", new Variable("pushId")).build(),
                    new Argument.Builder("pushPlatform", new Variable("pushPlatform")).build()
            )).selections(pushSelections).build()
    );

    private SessionInfoMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
