/*
 * Commands the account screen forwards to its presenter, beyond the shared screen callbacks.
 */
package app.account;

import app.graphql.ScreenCallbacks;

public interface AccountActions extends ScreenCallbacks {

    void editEmail();

    void editPhone();

    void logout();

    void editName();
}
