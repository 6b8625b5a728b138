/*
 * Writes a CreatePlaceMutation as five named fields: address, name, lat, lon and radius. Reading
 * is rejected.
 */
package app.adapter;

import app.graphql.CreatePlaceMutation;
import java.io.IOException;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

public final class PlaceInputAdapter implements b_2<CreatePlaceMutation> {
    public static final PlaceInputAdapter INSTANCE = new PlaceInputAdapter();

    private PlaceInputAdapter() {
    }

    @Override
    public CreatePlaceMutation b(f_2 reader, t_2 customScalarAdapters) {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, CreatePlaceMutation value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("address");
        // address and name share the d_2.a scalar adapter.
        d_2.a.a(writer, customScalarAdapters, value.getAddress());
        writer.O0("name");
        d_2.a.a(writer, customScalarAdapters, value.getName());
        writer.O0("lat");
        // lat, lon and radius all go through d_2.c. The name written before each value puts it
        // under the right key.
        d_2.c.a(writer, customScalarAdapters, value.getLat());
        writer.O0("lon");
        d_2.c.a(writer, customScalarAdapters, value.getLon());
        writer.O0("radius");
        d_2.c.a(writer, customScalarAdapters, value.getRadius());
    }
}
