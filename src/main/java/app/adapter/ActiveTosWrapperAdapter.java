/*
 * Reads and writes the single-field result of ActiveTosQuery, handing the nested "activeTos" value
 * to TosItemAdapter through the same p1.d_2 wrapper chain in both directions; the shared INSTANCE
 * keeps no per-call state.
 */
package app.adapter;

import app.graphql.ActiveTosQuery;

import java.io.IOException;
import java.util.List;

public final class ActiveTosWrapperAdapter implements p1.b_2<ActiveTosQuery.Data> {
    public static final ActiveTosWrapperAdapter INSTANCE = new ActiveTosWrapperAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("activeTos");

    @Override
    public ActiveTosQuery.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        ActiveTosQuery.ActiveTos activeTos = null;

        // Only a D0 result of 0, the position of "activeTos" in RESPONSE_NAMES, reads a value; a
        // repeat overwrites it, and if the field never appears the Data gets null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            activeTos = (ActiveTosQuery.ActiveTos) p1.d_2.b(p1.d_2.d(TosItemAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new ActiveTosQuery.Data(activeTos);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ActiveTosQuery.Data value) throws IOException {
        writer.O0("activeTos");
        p1.d_2.b(p1.d_2.d(TosItemAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getActiveTos());
    }

    private ActiveTosWrapperAdapter() {
    }
}
