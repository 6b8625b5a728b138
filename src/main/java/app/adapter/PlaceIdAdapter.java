/*
 * Reads and writes DeletePlaceMutation.DeletePlace, which holds only an id. The read loop keeps
 * the last id taken by case 0, passes it to l_2.b and builds the object; the write emits "id" and
 * then the value.
 */
package app.adapter;

import app.graphql.DeletePlaceMutation;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class PlaceIdAdapter implements b_2<DeletePlaceMutation.DeletePlace> {
  public static final PlaceIdAdapter INSTANCE = new PlaceIdAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.d("id");

  private PlaceIdAdapter() {
  }

  @Override
  public DeletePlaceMutation.DeletePlace b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    String id = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          id = d_2.a.b(reader, customScalarAdapters);
          continue;
        default:
          // l_2.b runs on id before the constructor, in the same way as the other adapters here
          // that read id through d_2.a.
          l_2.b(id);
          return new DeletePlaceMutation.DeletePlace(id);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      DeletePlaceMutation.DeletePlace value) throws IOException {
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
  }
}
