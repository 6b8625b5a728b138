/*
 * Builds a Vehicle from a vehicle notification response by copying the id, nickname and model and
 * converting the notification settings with NotificationSettings.fromSecondSettingsData. A missing
 * Data or vehicle gives an empty NullableValue rather than an error.
 */
package app.api.parsers;

import com.obromex.drivewise.content.NotificationSettings;
import com.obromex.drivewise.content.Vehicle;

import app.graphql.VehicleNotificationQuery;

import jb.l_2;

import kb.m_2;

import app.common.NullableValue;

import p1.g_2;

final class VehicleParser extends m_2<NullableValue<Vehicle>> implements l_2<g_2<VehicleNotificationQuery.Data>, NullableValue<Vehicle>> {
  public static final VehicleParser INSTANCE = new VehicleParser();

  VehicleParser() {
    super(1);
  }

  @Override
  public final NullableValue<Vehicle> invoke(g_2<VehicleNotificationQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    VehicleNotificationQuery.Data data = dataResponse.c;
    NullableValue<Vehicle> result;
    // Both Data and vehicle must be present; every other path falls through to the empty value.
    if (data != null) {
      VehicleNotificationQuery.Vehicle2 vehicleData = data.getVehicle();
      if (vehicleData != null) {
        Vehicle vehicle = new Vehicle();
        vehicle.setVehicleId(vehicleData.getId());
        vehicle.setNickname(vehicleData.getNickname());
        vehicle.setModel(vehicleData.getModel());
        // No null check guards the settings before they are converted.
        vehicle.setNotificationSettings(NotificationSettings.fromSecondSettingsData(vehicleData.getNotificationSettings()));
        result = NullableValue.of(vehicle);
        return result;
      }
    }

    result = NullableValue.empty();
    return result;
  }
}
