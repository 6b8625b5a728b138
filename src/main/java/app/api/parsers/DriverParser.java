/*
 * Maps a vehicle details response to a Driver, returning a fresh empty Driver when the Data or
 * current user is missing. When a driver record is present, Driver.fromVehicleDetailsDriver
 * replaces that default using the user's name and the vehicle. The trial status is then set as the
 * profile and mirrored into AppPreferences.
 */
package app.api.parsers;

import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.content.Driver;

import jb.l_2;

import kb.m_2;

import app.schema.TrialStatus;

import app.common.AppPreferences;

import p1.g_2;

final class DriverParser extends m_2<Driver> implements l_2<g_2<VehicleDetailsQuery.Data>, Driver> {
  public static final DriverParser INSTANCE = new DriverParser();

  DriverParser() {
    super(1);
  }

  @Override
  public final Driver invoke(g_2<VehicleDetailsQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");

    Driver driver = new Driver();
    VehicleDetailsQuery.Data data = dataResponse.c;
    if (data == null) {
      return driver;
    }

    VehicleDetailsQuery.CurrentUser currentUser = data.getCurrentUser();
    if (currentUser == null) {
      return driver;
    }

    VehicleDetailsQuery.Driver vehicleDriver = currentUser.getDriver();
    if (vehicleDriver != null) {
      Driver dr = Driver.fromVehicleDetailsDriver(vehicleDriver, currentUser.getName(), data.getVehicle());
      driver = dr;
      kb.l_2.d(dr, "parseDriver(it, cu.name, data.vehicle)");
    }

    driver.setProfile(currentUser.getTrialStatus());
    // Only an IN_PROGRESS profile whose program has not ended sets the trial flag; any other
    // status, or an ended program, clears it, while the early returns above leave it unchanged.
    if (driver.getProfile() == TrialStatus.IN_PROGRESS && !driver.isProgramEnded()) {
      AppPreferences.setTrialInProgress(true);
    } else {
      AppPreferences.setTrialInProgress(false);
    }

    return driver;
  }
}
