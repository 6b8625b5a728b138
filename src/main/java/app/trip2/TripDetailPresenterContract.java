/*
 * Calls the fragment makes into the presenter: a page change and a redraw once the map is ready.
 */
package app.trip2;

import app.graphql.ScreenCallbacks;

public interface TripDetailPresenterContract extends ScreenCallbacks {
    void onPageSelected();

    void refreshTrip();
}
