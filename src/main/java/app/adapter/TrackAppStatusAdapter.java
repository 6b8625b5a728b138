/*
 * Reads and writes TrackAppStatusesMutation.TrackAppStatuses, the nested object that
 * TrackAppStatusesAdapter reads under "trackAppStatuses". Its single status field is a
 * DrivingStatus. The read loop stores it on case 0 and builds the object on any other D0 result;
 * the write emits "status" followed by the value.
 */
package app.adapter;

import app.graphql.TrackAppStatusesMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class TrackAppStatusAdapter implements b_2<TrackAppStatusesMutation.TrackAppStatuses> {
  public static final TrackAppStatusAdapter INSTANCE = new TrackAppStatusAdapter();

  /**
   * This list has the same single name as the one in StatusAdapter3, and the two adapters differ
   * only in the mutation type they build.
   */
  private static final List<String> RESPONSE_NAMES = o_2.d("status");

  private TrackAppStatusAdapter() {
  }

  @Override
  public TrackAppStatusesMutation.TrackAppStatuses b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    DrivingStatus status = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          // DrivingStatusAdapter is wrapped with d_2.b alone, and the write below uses the same
          // wrapping.
          status = d_2.b(DrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
          continue;
        default:
          // status is not passed to l_2.b, so it is null here when case 0 never ran.
          return new TrackAppStatusesMutation.TrackAppStatuses(status);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      TrackAppStatusesMutation.TrackAppStatuses value) throws IOException {
    writer.O0("status");
    d_2.b(DrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
  }
}
