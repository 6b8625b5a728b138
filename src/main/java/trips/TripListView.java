/*
 * Screen operations for the trip list: replace all trips, append more trips, or open one trip's
 * details by id.
 */
package trips;

import com.obromex.drivewise.content.Trip;

import app.graphql.ItemViewActions;

import java.util.List;

public interface TripListView extends ItemViewActions<TripListPresenter> {

    void showTrips(List<Trip> items);

    void addTrips(List<Trip> items);

    void openTripDetails(String id);

}
