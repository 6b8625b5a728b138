/*
 * Parses and writes the vehicle-details Address3 by pairing its __typename with an
 * AddressFragment. The object is scanned once for __typename, rewound, and read a second time by
 * AddressFragmentAdapter. Writing emits __typename followed by the fragment's fields in the same
 * object.
 */
package app.adapter;

import app.fragments.AddressFragmentAdapter;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.fragment.AddressFragment;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class VehicleDetailsAddressAdapter implements Adapter<VehicleDetailsQuery.Address3> {
  public static final VehicleDetailsAddressAdapter INSTANCE = new VehicleDetailsAddressAdapter();

  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("__typename");

  private VehicleDetailsAddressAdapter() {
  }

  @Override
  public VehicleDetailsQuery.Address3 fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // Stops at the first name other than __typename, so the later keys are left for the fragment
    // pass.
    while (reader.selectName(RESPONSE_FIELDS) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Go back to the start of the object so the fragment adapter reads it again
    reader.rewind();
    AddressFragment addressFragment = AddressFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // This check runs only after the fragment pass, so an absent __typename still costs a full
    // fragment parse before NullPointerException is thrown.
    Objects.requireNonNull(typename);
    return new VehicleDetailsQuery.Address3(typename, addressFragment);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      VehicleDetailsQuery.Address3 value) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    // The fragment adapter writes its keys into the object that already holds __typename, so the
    // caller must keep that object open until this returns.
    AddressFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getAddressFragment());
  }
}
