package logout;

import aa.d_2;
import app.api.parsers.DriveWiseRepository;
import app.api.parsers.ApiCache;
import app.common.AppPreferences;
import app.common.Analytics;
import app.common.Logger;
import app.schema.DrivingStatus;
import app.graphql.BasePresenter;

import app.scheduler.AppSession;

public class LogoutPresenter extends BasePresenter<LogoutDialogView> implements LogoutView {

    public LogoutPresenter(LogoutDialogView view, AppSession session) {
        super(view, session);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void startLogout() {
        view.showProgress();
        // The unset-tracker request runs first. Its result is ignored, and logout is requested
        // only if it succeeds. An error from either request goes to handleError, and local session
        // data is left in place.
        addDisposable(da.b_2.of(DriveWiseRepository.getInstance().getProfileSummary()
                .flatMap(LogoutPresenter::fetchSession)
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.main())
                .subscribe(this::performLogout, this::handleError))
        );
    }

    /**
     * Runs on the main thread. The stored session is cleared before the view closes.
     */
    private void performLogout(String s) throws Exception {
        Analytics.logEventName("logout");
        Logger.logDebug(tag, "Logout");
        ApiCache.getInstance().clear();
        AppPreferences.setWelcomeScreens(false);
        AppPreferences.setLandscapeDialog(true);
        view.logout();
    }

    private static d_2<String> fetchSession(DrivingStatus driverToken) throws Exception {
        return DriveWiseRepository.getInstance().getSessionToken();
    }
}
