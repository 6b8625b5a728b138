/*
 * Converts the Address1 object of VehicleDetailsQuery, a __typename string plus an AddressFragment
 * taken from the same JSON object. Reading takes two passes: the loop picks up __typename, the
 * reader is rewound, and AddressFragmentAdapter parses the object from its start; writing emits
 * __typename and then the fragment fields side by side.
 */
package app.adapter;

import app.fragments.AddressFragmentAdapter;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.fragment.AddressFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class VehicleAddress1Adapter implements Adapter<VehicleDetailsQuery.Address1> {
    public static final VehicleAddress1Adapter INSTANCE = new VehicleAddress1Adapter();
    /**
     * __typename is the only name read here; the rest is left to the fragment pass.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    private VehicleAddress1Adapter() {
    }

    @Override // p1.Adapter
    public VehicleDetailsQuery.Address1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The first result other than 0 ends the scan; a repeated __typename keeps the later
        // string.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment is read from the same object, so start over.
        reader.rewind();
        AddressFragment fromJson = AddressFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // Throws when no __typename was seen, even though the fragment has already been parsed.
        Intrinsics.checkNotNull(str);
        return new VehicleDetailsQuery.Address1(str, fromJson);
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Address1 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // Fragment fields land in the same object as __typename, not under a nested name.
        AddressFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getAddressFragment());
    }
}
