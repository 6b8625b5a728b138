/*
 * View contract for the trip screen: drawing a trip, the empty state, the permission request and a
 * three-part title.
 */
package app.trip3;

import app.graphql.ItemViewActions;

import com.obromex.drivewise.content.Trip;

public interface TripView extends ItemViewActions<TripPresenter> {

    void showTrip(Trip trip);

    void setEmptyState(boolean isSuspended);

    void requestLocationPermission();

    void showSetupMessage(String label, String model, String uuid);
}
