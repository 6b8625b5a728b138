package app.trip3;

import app.graphql.ScreenCallbacks;

/**
 * Presenter for the trip screen; showTrip lets the view redraw once its map is ready.
 */
public interface TripPresenter extends ScreenCallbacks {

    /**
     * Shows the already loaded trip again, if there is one.
     */
    void showTrip();
}
