/*
 * Maps a place entity with id, name, radius, address, latitude and longitude between a reader or
 * writer and PlacesQuery.Entity. Reading collects each field into a local by its position in
 * RESPONSE_FIELDS, and writing emits the same six names in the same order. The three Double fields
 * go through d_2.c and the three String fields through d_2.a.
 */
package app.adapter;

import app.graphql.PlacesQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class GeofenceAdapter3 implements b_2<PlacesQuery.Entity> {
  public static final GeofenceAdapter3 INSTANCE = new GeofenceAdapter3();

  /**
   * Index 0 is id through index 5 longitude, and the cases in b rely on this exact order.
   */
  private static final List<String> RESPONSE_FIELDS = o_2.k(new String[]{
      "id",
      "name",
      "radius",
      "address",
      "latitude",
      "longitude"
  });

  private GeofenceAdapter3() {
  }

  @Override
  public PlacesQuery.Entity b(f_2 reader, t_2 customScalarAdapters) throws
      IOException {
    String id = null;
    String name = null;
    Double radius = null;
    String address = null;
    Double latitude = null;
    Double longitude = null;
    // Each pass handles one field, and a field seen twice keeps the later value because the cases
    // just reassign.
    while (true) {
      switch (reader.D0(RESPONSE_FIELDS)) {
        case 0: id = d_2.a.b(reader, customScalarAdapters); break;
        case 1: name = d_2.a.b(reader, customScalarAdapters); break;
        case 2: radius = d_2.c.b(reader, customScalarAdapters); break;
        case 3: address = d_2.a.b(reader, customScalarAdapters); break;
        case 4: latitude = d_2.c.b(reader, customScalarAdapters); break;
        case 5: longitude = d_2.c.b(reader, customScalarAdapters); break;
        // All six fields are required: if, say, address never appeared, requireNonNull(address)
        // throws NullPointerException and no Entity is built.
        default: {
          Objects.requireNonNull(id);
          Objects.requireNonNull(name);
          Objects.requireNonNull(radius);
          Objects.requireNonNull(address);
          Objects.requireNonNull(latitude);
          Objects.requireNonNull(longitude);
          return new PlacesQuery.Entity(id, name, radius, address, latitude, longitude);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, PlacesQuery.Entity
      value) throws IOException {
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
    writer.O0("name");
    d_2.a.a(writer, customScalarAdapters, value.getName());
    writer.O0("radius");
    d_2.c.a(writer, customScalarAdapters, value.getRadius());
    writer.O0("address");
    d_2.a.a(writer, customScalarAdapters, value.getAddress());
    writer.O0("latitude");
    d_2.c.a(writer, customScalarAdapters, value.getLatitude());
    writer.O0("longitude");
    d_2.c.a(writer, customScalarAdapters, value.getLongitude());
  }
}
