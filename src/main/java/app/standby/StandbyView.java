/*
 * Screen operations the standby presenter calls to change the button or open pages.
 */
package app.standby;

import app.graphql.ItemViewActions;

public interface StandbyView extends ItemViewActions<StandbyPresenter> {

    void showWebPage();

    void disableButton();

    void enableButton();

    void navigateToSignUp();

    void showBrokerLocator();

}
