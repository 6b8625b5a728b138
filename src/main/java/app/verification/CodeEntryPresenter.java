/*
 * Actions the code-entry screen forwards from its input and buttons: submit, resend, return to
 * text.
 */
package app.verification;

import app.graphql.ScreenCallbacks;

public interface CodeEntryPresenter extends ScreenCallbacks {
    void submitCode(String code);

    void resendCode();

    void returnToTextMessage();
}
