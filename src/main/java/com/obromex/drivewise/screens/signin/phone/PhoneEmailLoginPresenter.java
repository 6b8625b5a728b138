/*
 * Backs the phone-or-email sign-in form. As the user types, onCodeChanged lets only one field hold
 * input and enables submit when either value is valid. onSubmitCode asks the repository to send a
 * code to the phone, which wins when both are filled, or else to the email. On success the view
 * opens code entry with the contact used. Known API error codes map to specific messages, and any
 * other error goes to the base handler. The phone is typed without a country code and gets a +1
 * prefix before every check and request.
 */
package com.obromex.drivewise.screens.signin.phone;

import android.text.TextUtils;

import com.obromex.drivewise.network.ApiException;
import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.code.CodePresenter;
import app.code.CodeView;
import app.common.Analytics;
import app.common.Formatter;
import app.scheduler.AppSession;
import network.AccountResponse;

public class PhoneEmailLoginPresenter extends BasePresenter<CodeView> implements CodePresenter {

    PhoneEmailLoginPresenter(CodeView view, AppSession session) {
        super(view, session);
    }

    @Override
    public void handleError(Throwable error) {
        // Compares the exact class, so a subclass of ApiException skips these messages and goes to
        // the base handler.
        if (error.getClass() == ApiException.class) {
            String code = ((ApiException) error).getCode();

            switch (code) {
                case "validation_format":
                    view.select(R.string.error_validation_format);
                    return;
                case "not_found":
                    view.select(R.string.error_signIn_not_found);
                    return;
            }
        }

        super.handleError(error);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void onNeedHelpClicked() {
        view.openWebPage();
    }

    @Override
    public void onCodeChanged(String phone, String email) {
        // Only one of phone or email can be entered at a time
        view.setSecondInputEnabled(TextUtils.isEmpty(phone));
        view.setFirstInputEnabled(TextUtils.isEmpty(email));
        // Example: phone 5551234567 is checked as +15551234567, and an empty phone with a valid
        // email still enables submit.
        view.setSubmitEnabled(Formatter.isValidPhone("+1" + phone) || Formatter.isValidEmail(email));
    }

    @Override
    public void onSubmitCode(String phone, String email) {
        // When both fields are empty, neither branch runs and no request is sent.
        if (!TextUtils.isEmpty(phone)) {
            view.showProgress();
            replaceDisposable(DriveWiseRepository.getInstance().updatePhone("+1" + phone)
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.ui())
                    .C(response -> onPhoneCodeSent(phone, response), this::handleError, view::hideProgress));
        } else if (!TextUtils.isEmpty(email)) {
            view.showProgress();
            Analytics.logEventName("send_code_via_email");
            replaceDisposable(DriveWiseRepository.getInstance().updateEmail(email)
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.ui())
                    .C(response -> onEmailCodeSent(email, response), this::handleError, view::hideProgress));
        }
    }

    private void onPhoneCodeSent(String phone, AccountResponse response) throws Exception  {
        view.openLoginCode("+1" + phone, null);
    }

    private void onEmailCodeSent(String email, AccountResponse response) throws Exception  {
        view.openLoginCode(null, email);
    }
}
