/*
 * Converts a location address between JSON and TripDetailsEventQuery.LocationAddress, which pairs
 * the object's __typename with an AddressFragment taken from the same JSON object. Reading takes
 * two passes over that object. The first pass picks up the type name, and the second, after a
 * rewind, lets AddressFragmentAdapter read the fields from the start.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.fragments.AddressFragmentAdapter;
import app.graphql.TripDetailsEventQuery;
import com.obromex.drivewise.fragment.AddressFragment;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter2 implements Adapter<TripDetailsEventQuery.LocationAddress> {
  public static final AddressAdapter2 INSTANCE = new AddressAdapter2();

  private static final List<String> TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

  private AddressAdapter2() {
  }

  @Override
  public TripDetailsEventQuery.LocationAddress fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String typename = null;

    // The loop ends as soon as selectName returns anything but 0, so this pass reads no other
    // field.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }

    // Read the same object again for the fragment's fields.
    reader.rewind();
    AddressFragment addressFragment = AddressFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // If no __typename key was read, typename is still null here and checkNotNull throws instead
    // of building a LocationAddress.
    Intrinsics.checkNotNull(typename);
    return new TripDetailsEventQuery.LocationAddress(typename, addressFragment);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      TripDetailsEventQuery.LocationAddress locationAddress) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, locationAddress.getTypename());
    // The fragment's fields go into the same JSON object as __typename. There is no begin or end
    // object call here, so the caller must have opened the object.
    AddressFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, locationAddress.getAddressFragment());
  }
}
