/*
 * Extracts the device meid from the set-session-as-tracker mutation by walking
 * setSessionAsTracker, then user, then driver, then device. Every link and the meid itself must be
 * non-null. The first null ends the walk, and an ApiException is thrown via sneakyThrow, so any
 * value returned is non-null.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.SetSessionAsTrackerMutation;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class SetSessionAsTrackerParser extends Lambda<String> implements Function1<g_2<SetSessionAsTrackerMutation.Data>, String> {
    public static final SetSessionAsTrackerParser INSTANCE = new SetSessionAsTrackerParser();

    SetSessionAsTrackerParser() {
        super(1);
    }

    @Override
    public final String invoke(g_2<SetSessionAsTrackerMutation.Data> dataResponse) {
        String meid;
        Intrinsics.e(dataResponse, "dataResponse");
        SetSessionAsTrackerMutation.Data data = dataResponse.c;
        if (data != null) {
            SetSessionAsTrackerMutation.SetSessionAsTracker setSessionAsTracker = data.getSetSessionAsTracker();
            if (setSessionAsTracker != null) {
                SetSessionAsTrackerMutation.User user = setSessionAsTracker.getUser();
                if (user != null) {
                    SetSessionAsTrackerMutation.Driver2 driver = user.getDriver();
                    if (driver != null) {
                        SetSessionAsTrackerMutation.Device device = driver.getDevice();
                        // The && short-circuits, so meid is assigned only after device is known to
                        // be non-null.
                        if (device != null && (meid = device.getMeid()) != null) {
                            return meid;
                        }
                    }
                }
            }
        }
        // Every null case on the path converges here with a single message; the message does not
        // say which link was missing.
        throw sneakyThrow(new ApiException("SetSessionAsTracker parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The throwable is thrown as it is, since the generic cast is erased; the return type only
        // lets the call follow throw.
        throw (T) throwable;
    }
}
