/*
 * Extracts the single trip fragment from a trip details event response and converts it with
 * Trip.fromTripFragment. A gap anywhere in the chain from Data to current user, driver and trip
 * yields a fresh empty Trip rather than an error.
 */
package app.api.parsers;

import com.obromex.drivewise.content.Trip;

import app.graphql.TripDetailsEventQuery;

import jb.l_2;

import kb.m_2;

import p1.g_2;

final class SingleTripParser extends m_2<Trip> implements l_2<g_2<TripDetailsEventQuery.Data>, Trip> {
  public static final SingleTripParser INSTANCE = new SingleTripParser();

  SingleTripParser() {
    super(1);
  }

  @Override
  public final Trip invoke(g_2<TripDetailsEventQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    TripDetailsEventQuery.Data data = dataResponse.c;
    if (data == null) {
      return new Trip();
    }

    TripDetailsEventQuery.CurrentUser currentUser = data.getCurrentUser();
    if (currentUser == null) {
      return new Trip();
    }

    TripDetailsEventQuery.Driver2 driver = currentUser.getDriver();
    if (driver == null) {
      return new Trip();
    }

    TripDetailsEventQuery.Trip2 tripFragment = driver.getTrip();
    if (tripFragment == null) {
      return new Trip();
    }

    // This line runs only when every level is present, so fromTripFragment never receives null
    // here.
    return Trip.fromTripFragment(tripFragment);
  }
}
