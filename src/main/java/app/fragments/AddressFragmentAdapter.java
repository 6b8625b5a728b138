/*
 * Converts an address object between JSON and AddressFragment field by field, and every one of the
 * nine fields is optional. fromJson matches each incoming name against RESPONSE_NAMES, stores the
 * value in a local, and builds the object once selectName stops returning a listed index. toJson
 * writes the same nine names in the same order. Because the constructor is private and the adapter
 * holds no state, everything goes through the single shared INSTANCE.
 */
package app.fragments;

import com.obromex.drivewise.fragment.AddressFragment;

import java.io.IOException;
import java.util.List;

import kb.Intrinsics;

import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;

import t1.JsonReader;
import t1.JsonWriter;

import ya.o_2;

public final class AddressFragmentAdapter implements Adapter<AddressFragment> {
  public static final AddressFragmentAdapter INSTANCE = new AddressFragmentAdapter();

  /**
   * Order matters: a name's position is its case number in fromJson, so inserting or reordering
   * names requires renumbering the switch.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(
      "city",
      "country",
      "countryCode",
      "fullAddress",
      "houseNumber",
      "postalCode",
      "state",
      "stateCode",
      "street"
  );

  @Override
  public AddressFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Fails fast on null arguments before anything is read.
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String city_ = null;
    String country_ = null;
    String countryCode_ = null;
    String fullAddress_ = null;
    String houseNumber_ = null;
    String postalCode_ = null;
    String state_ = null;
    String stateCode_ = null;
    String street_ = null;
    // Loops until selectName returns an index outside 0 to 8. A name repeated in the JSON
    // overwrites the earlier value, and a missing name leaves its local null.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: city_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: country_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 2: countryCode_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 3: fullAddress_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 4: houseNumber_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 5: postalCode_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 6: state_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 7: stateCode_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 8: street_ = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        // Built from whatever was read, with no field required, so an empty object yields an
        // AddressFragment whose nine fields are all null.
        default: return new AddressFragment(city_,country_,countryCode_,fullAddress_,houseNumber_,postalCode_,state_,stateCode_,street_);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      AddressFragment value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    // Writes only name/value pairs, with every name on each call, so the caller must already have
    // opened the enclosing object.
    writer.name("city");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCity());
    writer.name("country");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCountry());
    writer.name("countryCode");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCountryCode());
    writer.name("fullAddress");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getFullAddress());
    writer.name("houseNumber");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getHouseNumber());
    writer.name("postalCode");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPostalCode());
    writer.name("state");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getState());
    writer.name("stateCode");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStateCode());
    writer.name("street");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStreet());
  }

  private AddressFragmentAdapter() {}
}
