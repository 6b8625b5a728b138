/*
 * Handles StartTrialMutation.Data with one required startTrial field. Its contents go through
 * TrialCredentialsAdapter, wrapped only by d_2.c with false and no d_2.b layer.
 */
package app.adapter;

import app.graphql.StartTrialMutation;
import kotlin.jvm.internal.Intrinsics;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class StartTrialAdapter implements b_2<StartTrialMutation.Data> {
    public static final StartTrialAdapter INSTANCE = new StartTrialAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public StartTrialMutation.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        StartTrialMutation.StartTrial startTrial = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Each index 0 overwrites startTrial, and the first other index ends the loop.
            startTrial = d_2.c(TrialCredentialsAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // If startTrial was never read, this throws NullPointerException rather than returning
        // Data with a null field.
        Intrinsics.checkNotNull(startTrial);
        return new StartTrialMutation.Data(startTrial);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, StartTrialMutation.Data value) throws IOException {
        writer.O0("startTrial");
        d_2.c(TrialCredentialsAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.getStartTrial());
    }

    private StartTrialAdapter() {}

    static {
        List<String> listOf = Collections.singletonList("startTrial");
        RESPONSE_NAMES = listOf;
    }
}
