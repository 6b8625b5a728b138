/*
 * Writes the lat and lng of a ReverseGeocodingQuery as two Double fields. The reading direction
 * always throws, so the class serves output only.
 */
package app.adapter;

import app.graphql.ReverseGeocodingQuery;

import java.io.IOException;

public final class CoordinatesAdapter implements p1.b_2<ReverseGeocodingQuery> {
    public static final CoordinatesAdapter INSTANCE = new CoordinatesAdapter();
    public static final CoordinatesAdapter instance = INSTANCE;

    @Override
    public ReverseGeocodingQuery b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Reading is never supported, and every call ends in this exception.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ReverseGeocodingQuery value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("lat");
        // lat is written before lng, each name followed by its value through the one shared Double
        // adapter.
        p1.b_2<Double> adapter = p1.d_2.c;
        adapter.a(writer, customScalarAdapters, value.getLat());
        writer.O0("lng");
        adapter.a(writer, customScalarAdapters, value.getLng());
    }

    private CoordinatesAdapter() {}
}
