/*
 * Assembles scoring data from one GraphQL vehicle and the current user. The static from method
 * always fills the discount chart data, the vehicle scoring and the driver's first trip. It fills
 * the distance data, risk data and three monthly bar series only when the vehicle has trip stats.
 * Public setters exist only for trip, score and vehicle scoring.
 */
package app.chart;

import android.util.Pair;

import com.obromex.drivewise.VehicleScoringQuery;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.VehicleScoring;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScoringSummary {

    private Trip trip;
    private DiscountChartData score;
    private DistanceChartData tripStats;
    private RiskChartData summaryStats;

    private MonthlyBarChartData harshBrakingSeries;
    private MonthlyBarChartData callUsageSeries;
    private MonthlyBarChartData phoneUsageSeries;
    private VehicleScoring vehicleScoring;

    public static ScoringSummary from(VehicleScoringQuery.Vehicle vehicle, VehicleScoringQuery.CurrentUser currentUser) {
        ScoringSummary summary = new ScoringSummary();
        summary.setScore(DiscountChartData.fromVehicle(vehicle));
        summary.setVehicleScoring(VehicleScoring.fromScoringQuery(vehicle));
        // Requires currentUser and its driver to be non-null, since both are dereferenced without
        // a check.
        summary.setTrip(Trip.fromVehicleScoringFirstTrip(currentUser.getDriver().getFirstTrip()));
        final List<VehicleScoringQuery.TripStat> tripStats = vehicle.getTripStats();
        // With a null or empty stats list the five chart fields stay null, so callers of their
        // getters must handle null.
        if (tripStats != null && !tripStats.isEmpty()) {
            summary.tripStats = DistanceChartData.fromTrips(tripStats);
            summary.summaryStats = RiskChartData.fromTrips(tripStats);

            List<Pair<Integer, Date>> harshBrakingCounts = new ArrayList<>();
            List<Pair<Integer, Date>> callUsageCounts = new ArrayList<>();
            List<Pair<Integer, Date>> phoneUsageCounts = new ArrayList<>();
            // Each trip stat adds one pair at the same index to each of the three lists, all
            // sharing the stat's date; the counts are narrowed with an int cast before pairing.
            for (VehicleScoringQuery.TripStat tripStat : tripStats) {
                Date date = tripStat.getDate();
                harshBrakingCounts.add(new Pair<>((int)tripStat.getHarshBrakingCount(), date));
                callUsageCounts.add(new Pair<>((int)tripStat.getCallUsageCount(), date));
                phoneUsageCounts.add(new Pair<>((int)tripStat.getPhoneUsageCount(), date));
            }

            summary.harshBrakingSeries = MonthlyBarChartData.fromMonthlyPairs(harshBrakingCounts);
            summary.callUsageSeries = MonthlyBarChartData.fromMonthlyPairs(callUsageCounts);
            summary.phoneUsageSeries = MonthlyBarChartData.fromMonthlyPairs(phoneUsageCounts);
        }

        return summary;
    }

    public MonthlyBarChartData getHarshBrakingSeries() {
        return harshBrakingSeries;
    }

    public MonthlyBarChartData getCallUsageSeries() {
        return callUsageSeries;
    }

    public Trip getTrip() {
        return trip;
    }

    public MonthlyBarChartData getPhoneUsageSeries() {
        return phoneUsageSeries;
    }

    public DistanceChartData getTripStats() {
        return tripStats;
    }

    public RiskChartData getSummaryStats() {
        return summaryStats;
    }

    public DiscountChartData getScore() {
        return score;
    }

    public VehicleScoring getVehicleScoring() {
        return vehicleScoring;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public void setScore(DiscountChartData score) {
        this.score = score;
    }

    public void setVehicleScoring(VehicleScoring vehicleScoring) {
        this.vehicleScoring = vehicleScoring;
    }
}
