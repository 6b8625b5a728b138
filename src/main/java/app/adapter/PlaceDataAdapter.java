/*
 * Reads and writes the result of PlaceQuery, whose only field "place" is handed to
 * GeofenceAdapter2 through the same p1.d_2 wrapper chain on both sides.
 */
package app.adapter;

import app.graphql.PlaceQuery;

import java.io.IOException;
import java.util.List;

public final class PlaceDataAdapter implements p1.b_2<PlaceQuery.Data> {
    public static final PlaceDataAdapter INSTANCE = new PlaceDataAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("place");

    @Override
    public PlaceQuery.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        PlaceQuery.Place2 place = null;

        // A D0 result of 0 reads "place", a repeat overwrites it, and any other result stops; an
        // absent field leaves place null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            place = (PlaceQuery.Place2) p1.d_2.b(p1.d_2.d(GeofenceAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new PlaceQuery.Data(place);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, PlaceQuery.Data value) throws IOException {
        writer.O0("place");
        p1.d_2.b(p1.d_2.d(GeofenceAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPlace());
    }

    private PlaceDataAdapter() {
    }
}
