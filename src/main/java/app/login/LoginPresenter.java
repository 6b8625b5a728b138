/*
 * Receives the login screen's user input: text edits and continue taps.
 */
package app.login;

import app.graphql.ScreenCallbacks;

public interface LoginPresenter extends ScreenCallbacks {
    void onContinueClicked();

    void onCodeChanged(String code);

    void onEmailChanged(String email);

    void onPhoneChanged(String phone);
}
