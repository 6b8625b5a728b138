/*
 * Sums a driver's trip entities into one ScoreStats and attaches the primary vehicle's discount
 * estimate. The Data, current user and driver must all be present, or an ApiException is thrown.
 * Past that point, missing trips, entities or scoring only leave the matching ScoreStats fields
 * unset. Each metric is gathered into its own list, with null entities or values counted as zero,
 * and then added up by sumDoubles or sumInts.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.FinalTrialDataQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jb.l_2;

import app.chart.ScoreStats;

import kb.m_2;

import p1.g_2;

import ya.o_2;

final class FinalTrialDataParser extends m_2<ScoreStats> implements l_2<g_2<FinalTrialDataQuery.Data>, ScoreStats> {
  public static final FinalTrialDataParser INSTANCE = new FinalTrialDataParser();

  FinalTrialDataParser() {
    super(1);
  }

  @Override
  public final ScoreStats invoke(g_2<FinalTrialDataQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    FinalTrialDataQuery.Data data = dataResponse.c;
    if (data == null) {
      // sneakyThrow never returns; its RuntimeException return type only lets the call be written
      // as a throw, so the compiler sees this branch end.
      throw sneakyThrow(new ApiException("FinalTrialDataQuery parse error"));
    }

    FinalTrialDataQuery.CurrentUser currentUser = data.getCurrentUser();
    if (currentUser == null) {
      throw sneakyThrow(new ApiException("FinalTrialDataQuery parse error"));
    }

    FinalTrialDataQuery.Driver2 driver = currentUser.getDriver();
    if (driver == null) {
      throw sneakyThrow(new ApiException("FinalTrialDataQuery parse error"));
    }

    // The slots DortaNiaPresenter shows: rating = trips, averageScore = speeding distance,
    // tripCount = harsh braking, alertCount = phone usage, eventCount = calls, label = discount.
    ScoreStats scoreStats = new ScoreStats();
    FinalTrialDataQuery.Trips trips = driver.getTrips();
    if (trips != null) {
      // A null entity list skips every total and the rating, which differs from an empty list.
      List<FinalTrialDataQuery.Entity> entityList = trips.getEntities();
      if (entityList != null) {
        List<Double> distances = new ArrayList<>(o_2.s(entityList, 10));
        for (FinalTrialDataQuery.Entity entity : entityList) {
          // A null entity or distance adds 0.0, so the list keeps the length of entityList and the
          // total counts only known values.
          Double distance = entity != null ? entity.getDistance() : null;
          distances.add(distance != null ? distance : 0.0);
        }
        // With an empty entity list every total is zero.
        scoreStats.setTotalDistance(sumDoubles(distances));

        List<Integer> durations = new ArrayList<>(o_2.s(entityList, 10));
        for (FinalTrialDataQuery.Entity entity : entityList) {
          // The duration is converted with intValue before summing; a null entity or duration
          // counts as 0.
          Integer duration = entity != null && entity.getDuration() != null ? entity.getDuration().intValue() : null;
          durations.add(duration != null ? duration : 0);
        }
        scoreStats.setTotalDuration(sumInts(durations));

        List<Double> speedingDistances = new ArrayList<>(o_2.s(entityList, 10));
        for (FinalTrialDataQuery.Entity entity : entityList) {
          Double speedingDistance = entity != null ? entity.getSpeedingDistance() : null;
          speedingDistances.add(speedingDistance != null ? speedingDistance : 0.0);
        }
        scoreStats.setAverageScore(sumDoubles(speedingDistances));

        List<Integer> nightDistances = new ArrayList<>(o_2.s(entityList, 10));
        for (FinalTrialDataQuery.Entity entity : entityList) {
          Integer nightDistance = entity != null ? entity.getCallUsageCount() : null;
          nightDistances.add(nightDistance != null ? nightDistance : 0);
        }
        scoreStats.setEventCount(sumInts(nightDistances));

        List<Integer> hardBrakes = new ArrayList<>(o_2.s(entityList, 10));
        for (FinalTrialDataQuery.Entity entity : entityList) {
          Integer hardBrakeCount = entity != null ? entity.getHarshBrakingCount() : null;
          hardBrakes.add(hardBrakeCount != null ? hardBrakeCount : 0);
        }
        scoreStats.setTripCount(sumInts(hardBrakes));

        List<Integer> rapidAccelerations = new ArrayList<>(o_2.s(entityList, 10));
        for (FinalTrialDataQuery.Entity entity : entityList) {
          Integer rapidAccelerationCount = entity != null ? entity.getPhoneUsageCount() : null;
          rapidAccelerations.add(rapidAccelerationCount != null ? rapidAccelerationCount : 0);
        }
        scoreStats.setAlertCount(sumInts(rapidAccelerations));

        // rating takes the raw entity count with null entries included, so three entries with one
        // null still give 3.
        scoreStats.setRating(entityList.size());
      }
    }

    FinalTrialDataQuery.PrimaryVehicle primaryVehicle = driver.getPrimaryVehicle();
    if (primaryVehicle != null) {
      // Without a primary vehicle or its scoring, the label is never set.
      FinalTrialDataQuery.XgScoring xgScoring = primaryVehicle.getXgScoring();
      if (xgScoring != null) {
        scoreStats.setLabel(xgScoring.getDiscountEstimate());
      }
    }

    return scoreStats;
  }

  // Adds up the values in order; an empty list sums to zero.
  private static double sumDoubles(List<Double> values) {
    Iterator<Double> iterator = values.iterator();
    if (!iterator.hasNext()) {
      return 0.0;
    }
    // The sum starts from the first element; an empty list sums to zero.
    // For example, [1.5, 2.0, 0.0] sums to 3.5.
    double sum = iterator.next();
    while (iterator.hasNext()) {
      sum = sum + iterator.next();
    }
    return sum;
  }

  // Adds up the values in order; an empty list sums to zero.
  private static int sumInts(List<Integer> values) {
    Iterator<Integer> iterator = values.iterator();
    if (!iterator.hasNext()) {
      return 0;
    }
    // As in sumDoubles, the first value seeds the sum; int addition wraps on overflow, so
    // Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
    int sum = iterator.next();
    while (iterator.hasNext()) {
      sum = sum + iterator.next();
    }
    return sum;
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged
    // whatever T is.
    throw (T) thrown;
  }
}
