/*
 * Verifies and resends the code for the code screen. subscribe shows the target number when one
 * was given. submitCode and resendCode each show progress, pass their request to
 * replaceDisposable, and give hideLoading as the third callback; a verified code tells the view to
 * finish. An expired_or_invalid ApiException shows an error and clears the code, and every other
 * error goes to the base handler.
 */
package app.verify;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import network.AccountResponse;
import app.schema.UnactivatedCredentialTypeEnum;
import app.scheduler.AppSession;

import com.obromex.drivewise.network.ApiException;
import com.obromex.pembridge.uat.R;

public class CodePresenterImpl extends BasePresenter<CodeView> implements CodePresenter {

    /**
     * Set once in the constructor; subscribe allows null or empty, but resendCode calls replaceAll
     * on it, so it must be non-null there.
     */
    private String phoneNumber;

    public CodePresenterImpl(CodeView view, AppSession session, String phoneNumber) {
        super(view, session);
        this.phoneNumber = phoneNumber;
    }

    /**
     * The resend response is not read; the only visible effect of a success is hideLoading.
     */
    private static void acceptResponse(AccountResponse response) throws Exception {
    }

    @Override
    public void subscribe() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            view.showCodeSentTo(phoneNumber);
        }
    }

    @Override
    public void handleError(Throwable error) {
        // Uses getClass() equality, so subclasses of ApiException skip this branch and go to the
        // base handler.
        if (error.getClass() == ApiException.class) {
            final String code = ((ApiException) error).getCode();
            switch (code) {
                case "expired_or_invalid":
                    view.select(R.string.error_code_invalid);
                    // Clearing the code also empties all six boxes, and the return keeps the base
                    // handler from running.
                    view.clearCode();
                    return;
            }
        }
        super.handleError(error);
    }

    private void onCodeSuccess(String state) throws Exception {
        // The state value is not read; any success closes the screen.
        view.onVerified();
    }

    @Override
    public void submitCode(@NonNull String code) {
        view.showProgressBar();
        replaceDisposable(DriveWiseRepository.getInstance2().verifyCode(code)
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .C(this::onCodeSuccess, this::handleError, view::hideLoading));
    }

    @Override
    public void resendCode() {
        view.showProgressBar();
        // The boxes are emptied before the new code is requested.
        view.clearCode();
        // The number is sent without formatting characters
        replaceDisposable(DriveWiseRepository.getInstance2().getAccountLink(UnactivatedCredentialTypeEnum.PHONE, phoneNumber.replaceAll("[\\-()\\s+]", "")
                        )
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .C(CodePresenterImpl::acceptResponse, this::handleError, view::hideLoading));
    }
}
