/*
 * Drives the account-change screen for one field, chosen by which old value is non-empty: email
 * first, then phone, then name. subscribe fills the input with that old value. save checks the
 * typed text against the same field and sends it as the only non-null argument of
 * updateUserProfile. onSaved then opens code entry when a phone was sent, or the success screen
 * otherwise.
 */
package accountchange;

import android.text.TextUtils;

import app.api.parsers.DriveWiseRepository;
import app.common.Formatter;
import app.graphql.BasePresenter;
import app.scheduler.AppSession;

import com.obromex.pembridge.uat.R;

import network.AccountResponse;

/**
 * Edits the one field whose old value was given, in the order email, phone, name (as
 * AccountChangeActivity picks its title). The other fields are sent as absent.
 */
public class ChangeAccountPresenterImpl extends BasePresenter<ChangeAccountView> implements ChangeAccountPresenter {

    /**
     * Set once at construction; whether each is empty alone decides which field this presenter
     * edits for its whole life.
     */
    private final String oldEmail;
    private final String oldPhone;
    private final String oldName;

    public ChangeAccountPresenterImpl(ChangeAccountView view, AppSession session, String oldEmail, String oldPhone, String oldName) {
        super(view, session);
        this.oldEmail = oldEmail;
        this.oldPhone = oldPhone;
        this.oldName = oldName;
    }

    @Override
    public void subscribe() {
        if (!TextUtils.isEmpty(oldEmail)) {
            view.showValue(oldEmail);
        } else if (!TextUtils.isEmpty(oldPhone)) {
            view.showValue(oldPhone);
        } else {
            view.showValue(oldName);
        }
    }

    @Override
    public void save(String value) {
        // Exactly one of these is set below; the other two go to updateUserProfile as null.
        String email = null, phone = null, name = null;
        if (!TextUtils.isEmpty(oldEmail)) {
            if (!Formatter.isValidEmail(value)) {
                view.showInvalid(R.string.accountChange_invalidEmail);
                return;
            }
            email = value;
        } else if (!TextUtils.isEmpty(oldPhone)) {
            if (!Formatter.isValidPhone(value)) {
                view.showInvalid(R.string.accountChange_invalidPhone);
                return;
            }
            phone = value;
        } else {
            // A name is rejected only when it is blank after trimming, so "  Ann " is saved as
            // "Ann" while "   " shows the error.
            if (TextUtils.isEmpty(value.trim())) {
                view.showInvalid(R.string.accountChange_invalidName);
                return;
            }
            name = value.trim();
        }
        // phone is assigned more than once, so the lambda cannot capture it; this effectively
        // final copy is non-null only in the phone branch.
        final String newPhone = phone;
        view.showProgressBar();
        replaceDisposable(DriveWiseRepository.getInstance2().updateUserProfile(name, phone, email)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(response -> onSaved(response, newPhone), this::handleError));
    }

    private void onSaved(AccountResponse response, String newPhone) {
        view.hideLoading();
        if (newPhone != null) {
            view.openCodeEntry(newPhone);
        } else {
            view.openSuccess();
        }
    }
}
