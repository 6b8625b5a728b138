/*
 * Reads and writes the vehicle notification query's top-level data. Its single optional vehicle
 * field is parsed by VehicleAdapter3 inside the nullable and object wrappers.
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

public final class VehicleDataAdapter implements Adapter<VehicleNotificationQuery.Data> {
  public static final VehicleDataAdapter INSTANCE = new VehicleDataAdapter();

  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("vehicle");

  private VehicleDataAdapter() {
  }

  @Override
  public VehicleNotificationQuery.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    VehicleNotificationQuery.Vehicle2 vehicle = null;
    // Loops only while vehicle (index 0) is next. Without it, Data carries a null vehicle, and a
    // repeated key overwrites the earlier one.
    while (reader.selectName(RESPONSE_FIELDS) == 0) {
      vehicle = Adapters.nullable(Adapters.obj(VehicleAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }
    return new VehicleNotificationQuery.Data(vehicle);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      VehicleNotificationQuery.Data value) throws IOException {
    // The vehicle key is always written, and a null vehicle goes through the nullable wrapper.
    writer.name("vehicle");
    Adapters.nullable(Adapters.obj(VehicleAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getVehicle());
  }
}
