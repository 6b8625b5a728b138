/*
 * Drives the onboarding pages: subscribe asks the view to build them. Each next press either shows
 * the following page or, on the last one, marks the welcome screens as seen and subscribes to the
 * repository's getAppConfig request with onAccountLoaded, handleError and view::onRequestCompleted
 * as callbacks.
 */
package app.onboarding;

import com.obromex.drivewise.content.Vehicle;
import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.scheduler.AppSession;
import network.AccountResponse;
import app.common.AppPreferences;

public class WelcomePresenter extends BasePresenter<WelcomeView> implements WelcomeListener {

    /**
     * Any exception while reading the primary vehicle, such as a failed cast or a null step in the
     * chain, is caught and reported through view.select with the unknown-error text.
     */
    private void onAccountLoaded(AccountResponse response) throws Exception {
        try {
            CurrentUserQuery.PrimaryVehicle primaryDevice = ((CurrentUserQuery.Data) response.data).getCurrentUser().getDriver().getPrimaryVehicle();
            if (primaryDevice != null) {
                view.showAccountInfo(primaryDevice.getId(), primaryDevice.getUuid(), Vehicle.getDrivingStatusCode(primaryDevice.getDrivingStatus()));
            } else {
                view.showAccountInfo("", "", 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            view.select(R.string.error_unknown);
        }
    }

    private void loadAccount() {
        addDisposable(DriveWiseRepository.getInstance2()
                .getAppConfig()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .C(
                        this::onAccountLoaded,
                        this::handleError,
                        view::onRequestCompleted));
    }

    @Override
    public void subscribe() {
        view.setupPages();
    }

    @Override
    public void onPageNavigated(int currentPage, int pages) {
        // With 3 pages, pages 0 and 1 lead to showPage of the next index, and page 2 ends
        // onboarding.
        if (currentPage != (pages - 1)) {
            view.showPage(currentPage + 1);
        } else {
            AppPreferences.setWelcomeScreens(true);
            loadAccount();
        }
    }

    public WelcomePresenter(WelcomeView view, AppSession session) {
        super(view, session);
    }
}
