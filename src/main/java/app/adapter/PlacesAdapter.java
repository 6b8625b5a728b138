/*
 * Converts PlacesQuery.Data, whose only field is "places", to and from fields: b delegates the
 * nested object to PaginatedEntitiesAdapter, and a writes it back with the same wrapping.
 */
package app.adapter;

import app.graphql.PlacesQuery;
import java.io.IOException;
import java.util.List;

public final class PlacesAdapter implements p1.b_2<PlacesQuery.Data> {
    public static final PlacesAdapter INSTANCE = new PlacesAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("places");

    private PlacesAdapter() {
    }

    @Override
    public PlacesQuery.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        PlacesQuery.Places places = null;
        // The loop stops at the first index other than 0. If "places" is absent, places stays null
        // and is passed to Data as is, since there is no kb.l_2.b call here.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            places = (PlacesQuery.Places) p1.d_2.b(p1.d_2.d(PaginatedEntitiesAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new PlacesQuery.Data(places);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, PlacesQuery.Data value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("places");
        p1.d_2.b(p1.d_2.d(PaginatedEntitiesAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPlaces());
    }
}
