/*
 * Confirms that the unset-session-as-tracker mutation returned a result and reports
 * DrivingStatus.OK. The content of that result is not read; only its presence matters.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.UnsetSessionAsTrackerMutation;

import app.schema.DrivingStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class UnsetSessionAsTrackerParser extends Lambda<DrivingStatus> implements Function1<g_2<UnsetSessionAsTrackerMutation.Data>, DrivingStatus> {
    public static final UnsetSessionAsTrackerParser INSTANCE = new UnsetSessionAsTrackerParser();

    UnsetSessionAsTrackerParser() {
        super(1);
    }

    @Override
    public final DrivingStatus invoke(g_2<UnsetSessionAsTrackerMutation.Data> dataResponse) {
        Intrinsics.e(dataResponse, "dataResponse");
        UnsetSessionAsTrackerMutation.Data data = dataResponse.c;
        // A null data or a null unsetSessionAsTracker is the only failure case, and it is raised
        // as ApiException.
        if (data == null || data.getUnsetSessionAsTracker() == null) {
            throw sneakyThrow(new ApiException("UnsetSessionAsTracker parse error"));
        }
        return DrivingStatus.OK;
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The original throwable leaves unchanged because the cast is erased.
        throw (T) throwable;
    }
}
