/*
 * Converts a location object with optional latitude and longitude between JSON and
 * LocationFragment, through a shared, stateless INSTANCE. fromJson reads matching names into
 * nullable Doubles until selectName returns neither index. toJson writes both names back in the
 * same order.
 */
package app.fragments;

import com.obromex.drivewise.fragment.LocationFragment;

import java.io.IOException;
import java.util.List;

import kb.Intrinsics;

import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;

import t1.JsonReader;
import t1.JsonWriter;

import ya.o_2;

public final class LocationFragmentAdapter implements Adapter<LocationFragment> {
  public static final LocationFragmentAdapter INSTANCE = new LocationFragmentAdapter();

  /**
   * Index 0 is latitude and index 1 is longitude, matching the switch cases below.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(
      "latitude",
      "longitude"
  );

  @Override
  public LocationFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Double latitude_ = null;
    Double longitude_ = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: latitude_ = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: longitude_ = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); break;
        // A coordinate that is missing stays null. For example, {"latitude": 51.5} gives a null
        // longitude.
        default: return new LocationFragment(latitude_,longitude_);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      LocationFragment value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("latitude");
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
    writer.name("longitude");
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
  }

  private LocationFragmentAdapter() {}
}
