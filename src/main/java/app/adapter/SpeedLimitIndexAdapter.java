/*
 * Converts TripDetailsQuery.SpeedLimitIndex, which has three fields: startIndex, stopIndex and
 * style. Reading fills each field as it appears and builds the object once the switch reaches its
 * default case. Writing emits all three in list order with the same adapters used for reading.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class SpeedLimitIndexAdapter implements b_2<TripDetailsQuery.SpeedLimitIndex> {
  public static final SpeedLimitIndexAdapter INSTANCE = new SpeedLimitIndexAdapter();

  /**
   * Positions 0, 1 and 2 are the case labels in b. Reordering this list without the cases would,
   * for example, put the "stopIndex" value into startIndex.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"startIndex", "stopIndex", "style"});

  private SpeedLimitIndexAdapter() {
  }

  @Override
  public TripDetailsQuery.SpeedLimitIndex b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    Integer startIndex = null;
    Integer stopIndex = null;
    String style = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          // Both indexes are read with d_2.k and style with d_2.i. None of them reaches l_2 before
          // construction, so any field missing from the response stays null.
          startIndex = d_2.k.b(reader, customScalarAdapters);
          break;
        }
        case 1: {
          stopIndex = d_2.k.b(reader, customScalarAdapters);
          break;
        }
        case 2: {
          style = d_2.i.b(reader, customScalarAdapters);
          break;
        }
        default: {
          return new TripDetailsQuery.SpeedLimitIndex(startIndex, stopIndex, style);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.SpeedLimitIndex value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("startIndex");
    // The indexes are written with d_2.k and style with d_2.i, mirroring b so that each field
    // keeps its read adapter.
    d_2.k.a(writer, customScalarAdapters, value.getStartIndex());
    writer.O0("stopIndex");
    d_2.k.a(writer, customScalarAdapters, value.getStopIndex());
    writer.O0("style");
    d_2.i.a(writer, customScalarAdapters, value.getStyle());
  }
}
