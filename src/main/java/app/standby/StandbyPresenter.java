/*
 * Actions the standby screen forwards to its presenter from taps.
 */
package app.standby;

import app.graphql.ScreenCallbacks;

public interface StandbyPresenter extends ScreenCallbacks {

    void openWebPage();

    void logout();

    void openBrokerLocator();

}
