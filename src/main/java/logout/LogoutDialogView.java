/*
 * View side of the logout dialog; the presenter calls logout once its logout request succeeds.
 */
package logout;

import app.graphql.ItemViewActions;

interface LogoutDialogView extends ItemViewActions<LogoutView> {
    void logout();
}
