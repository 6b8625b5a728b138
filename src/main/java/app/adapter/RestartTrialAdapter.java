/*
 * Handles RestartTrialMutation.Data, whose single restartTrial field goes through
 * StatusDataAdapter2.instance wrapped by d_2.c with false and then d_2.b.
 */
package app.adapter;

import app.graphql.RestartTrialMutation;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RestartTrialAdapter implements b_2<RestartTrialMutation.Data> {
    public static final RestartTrialAdapter INSTANCE = new RestartTrialAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public RestartTrialMutation.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        RestartTrialMutation.RestartTrial restartTrial = null;
        // The loop continues while index 0 comes back. Unlike StartTrialAdapter, no null check
        // follows, so Data may carry a null restartTrial.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            restartTrial = d_2.b(d_2.c(StatusDataAdapter2.instance, false)).b(reader, customScalarAdapters);
        }
        return new RestartTrialMutation.Data(restartTrial);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, RestartTrialMutation.Data value) throws IOException {
        writer.O0("restartTrial");
        d_2.b(d_2.c(StatusDataAdapter2.instance, false)).a(writer, customScalarAdapters, value.getRestartTrial());
    }

    private RestartTrialAdapter() {}

    static {
        List<String> listOf = Collections.singletonList("restartTrial");
        RESPONSE_NAMES = listOf;
    }
}
