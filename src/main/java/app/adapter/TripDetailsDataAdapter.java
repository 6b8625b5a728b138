/*
 * Converts TripDetailsQuery.Data, handing its currentUser object to CurrentUserAdapter2 through
 * the d_2.b(d_2.d(...)) wrapper in both read and write.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes TripDetailsQuery.Data, whose only field is the nullable currentUser.
 */
public final class TripDetailsDataAdapter implements b_2<TripDetailsQuery.Data> {
  public static final TripDetailsDataAdapter INSTANCE = new TripDetailsDataAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.d("currentUser");

  private TripDetailsDataAdapter() {
  }

  @Override
  public TripDetailsQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    TripDetailsQuery.CurrentUser currentUser = null;
    // Reads for as long as D0 reports position 0; any other result ends the object and leaves
    // currentUser null if it never appeared.
    while (reader.D0(RESPONSE_NAMES) == 0) {
      currentUser = d_2.b(d_2.d(CurrentUserAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
    }
    return new TripDetailsQuery.Data(currentUser);
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.Data value) throws IOException {
    writer.O0("currentUser");
    // The wrapper here must match the read side, so a written object reads back through the same
    // adapter chain.
    d_2.b(d_2.d(CurrentUserAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
  }
}
