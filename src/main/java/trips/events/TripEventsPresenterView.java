/*
 * Calls the trip events presenter makes on the fragment: show a trip and set its title.
 */
package trips.events;

import com.obromex.drivewise.content.Trip;

import app.graphql.ItemViewActions;

public interface TripEventsPresenterView extends ItemViewActions<TripEventsView> {

    void showTrip(Trip trip);

    void setTitle2(String title);
}
