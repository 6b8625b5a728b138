/*
 * Extracts the DrivingStatus from the restart-trial mutation. It returns restartTrial's status
 * when data, restartTrial and status are all present. Otherwise it throws ApiException through
 * sneakyThrow, so the result is never null.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.RestartTrialMutation;

import app.schema.DrivingStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class RestartTrialParser extends Lambda<DrivingStatus> implements Function1<g_2<RestartTrialMutation.Data>, DrivingStatus> {
    public static final RestartTrialParser INSTANCE = new RestartTrialParser();

    RestartTrialParser() {
        super(1);
    }

    @Override
    public final DrivingStatus invoke(g_2<RestartTrialMutation.Data> dataResponse) {
        DrivingStatus status;
        Intrinsics.e(dataResponse, "dataResponse");
        RestartTrialMutation.Data data = dataResponse.c;
        if (data != null) {
            RestartTrialMutation.RestartTrial restartTrial = data.getRestartTrial();
            // Because of short-circuiting, getStatus() is called only on a non-null restartTrial.
            if (!(restartTrial == null || (status = restartTrial.getStatus()) == null)) {
                return status;
            }
        }
        throw sneakyThrow(new ApiException("RestartTrialMutation parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast rethrows the original throwable; the RuntimeException return type exists
        // only for the throw at the call site.
        throw (T) throwable;
    }
}
