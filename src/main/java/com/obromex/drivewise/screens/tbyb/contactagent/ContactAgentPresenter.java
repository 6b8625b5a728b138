/*
 * Collects a contact form's first name, last name, email, phone and user id, and re-checks after
 * every setter whether submit may be enabled. The first subscribe asks the view to load the user
 * for the stored id. Submit shows loading and sends all the fields as one profile update, off the
 * ui scheduler and back onto it. An OK status finishes the screen, while other statuses and known
 * API error codes show messages. Setters may arrive in any order because validity is recomputed
 * from all fields each time.
 */
package com.obromex.drivewise.screens.tbyb.contactagent;

import android.text.TextUtils;

import com.obromex.drivewise.network.ApiException;
import com.obromex.pembridge.uat.R;

import contactagent.ContactAgentActions;
import contactagent.ContactAgentView;

import app.scheduler.AppSession;

import app.graphql.BasePresenter;

import app.api.parsers.DriveWiseRepository;

import app.schema.DrivingStatus;

import app.common.Formatter;

public class ContactAgentPresenter extends BasePresenter<ContactAgentView> implements ContactAgentActions {

    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String userId;
    /**
     * Starts true so that only the first subscribe call loads the user.
     */
    private boolean initialLoadPending = true;

    ContactAgentPresenter(ContactAgentView view, AppSession session, String userId) {
        super(view, session);
        this.userId = userId;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
        updateSubmitState();
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
        updateSubmitState();
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
        updateSubmitState();
    }

    @Override
    public void setPhoneNumber(String phone) {
        // The number is stored with the +1 country code prefix
        this.phone = String.format("+1%s", phone);
        // Validation sees the prefixed value: input 5551234567 is stored and checked as
        // +15551234567.
        updateSubmitState();
    }

    @Override
    public void setUserId(String newId) {
        this.userId = newId;
        updateSubmitState();
    }

    @Override
    public void submit() {
        view.showLoading();
        // Sends whatever values were last set. hideLoading is the completion callback, so after a
        // successful result it runs once handleSubmitResult has returned; on ApiException errors,
        // handleError hides loading itself.
        replaceDisposable(da.b_2.of(DriveWiseRepository.getInstance2().updateProfile(firstName, lastName, this.phone, this.email, this.userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::handleSubmitResult, this::handleError, view::hideLoading)));
    }

    private void updateSubmitState() {
        // All five checks must pass. The names and the user id must be non-null and non-empty,
        // while the phone and email are judged by Formatter. A name that was never set is still
        // null, so submit stays disabled until both names have been provided.
        boolean valid = !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) &&
                Formatter.isValidPhone(phone) && Formatter.isValidEmail(email) &&
                !TextUtils.isEmpty(userId);
        view.setSubmitEnabled(valid);
    }

    private void handleSubmitResult(DrivingStatus status) throws Exception {
        // Only DrivingStatus.OK counts as success; any other status shows the generic server error
        // and leaves the screen open.
        if (status == DrivingStatus.OK) {
            view.finishWithSuccess();
        } else {
            view.showErrorMessage(R.string.error_server_error);
        }
    }

    @Override
    public void subscribe() {
        // The user is loaded only on the first subscribe call; the flag keeps later calls from
        // reloading it.
        if (initialLoadPending) {
            view.loadUser(userId);
            initialLoadPending = false;
        }
    }

    @Override
    public void handleError(Throwable error) {
        // The class must match exactly, so a subclass of ApiException skips the code switch and
        // goes straight to the base handler.
        if (error.getClass() == ApiException.class) {
            view.hideLoading();
            switch (((ApiException) error).getCode()) {
                case "not_found":
                    // A "not_found" code shows a dialog titled with the short app name instead of
                    // an inline message.
                    view.showErrorDialog(R.string.error_trialNotAvailable, R.string.app_name_short);
                    break;
                // "validation_unique" and "forbidden" share one branch and show the
                // driver-already-exists message.
                case "validation_unique":
                case "forbidden":
                    view.showErrorMessage(R.string.error_driverAlreadyExist);
                    break;
                default:
                    // Unknown codes go to the base handler after loading has already been hidden
                    // above.
                    super.handleError(error);
            }
        } else {
            super.handleError(error);
        }
    }
}
