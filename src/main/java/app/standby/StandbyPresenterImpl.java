/*
 * Runs the standby screen's logic. subscribe enables the button at once in the partner flavor;
 * otherwise it fetches account info and enables the button only for a DRAFT status. logout
 * requests the profile summary, then the session token, and on success clears the cache and
 * preferences before clearing the view or moving to sign-up. Both requests show progress first and
 * send errors to handleError.
 */
package app.standby;

import app.api.parsers.ApiCache;
import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.common.Logger;
import app.graphql.BasePresenter;
import app.schema.DriverStatusEnum;
import app.schema.DrivingStatus;
import app.scheduler.AppSession;

import com.obromex.drivewise.utils.DateFormats;

public class StandbyPresenterImpl extends BasePresenter<StandbyView> implements StandbyPresenter {

    public StandbyPresenterImpl(StandbyView view, AppSession session) {
        super(view, session);
    }

    /**
     * The DrivingStatus argument is not read: the token request is issued for whatever value the
     * summary step hands to g.
     */
    private static dc.a_2<String> fetchSessionToken(DrivingStatus drivingStatus) throws Exception {
        return DriveWiseRepository.getInstance2().getSessionToken();
    }

    /**
     * The state value is not read; the cache and both preference flags are reset before the view
     * is told to leave.
     */
    private void performLogout(String state) throws Exception {
        Logger.logDebug(StandbyPresenterImpl.class.getSimpleName(), "Logout");
        ApiCache.getInstance().clear();
        AppPreferences.setWelcomeScreens(false);
        AppPreferences.setLandscapeDialog(true);

        if (DateFormats.isPartnerFlavor) {
            view.onEmpty();
        } else {
            view.navigateToSignUp();
        }
    }

    private void handleDraftState(DriverStatusEnum status) throws Exception {
        // Compared with ==, so a null status falls to the else branch and disables the button, as
        // does every status other than DRAFT.
        if (status == DriverStatusEnum.DRAFT) {
            view.enableButton();
        } else {
            view.disableButton();
        }
    }

    private void checkStatus() {
        // Progress is shown before the request; handleDraftState then sets the button from the
        // fetched status, and hideLoading is passed as the third callback to C.
        view.showProgressBar();
        addDisposable(
                DriveWiseRepository.getInstance2().getAccountInfo()
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .C(this::handleDraftState, this::handleError, view::hideLoading)
        );
    }

    @Override
    public void subscribe() {
        // No status request in the partner flavor, so the button is always enabled there.
        if (DateFormats.isPartnerFlavor) {
            view.enableButton();
        } else {
            checkStatus();
        }
    }

    @Override
    public void logout() {
        view.showProgressBar();
        addDisposable(DriveWiseRepository.getInstance2().getProfileSummary()
                .g(StandbyPresenterImpl::fetchSessionToken)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::performLogout, this::handleError)
        );
    }

    @Override
    public void openWebPage() {
        view.showWebPage();
    }

    @Override
    public void openBrokerLocator() {
        view.showBrokerLocator();
    }

}
