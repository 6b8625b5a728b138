/*
 * Serializes UpdateNotificationSettingsMutation as an object with vehicleId, tripStart and
 * tripStop, and does not support reading.
 */
package app.adapter;

import app.graphql.UpdateNotificationSettingsMutation;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;

public final class TripInputAdapter implements b_2<UpdateNotificationSettingsMutation> {
  public static final TripInputAdapter INSTANCE = new TripInputAdapter();

  private TripInputAdapter() {
  }

  @Override
  public UpdateNotificationSettingsMutation b(f_2 reader,
      t_2 customScalarAdapters) {
    // The read side always throws, so this adapter works only where values are written, never
    // where they are parsed.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void a(g_2 jsonWriter, t_2 customScalarAdapters,
      UpdateNotificationSettingsMutation value) throws IOException {
    // vehicleId uses d_2.a, and both trip fields use d_2.f, the same adapter AccountAdapter uses
    // for its Boolean fields.
    jsonWriter.O0("vehicleId");
    d_2.a.a(jsonWriter, customScalarAdapters, value.getVehicleId());
    jsonWriter.O0("tripStart");
    d_2.f.a(jsonWriter, customScalarAdapters, value.getTripStart());
    jsonWriter.O0("tripStop");
    d_2.f.a(jsonWriter, customScalarAdapters, value.getTripStop());
  }
}
