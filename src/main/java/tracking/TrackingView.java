/*
 * Lets the tracking screen report a switch change made by the user.
 */
package tracking;

import app.graphql.ScreenCallbacks;

public interface TrackingView extends ScreenCallbacks {

    void setTrackingEnabled(boolean isChecked);

}
