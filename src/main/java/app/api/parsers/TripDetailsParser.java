/*
 * Converts a trip details response into a Trip with Trip.fromTripDetails, returning an empty Trip
 * when the Data, current user or driver is missing.
 */
package app.api.parsers;

import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.content.Trip;

import jb.l_2;

import kb.m_2;

import app.common.AppPreferences;

import p1.g_2;

final class TripDetailsParser extends m_2<Trip> implements l_2<g_2<TripDetailsQuery.Data>, Trip> {
  public static final TripDetailsParser INSTANCE = new TripDetailsParser();

  TripDetailsParser() {
    super(1);
  }

  @Override
  public final Trip invoke(g_2<TripDetailsQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    TripDetailsQuery.Data data = dataResponse.c;
    if (data == null) {
      return new Trip();
    }

    TripDetailsQuery.CurrentUser currentUser = data.getCurrentUser();
    if (currentUser == null) {
      return new Trip();
    }

    TripDetailsQuery.Driver driver = currentUser.getDriver();
    if (driver == null) {
      return new Trip();
    }

    // The suspended flag is stored only when the driver has a trip; without one, the flag keeps
    // its old value and fromTripDetails receives null.
    if (driver.getTrip() != null) {
      AppPreferences.setDriverSuspended(driver.getSuspended());
    }

    return Trip.fromTripDetails(driver.getTrip());
  }
}
