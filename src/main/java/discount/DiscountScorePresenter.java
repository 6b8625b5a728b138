package discount;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import di.DependencyProvider;

/**
 * Loads one vehicle's scoring (discount history, trip stats by month) and hands it to the score
 * screen each time the screen resumes.
 */
public class DiscountScorePresenter extends BasePresenter<DiscountScoreFragment> {

    private final String vehicleId;

    public DiscountScorePresenter(DiscountScoreFragment view, String vehicleId, DependencyProvider provider) {
        super(view, provider);
        this.vehicleId = vehicleId;
    }

    @Override
    public void dismiss() {
        view.showLoading();
        replaceDisposable(DriveWiseRepository.getInstance2().getTalveVan(vehicleId)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .C(view::showScoring, this::handleError, () -> {}));
    }
}
