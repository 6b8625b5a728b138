/*
 * Reads and writes TripDetailsQuery.Driver. The id goes through d_2.a, the suspended flag through
 * d_2.f and the nested trip through TripDetailsQueryAdapter. Reading gathers the three fields
 * until D0 returns a value other than 0, 1 or 2, then passes id and suspended to l_2.b and builds
 * the Driver.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class TripDetailsDriverAdapter implements b_2<TripDetailsQuery.Driver> {
  public static final TripDetailsDriverAdapter INSTANCE = new TripDetailsDriverAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "suspended", "trip"});

  private TripDetailsDriverAdapter() {
  }

  @Override
  public TripDetailsQuery.Driver b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    String id = null;
    Boolean suspended = null;
    TripDetailsQuery.Trip trip = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          id = d_2.a.b(reader, customScalarAdapters);
          continue;
        case 1:
          suspended = d_2.f.b(reader, customScalarAdapters);
          continue;
        case 2:
          trip = d_2.b(d_2.d(TripDetailsQueryAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          l_2.b(id);
          l_2.b(suspended);
          // suspended is a Boolean, but the constructor takes its booleanValue(), so if suspended
          // is still null when this line is reached, unboxing throws NullPointerException. Only
          // trip may be null in the Driver.
          return new TripDetailsQuery.Driver(id, suspended.booleanValue(), trip);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      TripDetailsQuery.Driver value) throws IOException {
    // The writes follow the order id, suspended, trip, which is the same as RESPONSE_NAMES and the
    // read cases.
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
    writer.O0("suspended");
    d_2.f.a(writer, customScalarAdapters, value.getSuspended());
    writer.O0("trip");
    d_2.b(d_2.d(TripDetailsQueryAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTrip());
  }
}
