/*
 * Lets the presenter drive the login screen: button state and navigation.
 */
package app.login;

import app.graphql.ItemViewActions;

public interface LoginView extends ItemViewActions<LoginPresenter> {
    void setContinueEnabled(boolean flag);

    void showLoginCode(String phone, String email);

    void showPhoneEmailLogin();
}
