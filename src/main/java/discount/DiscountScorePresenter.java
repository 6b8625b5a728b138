package discount;

import app.api.parsers.DriveWiseRepository;
import app.chart.ScoringSummary;
import app.graphql.BasePresenter;
import app.json.f_2;

import com.obromex.drivewise.VehicleScoringQuery;

import di.DependencyProvider;

/**
 * Loads one vehicle's scoring (discount history, trip stats by month) and hands it to the score
 * screen each time the screen resumes. The id "tutorial" shows a sample scoring from embedded JSON
 * instead of calling the server.
 */
public class DiscountScorePresenter extends BasePresenter<DiscountScoreFragment> {

    private final String vehicleId;

    public DiscountScorePresenter(DiscountScoreFragment view, String vehicleId, DependencyProvider provider) {
        super(view, provider);
        this.vehicleId = vehicleId;
    }

    @Override
    public void subscribe() {
        // The sample is parsed into the same VehicleScoringQuery.Data type the API returns, so
        // ScoringSummary.from builds it like any real scoring.
        if ("tutorial".equals(vehicleId)) {
            VehicleScoringQuery.Data sample = new f_2().i("{\"currentUser\":{\"id\":\"tutorial\",\"name\":\"Jordan Example\",\"driver\":{\"suspended\":false,\"firstTrip\":{\"id\":\"1767\",\"startTime\":\"2022-05-16T15:39:04.000000Z\"}}},\"vehicle\":{\"programStartAt\":\"2022-05-16T00:00:00.000000Z\",\"scoringUpdatedAt\":\"2022-08-15T00:00:00.000000Z\",\"currentDiscountEstimate\":30,\"scoring\":[{\"days\":30,\"discountEstimate\":20},{\"days\":60,\"discountEstimate\":25},{\"days\":90,\"discountEstimate\":30}],\"tripStats\":[{\"date\":\"2022-05-15T12:00:00.000000Z\",\"harshBrakingCount\":3,\"distance\":210.4,\"speedingDistance\":6.2,\"lowRiskTripsCount\":9,\"mediumRiskTripsCount\":3,\"highRiskTripsCount\":1,\"callUsageCount\":2,\"phoneUsageCount\":4},{\"date\":\"2022-06-15T12:00:00.000000Z\",\"harshBrakingCount\":2,\"distance\":340.8,\"speedingDistance\":3.9,\"lowRiskTripsCount\":14,\"mediumRiskTripsCount\":2,\"highRiskTripsCount\":1,\"callUsageCount\":1,\"phoneUsageCount\":2},{\"date\":\"2022-07-15T12:00:00.000000Z\",\"harshBrakingCount\":1,\"distance\":295.1,\"speedingDistance\":1.5,\"lowRiskTripsCount\":15,\"mediumRiskTripsCount\":1,\"highRiskTripsCount\":0,\"callUsageCount\":0,\"phoneUsageCount\":1}]}}", VehicleScoringQuery.Data.class);
            view.showScoring(ScoringSummary.from(sample.getVehicle(), sample.getCurrentUser()));
            return;
        }
        view.showLoading();
        replaceDisposable(DriveWiseRepository.getInstance2().getTalveVan(vehicleId)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .C(view::showScoring, this::handleError, () -> {}));
    }
}
