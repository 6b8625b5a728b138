/*
 * Reads and writes the Data of TrackAppStatusesMutation and delegates its single trackAppStatuses
 * object to TrackAppStatusAdapter. The outer loop reads only the "trackAppStatuses" name, and the
 * inner adapter handles the status field inside it.
 */
package app.adapter;

import app.graphql.TrackAppStatusesMutation;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class TrackAppStatusesAdapter implements b_2<TrackAppStatusesMutation.Data> {
  public static final TrackAppStatusesAdapter INSTANCE = new TrackAppStatusesAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.d("trackAppStatuses");

  private TrackAppStatusesAdapter() {
  }

  @Override
  public TrackAppStatusesMutation.Data b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    TrackAppStatusesMutation.TrackAppStatuses trackAppStatuses = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          // The read here and the write in a wrap TrackAppStatusAdapter with identical d_2.d and
          // d_2.b calls, so changing one without the other would make the two directions disagree.
          trackAppStatuses = d_2.b(d_2.d(TrackAppStatusAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          // trackAppStatuses stays null if case 0 never ran, and Data accepts it without a check.
          return new TrackAppStatusesMutation.Data(trackAppStatuses);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      TrackAppStatusesMutation.Data value) throws IOException {
    writer.O0("trackAppStatuses");
    d_2.b(d_2.d(TrackAppStatusAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTrackAppStatuses());
  }
}
