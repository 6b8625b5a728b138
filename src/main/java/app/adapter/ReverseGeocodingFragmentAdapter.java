/*
 * Reads and writes ReverseGeocodingQuery.ReverseGeocoding, which pairs a __typename string with an
 * AddressFragment taken from the same object. Reading first scans for __typename, then calls
 * reader.E0 and hands the reader to AddressFragmentAdapter. Writing emits __typename and then lets
 * AddressFragmentAdapter add its own fields after it.
 */
package app.adapter;

import app.fragments.AddressFragmentAdapter;
import app.graphql.ReverseGeocodingQuery;
import com.obromex.drivewise.fragment.AddressFragment;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class ReverseGeocodingFragmentAdapter implements b_2<ReverseGeocodingQuery.ReverseGeocoding> {
  public static final ReverseGeocodingFragmentAdapter INSTANCE = new ReverseGeocodingFragmentAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.d("__typename");

  private ReverseGeocodingFragmentAdapter() {
  }

  @Override
  public ReverseGeocodingQuery.ReverseGeocoding b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    String typename = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          typename = d_2.a.b(reader, customScalarAdapters);
          continue;
        default:
          // Rewind so the fragment adapter reads the same object again.
          reader.E0();
          // AddressFragmentAdapter receives the reader only after the typename loop has ended, so
          // this read depends on E0 having run just before it.
          AddressFragment addressFragment = AddressFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
          // typename goes through l_2.b only after the fragment read, so the fragment is read even
          // when case 0 never matched.
          l_2.b(typename);
          return new ReverseGeocodingQuery.ReverseGeocoding(typename, addressFragment);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      ReverseGeocodingQuery.ReverseGeocoding value) throws IOException {
    writer.O0("__typename");
    d_2.a.a(writer, customScalarAdapters, value.getTypename());
    // No O0 call comes before this, so the fragment's fields are written into the same object as
    // __typename rather than under a nested name.
    AddressFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getAddressFragment());
  }
}
