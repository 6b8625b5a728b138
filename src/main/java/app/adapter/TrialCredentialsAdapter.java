/*
 * Converts StartTrialMutation.StartTrial to and from two required entries, uuid and authKey.
 * StartTrialAdapter uses this as the inner adapter for its startTrial field.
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
import java.util.Arrays;
import java.util.List;

public final class TrialCredentialsAdapter implements b_2<StartTrialMutation.StartTrial> {
    public static final TrialCredentialsAdapter INSTANCE = new TrialCredentialsAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public StartTrialMutation.StartTrial b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String uuid = null;
        String authKey = null;
        while (true) {
            // Index 0 fills uuid and 1 fills authKey. Any other index ends the loop, so both must
            // have been seen by then.
            int i = reader.D0(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    // uuid is checked first, so a response lacking both values fails on uuid with
                    // NullPointerException.
                    Intrinsics.checkNotNull(uuid);
                    Intrinsics.checkNotNull(authKey);
                    return new StartTrialMutation.StartTrial(uuid, authKey);
                }
                authKey = d_2.a.b(reader, customScalarAdapters);
            } else {
                uuid = d_2.a.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, StartTrialMutation.StartTrial value) throws IOException {
        writer.O0("uuid");
        d_2.a.a(writer, customScalarAdapters, value.getUuid());
        writer.O0("authKey");
        d_2.a.a(writer, customScalarAdapters, value.getAuthKey());
    }

    private TrialCredentialsAdapter() {}

    static {
        List<String> listOf = Arrays.asList("uuid", "authKey");
        RESPONSE_NAMES = listOf;
    }
}
