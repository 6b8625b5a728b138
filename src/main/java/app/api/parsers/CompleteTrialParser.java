/*
 * Extracts the DrivingStatus returned by the complete-trial mutation. invoke returns the status of
 * completeTrial as it is. It throws ApiException through sneakyThrow when data, completeTrial or
 * its status is null, so callers never receive a null status.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.CompleteTrialMutation;

import app.schema.DrivingStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class CompleteTrialParser extends Lambda<DrivingStatus> implements Function1<g_2<CompleteTrialMutation.Data>, DrivingStatus> {
    public static final CompleteTrialParser INSTANCE = new CompleteTrialParser();

    CompleteTrialParser() {
        super(1);
    }

    @Override
    public final DrivingStatus invoke(g_2<CompleteTrialMutation.Data> dataResponse) {
        DrivingStatus status;
        Intrinsics.e(dataResponse, "dataResponse");
        CompleteTrialMutation.Data data = dataResponse.c;
        if (data != null) {
            CompleteTrialMutation.CompleteTrial completeTrial = data.getCompleteTrial();
            // The OR chain short-circuits: status is read only once completeTrial is known to be
            // non-null, and the return runs only when every link exists.
            if (!(completeTrial == null || (status = completeTrial.getStatus()) == null)) {
                return status;
            }
        }
        throw sneakyThrow(new ApiException("CompleteTrialMutation parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast throws the throwable unchanged. The declared return only allows throw
        // sneakyThrow(...) at the call site.
        throw (T) throwable;
    }
}
