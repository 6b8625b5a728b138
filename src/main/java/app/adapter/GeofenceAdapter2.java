/*
 * Converts PlaceQuery.Place2, which has id, address, name, latitude, longitude and radius, between
 * the stream and the object through the shared INSTANCE. The three strings use d_2.a and the three
 * numbers use d_2.c on both sides. Reading collects boxed values in a loop keyed by RESPONSE_NAMES
 * index and builds the object once an index outside 0–5 arrives. Writing emits the six names in
 * the same list order.
 */
package app.adapter;

import app.graphql.PlaceQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class GeofenceAdapter2 implements b_2<PlaceQuery.Place2> {
    public static final GeofenceAdapter2 INSTANCE = new GeofenceAdapter2();
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "address", "name", "latitude", "longitude", "radius"});

    private GeofenceAdapter2() {
    }

    @Override
    public PlaceQuery.Place2 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // The locals are declared in a different order from RESPONSE_NAMES. Only the index
        // branches below decide which field a value goes to.
        Double longitude = null;
        String id = null;
        Double radius = null;
        Double latitude = null;
        String address = null;
        String name = null;
        while (true) {
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                id = d_2.a.b(reader, customScalarAdapters);
            } else if (index == 1) {
                address = d_2.a.b(reader, customScalarAdapters);
            } else if (index == 2) {
                name = d_2.a.b(reader, customScalarAdapters);
            } else if (index == 3) {
                latitude = d_2.c.b(reader, customScalarAdapters);
            } else if (index == 4) {
                longitude = d_2.c.b(reader, customScalarAdapters);
            } else if (index != 5) {
                l_2.b(id);
                l_2.b(address);
                l_2.b(name);
                // Latitude, longitude and radius are held as Double and unboxed with doubleValue,
                // so each must have been read by now. A null one throws a NullPointerException at
                // its doubleValue call.
                l_2.b(latitude);
                double doubleValue = latitude.doubleValue();
                l_2.b(longitude);
                double doubleValue2 = longitude.doubleValue();
                l_2.b(radius);
                return new PlaceQuery.Place2(id, address, name, doubleValue, doubleValue2, radius.doubleValue());
            } else {
                radius = d_2.c.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, PlaceQuery.Place2 value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("address");
        d_2.a.a(writer, customScalarAdapters, value.getAddress());
        writer.O0("name");
        d_2.a.a(writer, customScalarAdapters, value.getName());
        writer.O0("latitude");
        // The getters return primitive doubles, which Double.valueOf boxes for the d_2.c adapter.
        d_2.c.a(writer, customScalarAdapters, Double.valueOf(value.getLatitude()));
        writer.O0("longitude");
        d_2.c.a(writer, customScalarAdapters, Double.valueOf(value.getLongitude()));
        writer.O0("radius");
        d_2.c.a(writer, customScalarAdapters, Double.valueOf(value.getRadius()));
    }
}
