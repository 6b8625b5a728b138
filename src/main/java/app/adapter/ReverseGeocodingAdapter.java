/*
 * Reads and writes the Data of ReverseGeocodingQuery, whose single reverseGeocoding field is
 * delegated to ReverseGeocodingFragmentAdapter. The sibling adapters use d_2.d(..., false, 1,
 * null), but this one wraps the nested adapter with d_2.c(..., true), and the read and write sides
 * use that same call.
 */
package app.adapter;

import app.graphql.ReverseGeocodingQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class ReverseGeocodingAdapter implements b_2<ReverseGeocodingQuery.Data> {
  public static final ReverseGeocodingAdapter INSTANCE = new ReverseGeocodingAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.d("reverseGeocoding");

  private ReverseGeocodingAdapter() {
  }

  @Override
  public ReverseGeocodingQuery.Data b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    ReverseGeocodingQuery.ReverseGeocoding reverseGeocoding = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          // If case 0 never runs, reverseGeocoding stays null and Data is built with that null,
          // because nothing checks it first.
          reverseGeocoding = d_2.b(d_2.c(ReverseGeocodingFragmentAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
          continue;
        default:
          return new ReverseGeocodingQuery.Data(reverseGeocoding);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      ReverseGeocodingQuery.Data value) throws IOException {
    writer.O0("reverseGeocoding");
    d_2.b(d_2.c(ReverseGeocodingFragmentAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getReverseGeocoding());
  }
}
