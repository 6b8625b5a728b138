/*
 * Reads and writes the Points object of TripDetailsEventQuery, whose only field "entities" is a
 * list whose items are handled by TripAdapter3.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class EntitiesAdapter implements b_2<TripDetailsEventQuery.Points> {
    public static final EntitiesAdapter INSTANCE = new EntitiesAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("entities");

    @Override
    public TripDetailsEventQuery.Points b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        List entities = null;
        while(reader.D0(RESPONSE_NAMES) == 0) {
            // The item adapter is wrapped by nested d_2 calls, and the write method builds the
            // identical chain, so changing one without the other breaks round trips; a response
            // without the key yields Points with null entities.
            entities = (List)d_2.b(d_2.a(d_2.b(d_2.d(TripAdapter3.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
        }
        return new TripDetailsEventQuery.Points(entities);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsEventQuery.Points value) throws IOException {
        writer.O0("entities");
        d_2.b(d_2.a(d_2.b(d_2.d(TripAdapter3.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getEntities());
    }

    private EntitiesAdapter() {
    }
}
