/*
 * Extracts the DrivingStatus from the track-app-statuses mutation response. The status is returned
 * only when data, trackAppStatuses and status are all non-null. Otherwise ApiException is thrown
 * through sneakyThrow, so callers never get null back.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.TrackAppStatusesMutation;

import app.schema.DrivingStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class SetTrackAppStatusesParser extends Lambda<DrivingStatus> implements Function1<g_2<TrackAppStatusesMutation.Data>, DrivingStatus> {
    public static final SetTrackAppStatusesParser INSTANCE = new SetTrackAppStatusesParser();

    SetTrackAppStatusesParser() {
        super(1);
    }

    @Override
    public final DrivingStatus invoke(g_2<TrackAppStatusesMutation.Data> dataResponse) {
        DrivingStatus status;
        Intrinsics.e(dataResponse, "dataResponse");
        TrackAppStatusesMutation.Data data = dataResponse.c;
        if (data != null) {
            TrackAppStatusesMutation.TrackAppStatuses trackAppStatuses = data.getTrackAppStatuses();
            // The status is read only after trackAppStatuses passes its null check, because the OR
            // chain stops at the first true test.
            if (!(trackAppStatuses == null || (status = trackAppStatuses.getStatus()) == null)) {
                return status;
            }
        }
        throw sneakyThrow(new ApiException("SetTrackAppStatuses parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast to T throws the original throwable; the RuntimeException return is never
        // produced.
        throw (T) throwable;
    }
}
