/*
 * Reads and writes the Data of ActiveTrialTosQuery, whose single "activeTrialTos" object is
 * delegated to TranslationAdapter7 through the d_2 wrapper chain; the shared INSTANCE holds no
 * per-call state.
 */
package app.adapter;

import app.graphql.ActiveTrialTosQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class ActiveTrialTosAdapter implements b_2<ActiveTrialTosQuery.Data> {
    public static final ActiveTrialTosAdapter INSTANCE = new ActiveTrialTosAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("activeTrialTos");

    @Override
    public ActiveTrialTosQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        ActiveTrialTosQuery.ActiveTrialTos activeTrialTos = null;
        // Each time D0 returns 0, the field is parsed again, so a repeated key keeps the last
        // value; any other result ends the loop, leaving null if the key never appeared.
        while(reader.D0(RESPONSE_NAMES) == 0) {
            activeTrialTos = (ActiveTrialTosQuery.ActiveTrialTos)d_2.b(d_2.d(TranslationAdapter7.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new ActiveTrialTosQuery.Data(activeTrialTos);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTrialTosQuery.Data value) throws IOException {
        writer.O0("activeTrialTos");
        d_2.b(d_2.d(TranslationAdapter7.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getActiveTrialTos());
    }

    private ActiveTrialTosAdapter() {
    }
}
