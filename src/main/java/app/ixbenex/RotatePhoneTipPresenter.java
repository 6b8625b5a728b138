/*
 * Turns the dialog's checkbox into the stored landscape-dialog flag, then asks the dialog to
 * close; subscribe loads nothing.
 */
package app.ixbenex;

import app.graphql.BasePresenter;

import app.common.AppPreferences;

import app.scheduler.AppSession;

public class RotatePhoneTipPresenter extends BasePresenter<RotatePhoneTipScreen> implements RotatePhoneTipView {

    @Override
    public void setDontShowAgain(boolean checked) {
        // Stored inverted: a ticked box saves false.
        AppPreferences.setLandscapeDialog(!checked);
        view.closeDialog();
    }

    public RotatePhoneTipPresenter(RotatePhoneTipScreen view, AppSession session) {
        super(view, session);
    }

    @Override
    public void subscribe() {
    }
}
