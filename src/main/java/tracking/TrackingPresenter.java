/*
 * Callbacks the tracking screen implements so that it can receive tracking state and return to its
 * parent screen.
 */
package tracking;

import app.graphql.ItemViewActions;

public interface TrackingPresenter extends ItemViewActions<TrackingView> {

    void updateTrackingState(boolean isTripTrackingAvailable, boolean isTrackingSuspended);

    void openParentScreen();

}
