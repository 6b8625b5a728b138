/*
 * Converts a place object between JSON and PlaceFragment, and all six fields are required.
 * fromJson collects values by name into nullable locals until selectName returns no listed index.
 * It then checks that each value is present, unboxes the doubles and builds the fragment. toJson
 * writes the same six names in the same order from the getters. The shared INSTANCE holds no
 * state.
 */
package app.fragments;

import java.io.IOException;
import java.util.List;

import kb.Intrinsics;

import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;

import t1.JsonReader;
import t1.JsonWriter;

import ya.o_2;

public final class PlaceFragmentAdapter implements Adapter<PlaceFragment> {
  public static final PlaceFragmentAdapter INSTANCE = new PlaceFragmentAdapter();

  /**
   * A name's position in this list is its case number in fromJson.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(
      "id",
      "name",
      "latitude",
      "longitude",
      "radius",
      "address"
  );

  @Override
  public PlaceFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String id_ = null;
    String name_ = null;
    Double latitude_ = null;
    Double longitude_ = null;
    Double radius_ = null;
    String address_ = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: id_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: name_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 2: latitude_ = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
        case 3: longitude_ = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
        case 4: radius_ = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
        case 5: address_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        default: {
          // Each check fails when its field never appeared. For example, JSON without "radius"
          // leaves radius_ null and fails at its check before any object is built. The checks also
          // guard the unboxing of the Double locals into primitives.
          Intrinsics.checkNotNull(id_);
          Intrinsics.checkNotNull(name_);
          Intrinsics.checkNotNull(latitude_);
          double latitude = latitude_;
          Intrinsics.checkNotNull(longitude_);
          double longitude = longitude_;
          Intrinsics.checkNotNull(radius_);
          double radius = radius_;
          Intrinsics.checkNotNull(address_);
          return new PlaceFragment(id_,name_,latitude,longitude,radius,address_);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      PlaceFragment value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    // Writes every name on each call with non-nullable adapters, matching the non-null fields of
    // PlaceFragment.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("latitude");
    // The primitive double from each getter is boxed for DoubleAdapter.
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
    writer.name("longitude");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
    writer.name("radius");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
    writer.name("address");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
  }

  private PlaceFragmentAdapter() {}
}
