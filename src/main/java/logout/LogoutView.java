/*
 * Presenter side of the logout dialog, started by the dialog's confirm button.
 */
package logout;

import app.graphql.ScreenCallbacks;

interface LogoutView extends ScreenCallbacks {
    void startLogout();
}
