/*
 * Success-screen view contract, adding only the ability to close the screen.
 */
package app.accountsuccess;

import app.graphql.ItemViewActions;

public interface AccountSuccessView extends ItemViewActions<AccountSuccessPresenter> {

    void closeScreen();

}
