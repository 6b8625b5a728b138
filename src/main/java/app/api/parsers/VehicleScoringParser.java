/*
 * Builds a ScoringSummary from a vehicle scoring response, requiring a vehicle with scoring data
 * and throwing ApiException otherwise. Before building, it stores whether the current user's
 * driver is suspended, using false when the user or driver is missing.
 */
package app.api.parsers;

import com.obromex.drivewise.VehicleScoringQuery;
import com.obromex.drivewise.network.ApiException;

import jb.l_2;

import app.chart.ScoringSummary;

import kb.m_2;

import app.common.AppPreferences;

import p1.g_2;

final class VehicleScoringParser extends m_2<ScoringSummary> implements l_2<g_2<VehicleScoringQuery.Data>, ScoringSummary> {
  public static final VehicleScoringParser INSTANCE = new VehicleScoringParser();

  VehicleScoringParser() {
    super(1);
  }

  @Override
  public final ScoringSummary invoke(g_2<VehicleScoringQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    VehicleScoringQuery.Data data = dataResponse.c;
    if (data != null) {
      VehicleScoringQuery.Vehicle vehicle = data.getVehicle();
      // A vehicle without scoring fails in the same way as a missing vehicle, while a null current
      // user is still accepted and passed on unchanged.
      if ((vehicle != null ? vehicle.getScoring() : null) != null) {
        VehicleScoringQuery.CurrentUser currentUser = data.getCurrentUser();
        boolean suspended = currentUser != null && currentUser.getDriver() != null ? currentUser.getDriver().getSuspended() : false;
        AppPreferences.setDriverSuspended(suspended);

        return ScoringSummary.from(data.getVehicle(), data.getCurrentUser());
      }
    }

    throw sneakyThrow(new ApiException("VehicleScoringQuery parse error"));
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
