/*
 * Presenter side of the trip events screen; showDetails is called once the map is ready.
 */
package trips.events;

import app.graphql.ScreenCallbacks;

public interface TripEventsView extends ScreenCallbacks {

    void showDetails();

}
