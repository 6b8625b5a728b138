/*
 * Success-screen presenter: the shared screen callbacks plus a done-button handler.
 */
package app.accountsuccess;

import app.graphql.ScreenCallbacks;

public interface AccountSuccessPresenter extends ScreenCallbacks {

    void onDoneClicked();

}
