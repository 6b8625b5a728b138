/*
 * Reads an object that holds a __typename plus the fields of a place fragment, and builds
 * VehicleDetailsQuery.StopPlace from both. fromJson makes two passes over the same object: it
 * first picks out __typename, then rewinds so that PlaceFragmentAdapter can read its own fields
 * from the start. toJson writes __typename and then lets the fragment add its fields to the same
 * object, so no nested object appears.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;

import app.fragments.PlaceFragmentAdapter;
import app.fragments.PlaceFragment;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StopPlaceAdapter implements Adapter<VehicleDetailsQuery.StopPlace> {
   public static final StopPlaceAdapter INSTANCE = new StopPlaceAdapter();
   /**
    * __typename is the only key this adapter reads itself; the fragment adapter reads every other
    * key.
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("__typename");

   private StopPlaceAdapter() {
   }

   @Override
   public VehicleDetailsQuery.StopPlace fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;

      // The loop stops at the first key that is not __typename, so a later __typename is left for
      // the rewind pass.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Go back to the start of the object so the fragment reads the same fields.
      reader.rewind();
      // The fragment is parsed from the rewound object before __typename is checked, so a missing
      // __typename fails only after that parse.
      PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
      // Throws when no __typename key was seen.
      Intrinsics.checkNotNull(typename);
      return new VehicleDetailsQuery.StopPlace(typename, placeFragment);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.StopPlace value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      // The fragment writes into the object that is already open, next to __typename, rather than
      // under a name of its own.
      PlaceFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPlaceFragment());
   }
}
