/*
 * Reads and writes the Data of DeletePlaceMutation. Its single deletePlace field is handled by
 * PlaceIdAdapter inside the d_2.d and d_2.b wrappers, and the read and write sides use the same
 * wrapping.
 */
package app.adapter;

import app.graphql.DeletePlaceMutation;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class DeletePlaceAdapter implements b_2<DeletePlaceMutation.Data> {
  public static final DeletePlaceAdapter INSTANCE = new DeletePlaceAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.d("deletePlace");

  private DeletePlaceAdapter() {
  }

  @Override
  public DeletePlaceMutation.Data b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    DeletePlaceMutation.DeletePlace deletePlace = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          // If case 0 is never taken, deletePlace stays null, and Data is built with that null
          // because no l_2.b call precedes the constructor.
          deletePlace = d_2.b(d_2.d(PlaceIdAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          return new DeletePlaceMutation.Data(deletePlace);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      DeletePlaceMutation.Data value) throws IOException {
    writer.O0("deletePlace");
    d_2.b(d_2.d(PlaceIdAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDeletePlace());
  }
}
