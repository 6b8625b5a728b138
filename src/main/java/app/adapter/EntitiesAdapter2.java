/*
 * Converts FinalTrialDataQuery.Trips and its entities list. Each element goes through
 * EntityAdapter. The same four-layer chain is built fresh on every read and write call: d_2.d with
 * false, then d_2.b, d_2.a and d_2.b.
 */
package app.adapter;

import app.graphql.FinalTrialDataQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class EntitiesAdapter2 implements b_2<FinalTrialDataQuery.Trips> {
    public static final EntitiesAdapter2 INSTANCE = new EntitiesAdapter2();
    private static final List<String> RESPONSE_NAMES = o_2.d("entities");

    private EntitiesAdapter2() {
    }

    @Override
    public FinalTrialDataQuery.Trips b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // This is a raw List built from whatever the wrapped chain returns, and it stays null if
        // the field never matches.
        List entities = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // The chain is d_2.d, d_2.b, d_2.a, d_2.b, applied innermost first to EntityAdapter.
            // The write side builds the identical chain, so both must change together.
            entities = (List) d_2.b(d_2.a(d_2.b(d_2.d(EntityAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
        }
        return new FinalTrialDataQuery.Trips(entities);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FinalTrialDataQuery.Trips value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("entities");
        // The field name goes out before the list so the list lands under it.
        d_2.b(d_2.a(d_2.b(d_2.d(EntityAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getEntities());
    }
}
