/*
 * Runs the trial sign-up flow. Continue is enabled only while the terms box is checked and the
 * entered text is non-empty. Continuing looks up a login/password pair for that text and signs in
 * with it. It then makes sure a push token is stored, loads the app config, and either opens the
 * terms screen or passes the primary vehicle id to the view. Each step starts the next from its
 * success callback, and an ApiException with code "forbidden" at any step shows a
 * trial-not-available dialog.
 */
package com.obromex.drivewise.screens.tbyb.signup;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obromex.drivewise.network.ApiException;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.pembridge.uat.R;

import androidx.core.util.Pair;

import app.scheduler.AppSession;

import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;

import app.api.parsers.DriveWiseRepository;

import network.AccountResponse;

import signup.SignupPresenter;
import signup.SignupView;

import app.common.Analytics;
import app.common.AppPreferences;
import app.common.Logger;

public class SignUpPresenter extends BasePresenter<SignupView> implements SignupPresenter {

    private String email;
    /**
     * Defaults to false, so continue stays disabled until onTosCheckedChanged(true) is received.
     */
    private boolean termsAccepted;

    SignUpPresenter(SignupView view, AppSession session) {
        super(view, session);
    }

    @Override
    public void subscribe() {
        // Sets the initial button state; with no text entered, continue starts disabled.
        updateSubmitState();
    }

    @Override
    public void onNameTextChanged(String name) {
        // The entered text is kept in the email field, which both the enable check and
        // getPostalInfo read.
        this.email = name;
        updateSubmitState();
    }

    @Override
    public void onContinueClicked() {
        view.showLoading();
        // First step of the chain. There is no completion callback, so loading stays visible until
        // a later step or an error hides it.
        replaceDisposable(da.b_2.of(DriveWiseRepository.getInstance2().getPostalInfo(email)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onPairReceived, this::handleError)));
    }

    /**
     * The tracker is configured before the response is inspected. Any exception in this block,
     * such as one from a null driver, shows the unknown-error message instead of propagating.
     */
    private void handleLoginResponse(AccountResponse response) throws Exception {
        try {
            SetupTrackerWorker.configureTracker();
            Logger.logDebug(tag, "Login");
            CurrentUserQuery.Data data = (CurrentUserQuery.Data) response.data;
            if (data != null) {
                CurrentUserQuery.CurrentUser user = data.getCurrentUser();
                if (user != null) {
                    // A user with a new trial ToS, or one who never accepted any, goes to the
                    // terms screen first; otherwise the primary vehicle id, or "" when there is
                    // none, is passed to view.showError.
                    if (user.getNewTrialTosAvailable() || user.getTrialTosAcceptedAt() == null) {
                        view.openTosScreen();
                        return;
                    }
                    CurrentUserQuery.PrimaryVehicle vehicle = user.getDriver().getPrimaryVehicle();
                    view.showError(vehicle != null ? vehicle.getId() : "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorMessage(R.string.error_unknown);
        }
    }

    @Override
    public void onTosCheckedChanged(boolean accepted) {
        this.termsAccepted = accepted;
        updateSubmitState();
    }

    private void updateSubmitState() {
        // For example, accepted=true with "a@b" enables continue, while accepted=true with "" or
        // accepted=false disables it.
        view.setContinueEnabled(this.termsAccepted && !TextUtils.isEmpty(email));
    }

    @Override
    public void handleError(Throwable error) {
        // Only an exact ApiException gets the forbidden check, and it hides loading before any
        // message appears.
        if (error.getClass() == ApiException.class) {
            view.hideLoading();
            if ("forbidden".equals(((ApiException) error).getCode())) {
                view.showErrorDialog(R.string.error_trialNotAvailable, R.string.app_name_short);
            } else {
                super.handleError(error);
            }
        } else {
            super.handleError(error);
        }
    }

    private void onPairReceived(Pair<String, String> userDetails) throws Exception {
        // The pair's first value is used as the login and its second as the password.
        createTrialAccount(userDetails.first, userDetails.second);
    }

    private void createTrialAccount(String login, String password) {
        // Second step, started from the first request's success callback.
        replaceDisposable(da.b_2.of(DriveWiseRepository.getInstance2().signIn(login, password)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::requestFcmTokenAndSignUp, this::handleError)));
    }

    private void requestFcmTokenAndSignUp() throws Exception {
        // Logged each time sign-in succeeds, before the push-token check.
        Analytics.logEventName("tbyb_sign_up");
        // A push token is required before loading the user
        if (TextUtils.isEmpty(AppPreferences.getPushId())) {
            // Login continues only when the task succeeds with a non-null token; otherwise an
            // error is shown.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::handleFcmToken);
        } else {
            login();
        }
    }

    private void handleFcmToken(Task<String> task) {
        // Only a successful task with a non-null token is stored, so later sign-ups skip the
        // Firebase call and go straight to login.
        if (task.isSuccessful() && task.getResult() != null) {
            AppPreferences.setPushId(task.getResult());
            login();
        } else {
            // No request completion will follow on this path, so loading is hidden here
            // explicitly.
            view.hideLoading();
            view.showErrorMessage(R.string.error_unknown);
        }
    }

    private void login() {
        // Final step. Unlike the earlier steps it uses addDisposable, and loading is hidden when
        // the request completes.
        addDisposable(da.b_2.of(DriveWiseRepository.getInstance2().getAppConfig()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::handleLoginResponse, this::handleError, view::hideLoading)));
    }
}
