/*
 * Reads and writes a TripsQuery.Address2, which pairs a __typename string with an AddressFragment.
 * b collects the typename in a loop, then calls E0 on the reader and hands that same reader to
 * AddressFragmentAdapter to read the fragment. a mirrors this order: it writes the __typename name
 * and value, then lets AddressFragmentAdapter write the fragment.
 */
package app.adapter;

import app.fragments.AddressFragmentAdapter;
import app.graphql.TripsQuery;
import com.obromex.drivewise.fragment.AddressFragment;

import java.io.IOException;
import java.util.List;

public final class AddressAdapter implements p1.b_2<TripsQuery.Address2> {
    public static final AddressAdapter INSTANCE = new AddressAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("__typename");

    private AddressAdapter() {
    }

    @Override
    public TripsQuery.Address2 b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The loop runs while D0 returns 0, and a repeat replaces the earlier value. If the loop
        // never runs, typename is still null when it reaches the return.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            typename = p1.d_2.a.b(reader, customScalarAdapters);
        }
        reader.E0();
        // The fragment is read from the reader only after the typename loop and E0, so both reads
        // share one reader position.
        AddressFragment fromJson = AddressFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        kb.l_2.b(typename);
        return new TripsQuery.Address2(typename, fromJson);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripsQuery.Address2 value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        AddressFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getAddressFragment());
    }
}
