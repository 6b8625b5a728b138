/*
 * Reads and writes UndeclineTripMutation.Data, the result of the undeclineTrip field, with the
 * nested object parsed by StatusWrapperAdapter3.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.UndeclineTripMutation;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UndeclineTripDataAdapter implements Adapter<UndeclineTripMutation.Data> {
  public static final UndeclineTripDataAdapter INSTANCE = new UndeclineTripDataAdapter();

  private static final List<String> UNDECLINE_TRIP_FIELDS = CollectionsKt.listOf("undeclineTrip");

  private UndeclineTripDataAdapter() {
  }

  @Override
  public UndeclineTripMutation.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    UndeclineTripMutation.UndeclineTrip undeclineTrip = null;

    // selectName returns 0 only for undeclineTrip, and anything else ends the loop. A missing key
    // leaves undeclineTrip null, and Data is still returned.
    while (reader.selectName(UNDECLINE_TRIP_FIELDS) == 0) {
      undeclineTrip = Adapters.nullable(Adapters.obj(StatusWrapperAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }

    return new UndeclineTripMutation.Data(undeclineTrip);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      UndeclineTripMutation.Data data) throws IOException {
    writer.name("undeclineTrip");
    // The same nullable object wrapper as in fromJson is used, so a null undeclineTrip is written
    // as JSON null under the key.
    Adapters.nullable(Adapters.obj(StatusWrapperAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, data.getUndeclineTrip());
  }
}
