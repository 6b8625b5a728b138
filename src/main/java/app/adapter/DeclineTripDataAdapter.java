/*
 * Reads and writes NotMyTripMutation.Data, the result of the declineTrip field, and hands the
 * nested object to TripStatusAdapter.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.NotMyTripMutation;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeclineTripDataAdapter implements Adapter<NotMyTripMutation.Data> {
  public static final DeclineTripDataAdapter INSTANCE = new DeclineTripDataAdapter();

  private static final List<String> DECLINE_TRIP_FIELDS = CollectionsKt.listOf("declineTrip");

  private DeclineTripDataAdapter() {
  }

  @Override
  public NotMyTripMutation.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    NotMyTripMutation.DeclineTrip declineTrip = null;

    // selectName returns 0 only for declineTrip, and any other result ends the loop. A missing
    // field therefore leaves declineTrip null rather than failing.
    while (reader.selectName(DECLINE_TRIP_FIELDS) == 0) {
      declineTrip = Adapters.nullable(Adapters.obj(TripStatusAdapter.INSTANCE, false))
          .fromJson(reader, customScalarAdapters);
    }

    return new NotMyTripMutation.Data(declineTrip);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      NotMyTripMutation.Data data) throws IOException {
    writer.name("declineTrip");
    // The key is written before the value, and a null declineTrip is written as JSON null, so the
    // output always has the declineTrip key.
    Adapters.nullable(Adapters.obj(TripStatusAdapter.INSTANCE, false))
        .toJson(writer, customScalarAdapters, data.getDeclineTrip());
  }
}
