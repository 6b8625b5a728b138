/*
 * Decides which terms document the current user must accept and drives its acceptance. subscribe
 * loads the app config, and handleStatus picks trial, regular or extended terms, records the
 * choice in acceptState and fetches the localized document. That document's first value becomes
 * tosUrl and its second is shown. A primary click accepts tosUrl, or reloads the status when none
 * is loaded. A secondary click clears cached data and the welcome flag, then closes the view.
 */
package com.obromex.drivewise.screens.tos;

import android.text.TextUtils;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

import app.graphql.AcceptActiveTosMutation;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;

import app.chart.StringPair;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.ApiCache;

import network.AccountResponse;

import aa.d_2;

import app.common.AppPreferences;

import app.webpage.WebPagePresenter;
import app.webpage.WebPageView;

import java.util.Locale;

public class TosPresenter extends BasePresenter<WebPageView> implements WebPagePresenter {

    // 0: regular terms, 1: extended terms, 2: trial terms
    private int acceptState;
    /**
     * Null means no document is ready to accept. It is reset before every fetch, so a click during
     * loading reloads the status instead of accepting an earlier id.
     */
    private String tosUrl;

    TosPresenter(WebPageView view) {
        super(view, DependencyProvider.getInstance());
    }

    @Override
    public void subscribe() {
        loadStatus();
    }

    private void loadStatus() {
        addDisposable(DriveWiseRepository.getInstance2().getAppConfig()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::handleStatus, this::handleError));
    }

    /**
     * Trial drivers are checked only against the trial terms, while others are checked against the
     * regular terms and then the extended terms. When nothing is outstanding, the primary vehicle
     * id, or "", is opened.
     */
    private void handleStatus(AccountResponse response) throws Exception {
        CurrentUserQuery.Data data = (CurrentUserQuery.Data) response.data;
        if (data != null) {
            CurrentUserQuery.CurrentUser user = data.getCurrentUser();
            if (user != null) {
                CurrentUserQuery.Driver driver = user.getDriver();
                Boolean trial = driver != null ? driver.getTrial() : null;
                // A null driver or a null trial flag counts as non-trial.
                boolean isTrial = trial != null ? trial : false;
                if (isTrial) {
                    // A trial driver whose current trial terms are accepted skips the regular and
                    // extended checks and goes straight to opening the vehicle.
                    if (user.getNewTrialTosAvailable() || user.getTrialTosAcceptedAt() == null) {
                        acceptState = 2;
                        tosUrl = null;
                        fetchTosDocument(2);
                        return;
                    }
                } else if (user.getNewTosAvailable() || user.getTosAcceptedAt() == null) {
                    acceptState = 0;
                    tosUrl = null;
                    fetchTosDocument(0);
                    return;
                } else if (user.getNewExtendedTosAvailable()) {
                    // The local extended flag is cleared before the document is shown and set
                    // again only after acceptance succeeds in handleAcceptResult.
                    AppPreferences.setExtendedTosAccepted(false);
                    acceptState = 1;
                    tosUrl = null;
                    fetchTosDocument(1);
                    return;
                }
                CurrentUserQuery.PrimaryVehicle vehicle = driver != null ? driver.getPrimaryVehicle() : null;
                view.openExternalUrl(vehicle != null ? vehicle.getId() : "");
            }
        }
    }

    @Override
    public void onPrimaryClicked() {
        if (tosUrl == null) {
            loadStatus();
        } else {
            view.showLoading();
            addDisposable(DriveWiseRepository.getInstance2().acceptTerms(tosUrl)
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.ui())
                    .B(this::handleAcceptResult, this::handleError));
        }
    }

    private void handleTosResult(StringPair result) throws Exception {
        // A null or empty first value becomes null, so content loads only when there is an id that
        // can later be accepted.
        this.tosUrl = TextUtils.isEmpty(result.getFirst()) ? null : result.getFirst();
        view.expand();
        view.hideLoading();
        if (!TextUtils.isEmpty(tosUrl)) {
            view.loadContent("", result.getSecond());
        } else {
            view.showErrorMessage(R.string.error_tosNotSet);
        }
    }

    private void handleAcceptResult(AccountResponse response) throws Exception {
        // The badge count returned by the mutation updates the alerts count before branching.
        AppPreferences.setAlertsCount(((AcceptActiveTosMutation.Data)response.data).getAcceptActiveTos().getBadgeCount());
        // After extended terms the flow ends at the vehicle. After other terms the status is
        // reloaded, so a user who owes both regular and extended terms sees state 0, then state 1,
        // then the vehicle.
        if (acceptState == 1) {
            AppPreferences.setExtendedTosAccepted(true);
            AcceptActiveTosMutation.Vehicle2 selectedVehicle = ((AcceptActiveTosMutation.Data)response.data).getAcceptActiveTos().getDriver().getVehicle();
            view.openExternalUrl(selectedVehicle != null ? selectedVehicle.getId() : "");
        } else {
            loadStatus();
        }
    }

    private void onTosRejected(String login) throws Exception {
        ApiCache.getInstance().clear();
        AppPreferences.setWelcomeScreens(false);
        view.close();
    }

    @Override
    public void onSecondaryClicked() {
        view.showLoading();
        // Rejection first requests the session token. On success, onTosRejected clears cached API
        // data and the welcome-screens flag, then closes the view.
        replaceDisposable(DriveWiseRepository.getInstance2().getSessionToken()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::onTosRejected, this::handleError));
    }

    private void fetchTosDocument(int state) {
        // Content is hidden while the document loads, and handleTosResult expands it again.
        view.hide();
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        // Uses the default locale's language code, for example "en", to pick the document
        // translation.
        String language = Locale.getDefault().getLanguage();
        d_2<StringPair> request;
        // Maps the state to a request: 1 uses getLocales, 2 uses getStrings, and 0 or any other
        // value uses getTranslations.
        switch (state) {
            case 1:
                request = repository.getLocales(language);
                break;
            case 2:
                request = repository.getStrings(language);
                break;
            case 0:
            default:
                request = repository.getTranslations(language);
                break;
        }
        replaceDisposable(request
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::handleTosResult, this::handleError));
    }
}
