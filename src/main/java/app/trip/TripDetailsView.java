/*
 * Operations the presenter calls on the trip details screen: loading state, drawing the trip and
 * its info, opening other screens and the place dialog.
 */
package app.trip;

import com.obromex.drivewise.content.Trip;

import app.graphql.ItemViewActions;

public interface TripDetailsView extends ItemViewActions<TripDetailsPresenter> {

    void showLoading();
    void hideLoading();
    void openNotMyTrip(String tripId, String tag);
    void showTrip(Trip trip);
    void showTripInfo(Trip trip);
    void openTripEvents(String tripId);
    void hideUpdateButton();
    void showPlaceDialog(String name, String address, double latitude, double longitude, double radius, String image);
}
