/*
 * Backs the create-account form. The three change callbacks store name, email and phone (the phone
 * with a +1 prefix), and each one recomputes whether Continue is enabled, which needs a non-empty
 * name plus a valid phone and email. Continue sends all three to createContact, and on success the
 * view shows code entry for that phone and email. API errors map to messages, and client_error
 * also offers a button that switches to phone or email login.
 */
package com.obromex.drivewise.screens.signup;

import android.text.TextUtils;
import android.view.View;

import com.obromex.drivewise.network.ApiException;
import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.common.Formatter;
import app.scheduler.AppSession;
import app.login.LoginPresenter;
import app.login.LoginView;
import network.AccountResponse;

public class SignUpPresenter extends BasePresenter<LoginView> implements LoginPresenter {

    SignUpPresenter(LoginView view, AppSession session) {
        super(view, session);
    }

    @Override
    public void subscribe() {
        // On a first subscribe the name is still null, so the check stops at TextUtils.isEmpty and
        // Continue starts disabled.
        updateSubmitEnabled();
    }

    /**
     * The View parameter lets handleError pass this as a method reference. The clicked View itself
     * is ignored.
     */
    private void onLoginClick(View view) {
        this.view.showPhoneEmailLogin();
    }

    @Override
    public void onContinueClicked() {
        view.showProgress();
        replaceDisposable(DriveWiseRepository.getInstance().createContact(name, email, phone)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .C(this::onSignUpSuccess, this::handleError, view::hideProgress));
    }

    @Override
    public void handleError(Throwable error) {
        if (error.getClass() == ApiException.class) {
            // Progress is hidden here only for API errors. Other errors rely on the base handler.
            view.hideProgress();
            String code = ((ApiException) error).getCode();
            switch (code) {
                case "validation_format":
                    view.select(R.string.error_validation_format);
                    return;
                case "client_error":
                    // The account already exists, offer to log in instead
                    view.setItemClickListener(R.string.error_validation_unique, R.string.button_login, this::onLoginClick);
                    return;
                case "not_found":
                    view.select(R.string.error_signUp_not_found);
                    return;
            }
        }

        super.handleError(error);
    }

    @Override
    public void onCodeChanged(String phone) {
        // An empty entry becomes just +1, which updateSubmitEnabled then tests with
        // Formatter.isValidPhone.
        this.phone = String.format("+1%s", phone);

        updateSubmitEnabled();
    }

    @Override
    public void onEmailChanged(String email) {
        this.email = email;

        updateSubmitEnabled();
    }

    @Override
    public void onPhoneChanged(String name) {
        // onPhoneChanged stores its argument as the name, while onCodeChanged holds the phone.
        this.name = name;

        updateSubmitEnabled();
    }

    private void updateSubmitEnabled() {
        view.setContinueEnabled(!TextUtils.isEmpty(name) && Formatter.isValidPhone(phone) && Formatter.isValidEmail(email));
    }

    private void onSignUpSuccess(AccountResponse response) throws Exception {
        view.showLoginCode(phone, email);
    }

    private String name;
    private String email;
    private String phone;
}
