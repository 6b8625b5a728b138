/*
 * Reads a trip-details address in two passes over one object: first its __typename, then, after
 * rewinding, the AddressFragment parsed by AddressFragmentAdapter. Writing puts both sets of keys
 * into the same object.
 */
package app.adapter;

import app.fragments.AddressFragmentAdapter;
import com.obromex.drivewise.TripDetailsQuery;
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

public final class TripDetailsAddressAdapter implements Adapter<TripDetailsQuery.Address> {
  public static final TripDetailsAddressAdapter INSTANCE = new TripDetailsAddressAdapter();

  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("__typename");

  private TripDetailsAddressAdapter() {
  }

  @Override
  public TripDetailsQuery.Address fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // Consumes names only while __typename comes next. The first other result ends this pass, and
    // the remaining keys are left for the fragment adapter.
    while (reader.selectName(RESPONSE_FIELDS) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Go back to the start of the object so the fragment adapter reads it again
    reader.rewind();
    AddressFragment addressFragment = AddressFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // The typename check runs after the fragment is parsed, so a missing __typename throws
    // NullPointerException only once the second pass has finished.
    Objects.requireNonNull(typename);
    return new TripDetailsQuery.Address(typename, addressFragment);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      TripDetailsQuery.Address value) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    // The fragment's keys follow __typename in the same object rather than being nested.
    AddressFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getAddressFragment());
  }
}
