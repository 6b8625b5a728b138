/*
 * Callbacks the trip details screen sends to its presenter: taps, map readiness, dialog dismissal,
 * orientation.
 */
package app.trip;

import app.graphql.ScreenCallbacks;

public interface TripDetailsPresenter extends ScreenCallbacks {

    void onUpdateClick();
    void onContinueClick();
    void onMapReady();
    void onPlaceDialogDismissed();
    void onNotMyTripClick();
    void onTripEventsClick();

    void onOrientationChanged(int orientation);
}
