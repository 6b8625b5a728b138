/*
 * Declares the user actions the not-my-trip screen forwards to its presenter.
 */
package app.selmevex;

import app.graphql.ScreenCallbacks;

public interface NotMyTripActions extends ScreenCallbacks {
    void declineWithoutReason();

    void selectReason(int position);

    void submitSelectedReason();
}
