/*
 * Turns the start-trial mutation result into a Pair of uuid and auth key. Only data and startTrial
 * are required. If either is absent, ApiException is thrown through sneakyThrow.
 */
package app.api.parsers;

import androidx.core.util.Pair;

import com.obromex.drivewise.network.ApiException;

import app.graphql.StartTrialMutation;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class StartTrialParser extends Lambda<Pair<String, String>> implements Function1<g_2<StartTrialMutation.Data>, Pair<String, String>> {
    public static final StartTrialParser INSTANCE = new StartTrialParser();

    StartTrialParser() {
        super(1);
    }

    @Override
    public final Pair<String, String> invoke(g_2<StartTrialMutation.Data> dataResponse) {
        Intrinsics.e(dataResponse, "dataResponse");
        StartTrialMutation.Data data = dataResponse.c;
        if (data != null) {
            StartTrialMutation.StartTrial startTrial = data.getStartTrial();
            if (startTrial != null) {
                // Neither uuid nor authKey is null-checked, so either element may be null; first
                // holds the uuid and second the auth key.
                return new Pair<>(startTrial.getUuid(), startTrial.getAuthKey());
            }
        }
        throw sneakyThrow(new ApiException("StartTrialMutation parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast to T throws the throwable unchanged; the return type only lets the call
        // appear after throw.
        throw (T) throwable;
    }
}
