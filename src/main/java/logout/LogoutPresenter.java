package logout;

import api.ApiRepository;
import app.api.parsers.ApiCache;
import app.common.AppPreferences;
import app.common.Analytics;
import app.common.Logger;
import app.schema.DrivingStatus;
import app.graphql.BasePresenter;
import reactive.ResultSource;

import app.scheduler.AppSession;

public class LogoutPresenter extends BasePresenter<LogoutDialogView> implements LogoutView {

    public LogoutPresenter(LogoutDialogView view, AppSession session) {
        super(view, session);
    }

    @Override
    public void startLogout() {
        view.showProgress();
        // The driving status request runs first. Its result is ignored, and logout is requested
        // only if it succeeds. An error from either request goes to handleError, and local session
        // data is left in place.
        observe(ApiRepository.getInstance().getDrivingStatus()
                .flatMap(LogoutPresenter::fetchSession)
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.main())
                .subscribe(this::performLogout, this::handleError)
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

    private static ResultSource fetchSession(DrivingStatus driverToken) throws Exception {
        return ApiRepository.getInstance().logout();
    }
}
