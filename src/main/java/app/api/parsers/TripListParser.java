/*
 * Turns a trips response into a list of Trip summaries, each built with the total page count from
 * the pagination block. A missing Data, current user or driver gives an empty list, but a missing
 * trips block or entity list gives null, so callers must handle both cases. Reaching the driver
 * also stores its suspended flag.
 */
package app.api.parsers;

import com.obromex.drivewise.content.Trip;

import app.graphql.TripsQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jb.l_2;

import kb.m_2;

import app.common.AppPreferences;

import p1.g_2;

import ya.o_2;

final class TripListParser extends m_2<List<? extends Trip>> implements l_2<g_2<TripsQuery.Data>, List<? extends Trip>> {
  public static final TripListParser INSTANCE = new TripListParser();

  TripListParser() {
    super(1);
  }

  @Override
  public final List<Trip> invoke(g_2<TripsQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    TripsQuery.Data data = dataResponse.c;
    if (data == null) {
      return o_2.h();
    }

    TripsQuery.CurrentUser currentUser = data.getCurrentUser();
    if (currentUser == null) {
      return o_2.h();
    }

    TripsQuery.Driver2 driver = currentUser.getDriver();
    if (driver == null) {
      return o_2.h();
    }

    AppPreferences.setDriverSuspended(driver.getSuspended());
    if (driver.getTrips() == null) {
      return null;
    }

    List<TripsQuery.Entity> entityList = driver.getTrips().getEntities();
    if (entityList == null) {
      return null;
    } else {
      ArrayList<Trip> result = new ArrayList<>();
      Iterator<TripsQuery.Entity> iterator = entityList.iterator();

      while (iterator.hasNext()) {
        TripsQuery.Entity entity = iterator.next();
        Trip trip;

        // Null entities, and any null from fromTripSummary, are dropped, so five entities with one
        // null give at most four trips.
        if (entity == null) {
          trip = null;
        } else {
          // Pagination is read again for each entity; a missing block or total gives a page count
          // of 0.
          TripsQuery.Pagination pagination = driver.getTrips().getPagination();
          Integer totalPages = pagination != null ? pagination.getTotalPages() : null;
          int pageCount = totalPages != null ? totalPages : 0;

          trip = Trip.fromTripSummary(entity, pageCount);
        }

        if (trip != null) {
          result.add(trip);
        }
      }

      return result;
    }
  }
}
