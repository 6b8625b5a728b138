/*
 * Reads and writes TripsQuery.StopPoint, which is an id plus a nested location handed to
 * AddressWrapperAdapter. The same wrapping of that adapter is used for reading and writing.
 */
package app.adapter;

import app.graphql.TripsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class PlaceAdapter implements b_2<TripsQuery.StopPoint> {
  public static final PlaceAdapter INSTANCE = new PlaceAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "location"});

  private PlaceAdapter() {
  }

  @Override
  public TripsQuery.StopPoint b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    String id = null;
    TripsQuery.Location2 location = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          // id uses d_2.i and is not passed to l_2.b, so unlike the ids in DeletePlace or Driver2
          // it may be null in the StopPoint.
          id = d_2.i.b(reader, customScalarAdapters);
          continue;
        case 1:
          location = d_2.b(d_2.d(AddressWrapperAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          return new TripsQuery.StopPoint(id, location);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      TripsQuery.StopPoint value) throws IOException {
    writer.O0("id");
    d_2.i.a(writer, customScalarAdapters, value.getId());
    writer.O0("location");
    d_2.b(d_2.d(AddressWrapperAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getLocation());
  }
}
