/*
 * Switch changes the notification screen reports to its presenter, one per alert.
 */
package app.talvevan;

import app.graphql.ScreenCallbacks;

public interface TripNotificationListener extends ScreenCallbacks {

    void onTripStartChanged(boolean checked);

    void onTripStopChanged(boolean checked);
}
