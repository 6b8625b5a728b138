/*
 * View contract adding showVehicle, through which the presenter pushes a vehicle's notification
 * settings.
 */
package app.talvevan;

import com.obromex.drivewise.content.Vehicle;

import app.graphql.ItemViewActions;

public interface TripNotificationView extends ItemViewActions<TripNotificationListener> {

    void showVehicle(Vehicle vehicle);
}
