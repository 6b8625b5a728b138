/*
 * Converts a vehicle's notification settings between JSON and
 * VehicleNotificationQuery.NotificationSettings2. They consist of an optional vehicleId plus
 * required tripStart and tripStop flags.
 */
package app.adapter;

import app.graphql.VehicleNotificationQuery;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class TripRequestAdapter implements Adapter<VehicleNotificationQuery.NotificationSettings2> {
  public static final TripRequestAdapter INSTANCE = new TripRequestAdapter();

  /**
   * The case numbers in fromJson are positions here: 0 is vehicleId, 1 is tripStart and 2 is
   * tripStop.
   */
  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("vehicleId", "tripStart", "tripStop");

  private TripRequestAdapter() {
  }

  @Override
  public VehicleNotificationQuery.NotificationSettings2 fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String vehicleId = null;
    Boolean tripStart = null;
    Boolean tripStop = null;
    while (true) {
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0:
          // vehicleId is read as nullable and may stay null, while the two flags use the
          // non-nullable boolean adapter.
          vehicleId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
          tripStart = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:
          tripStop = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        break;
        // If either flag never appeared, its still-null local makes requireNonNull throw
        // NullPointerException. For example, an object holding only vehicleId fails here on
        // tripStart.
        default: Objects.requireNonNull(tripStart);
        Objects.requireNonNull(tripStop);
        return new VehicleNotificationQuery.NotificationSettings2(vehicleId, tripStart, tripStop);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      app.graphql.VehicleNotificationQuery.NotificationSettings2 value) throws IOException {
    // Write order matches the list, and both flags share the single boolean adapter reference.
    writer.name("vehicleId");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getVehicleId());
    writer.name("tripStart");
    Adapter<Boolean> adapter = Adapters.BooleanAdapter;
    adapter.toJson(writer, customScalarAdapters, value.getTripStart());
    writer.name("tripStop");
    adapter.toJson(writer, customScalarAdapters, value.getTripStop());
  }
}
