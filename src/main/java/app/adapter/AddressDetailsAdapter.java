/*
 * Builds a VehicleDetailsQuery.Address from a __typename entry plus an AddressFragment, and writes
 * both back out. The loop collects only __typename. AddressFragmentAdapter then reads its fields
 * from the same reader, so the typename and the fragment come from one object.
 */
package app.adapter;

import app.fragments.AddressFragmentAdapter;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.fragment.AddressFragment;
import kotlin.jvm.internal.Intrinsics;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AddressDetailsAdapter implements b_2<VehicleDetailsQuery.Address> {
    public static final AddressDetailsAdapter INSTANCE = new AddressDetailsAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public VehicleDetailsQuery.Address b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String __typename = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            __typename = d_2.a.b(reader, customScalarAdapters);
        }
        // Read the same object again for the fragment fields
        reader.E0();
        AddressFragment addressFragment = AddressFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // __typename is required: if the loop never saw index 0, this throws NullPointerException
        // after the fragment has already been read.
        Intrinsics.checkNotNull(__typename);
        return new VehicleDetailsQuery.Address(__typename, addressFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Address value) throws IOException {
        writer.O0("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // No field name is written before the fragment, so its fields land beside __typename
        // rather than under a key of their own.
        AddressFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getAddressFragment());
    }

    private AddressDetailsAdapter() {}

    static {
        List<String> listOf = Collections.singletonList("__typename");
        RESPONSE_NAMES = listOf;
    }
}
