/*
 * Runs the passcode step of sign-in and sign-up. submitCode sends the code with the phone, or with
 * the email when no phone is set. When that call completes, prepareLogin logs an analytics event
 * and makes sure a push token is stored before requestLogin fetches the app config.
 * handleLoginResponse then opens a terms screen when acceptance is outstanding, or else passes the
 * primary vehicle id to view.showError. The viaPhone flag, set by subscribe and flipped by
 * returnToTextMessage, is read by resendCode to pick the channel, and failures from every network
 * call go through handleError.
 */
package com.obromex.drivewise.screens.code;

import android.text.TextUtils;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obromex.drivewise.network.ApiException;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.pembridge.uat.R;

import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.api.parsers.DriveWiseRepository;
import network.AccountResponse;
import app.scheduler.AppSession;
import app.common.Analytics;
import app.common.AppPreferences;
import app.common.Logger;
import app.verification.CodeEntryPresenter;
import app.verification.CodeEntryView;

public class LoginCodePresenter extends BasePresenter<CodeEntryView> implements CodeEntryPresenter {

    /**
     * Starts false. subscribe sets it when a phone exists, and returnToTextMessage flips it, so it
     * marks which channel the code was last sent to.
     */
    private boolean viaPhone;
    /**
     * Set once in the constructor: 0 when a phone is present, 1 when only an email is, and left at
     * -1 when both are empty, in which case prepareLogin logs no login event.
     */
    private int loginType = -1;
    private String phone;
    private String email;
    private boolean createAccount;

    LoginCodePresenter(CodeEntryView view, AppSession session, String phone, String email, boolean createAccount) {
        super(view, session);
        this.phone = phone;
        this.email = email;
        this.createAccount = createAccount;

        // Phone wins over email: with both present, loginType is 0.
        if (!TextUtils.isEmpty(phone)) {
            loginType = 0;
        } else if (!TextUtils.isEmpty(this.email)) {
            loginType = 1;
        }
    }

    /**
     * Runs as the completion action of the sign-in call in submitCode, so it only runs after that
     * call completes without error.
     */
    private void prepareLogin() throws Exception {
        if (createAccount) {
            Analytics.logEventName("sign_up");
        } else {
            if (loginType == 0) {
                Analytics.logEventName("login_via_phone_number");
            } else if (loginType == 1) {
                Analytics.logEventName("login_via_email");
            }
        }

        // Login waits for a push token. When none is stored, Firebase is asked first and
        // requestLogin runs from the callback. If that task fails or yields null, no login request
        // is sent and the unknown-error message is shown.
        if (TextUtils.isEmpty(AppPreferences.getPushId())) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(this::handlePushToken);
        } else {
            requestLogin();
        }
    }

    /**
     * A non-null token is stored before requestLogin, so the next prepareLogin skips Firebase and
     * calls requestLogin directly; the failure path also ends the progress that submitCode
     * started.
     */
    private void handlePushToken(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            if (token != null) {
                AppPreferences.setPushId(token);
                requestLogin();
                return;
            }
        }
        view.hideProgress();
        view.select(R.string.error_unknown);
    }


    /**
     * Any exception inside, including a failed cast of response.data to CurrentUserQuery.Data, is
     * caught and shown as the unknown-error message; a null data or null current user ends the
     * method with no view call.
     */
    private void handleLoginResponse(AccountResponse response) throws Exception {
        try {
            SetupTrackerWorker.configureTracker();
            Logger.logDebug(LoginCodePresenter.class.getSimpleName(), "Login");
            CurrentUserQuery.Data data = (CurrentUserQuery.Data) response.data;
            if (data != null) {
                CurrentUserQuery.CurrentUser user = data.getCurrentUser();
                if (user != null) {
                    // Trial defaults to false when the driver is null.
                    boolean trial = user.getDriver() != null && (Boolean) user.getDriver().getTrial() != null ?
                            user.getDriver().getTrial() : false;

                    // Trial users go to the terms screen when new trial terms exist or the trial
                    // terms were never accepted; otherwise they fall through to the vehicle step.
                    if (trial) {
                        if (user.getNewTrialTosAvailable() || user.getTrialTosAcceptedAt() == null) {
                            view.openTermsOfService();
                            return;
                        }
                    } else {
                        // Other users go to the full terms screen when the base terms were never
                        // accepted or new extended terms are still unaccepted. Example: base terms
                        // accepted, new extended terms flagged and already accepted skips this
                        // branch, then reaches openUpdatedTerms below with the local extended flag
                        // cleared.
                        if (user.getTosAcceptedAt() == null || (user.getNewExtendedTosAvailable() && user.getExtendedTosAcceptedAt() == null)) {
                            view.openTermsOfService();
                            return;
                        } else if (user.getNewTosAvailable() || user.getNewExtendedTosAvailable()) {
                            if (user.getNewExtendedTosAvailable()) {
                                AppPreferences.setExtendedTosAccepted(false);
                            }
                            view.openUpdatedTerms();
                            return;
                        }
                    }
                    // Reached only when no terms screen was opened; the vehicle id is passed on,
                    // or an empty string when the driver has no primary vehicle.
                    CurrentUserQuery.PrimaryVehicle primaryVehicle = user.getDriver().getPrimaryVehicle();
                    view.showError(primaryVehicle != null ? primaryVehicle.getId() : "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.select(R.string.error_unknown);
        }
    }

    /**
     * Unlike the sign-in and resend calls, this request is registered with addDisposable rather
     * than replaceDisposable; view::hideProgress, the third argument to C, is what ends the
     * progress shown by submitCode.
     */
    private void requestLogin() {
        addDisposable(DriveWiseRepository.getInstance().getAppConfig()
                .G(schedulerProvider.io())
                .x(schedulerProvider.mainThread())
                .C(this::handleLoginResponse, this::handleError, view::hideProgress)
        );
    }


    @Override
    public void subscribe() {

        // Only the phone branch sets viaPhone; with only an email it stays false, so resendCode
        // uses email. With neither, nothing is shown.
        if (!TextUtils.isEmpty(phone)) {
            viaPhone = true;
            view.showTextMessageSent(phone);
            view.setReturnToTextVisible(true);
        } else if (!TextUtils.isEmpty(email)) {
            view.showEmailSent(email);
            view.setReturnToTextVisible(true);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // The class must be exactly ApolloHttpException, so subclasses go to the base handler, and
        // its message must contain 401; the entered code is then cleared for another attempt.
        if (throwable.getClass() == ApolloHttpException.class && throwable.getMessage().contains("401")) {
            view.select(R.string.error_code_invalid);
            view.clearCode();

        } else if (throwable.getClass() == ApiException.class) {
            String code = ((ApiException) throwable).getCode();
            // Only the not_found code gets its own message; every other ApiException code falls
            // back to the base handler.
            switch (code) {
                case "not_found":
                    view.select(R.string.error_signIn_not_found);
                    break;
                default:
                    super.handleError(throwable);
            }

        } else {
            super.handleError(throwable);
        }
    }

    @Override
    public void returnToTextMessage() {

        // The toggle at the end runs on every call. Example: starting on phone with an email set,
        // the first call sends the code to the email and sets viaPhone false; a second call
        // finishes with success and sets it back to true.
        if (viaPhone) {
            Analytics.logEventName("send_code_via_email");

            // Without an email there is no other channel to switch to, so the screen finishes
            // instead.
            if (!TextUtils.isEmpty(email)) {
                view.showProgress();
                replaceDisposable(DriveWiseRepository.getInstance().updateEmail(email)
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.mainThread())
                        .C(this::showEmailAfterSend, this::handleError, view::hideProgress)
                );
            } else {
                view.finishWithSuccess();
            }
        } else {
            view.finishWithSuccess();
        }
        viaPhone = !viaPhone;
    }

    /**
     * Runs after the email update succeeds, switching the view's message to the email address.
     */
    private void showEmailAfterSend(AccountResponse response) throws Exception {
        view.showEmailSent(email);
    }

    @Override
    public void submitCode(String code) {
        view.showProgress();
        replaceDisposable(DriveWiseRepository.getInstance().signIn(!TextUtils.isEmpty(phone) ? phone :
                email, code).f(schedulerProvider.io())
                .c(schedulerProvider.mainThread())
                .d(this::prepareLogin, this::handleError));
    }

    @Override
    public void resendCode() {
        view.clearCode();
        view.showProgress();
        // Resends over the channel currently shown, as tracked by subscribe and returnToTextMessage.
        if (viaPhone) {
            Analytics.logEventName("resend_sms");
            // The success handlers do nothing; view::hideProgress, passed as the third argument,
            // is what ends the progress shown above.
            replaceDisposable(DriveWiseRepository.getInstance().updatePhone(phone)
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.mainThread())
                    .C(LoginCodePresenter::onResendSmsComplete, this::handleError, view::hideProgress)
            );
        } else {
            Analytics.logEventName("resend_email");
            replaceDisposable(DriveWiseRepository.getInstance().updateEmail(email)
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.mainThread())
                    .C(LoginCodePresenter::onResendEmailComplete, this::handleError, view::hideProgress)
            );
        }
    }

    private static void onResendSmsComplete(AccountResponse accountResponse) throws Exception {

    }

    private static void onResendEmailComplete(AccountResponse accountResponse) throws Exception {

    }
}
