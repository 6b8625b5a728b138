/*
 * Drives the trip tracking switch. setTrackingEnabled stores the new choice in preferences and
 * shows progress. Tracking state callbacks then settle the change: once the reported state matches
 * the choice, loading is hidden and the parent screen opens. While originallyEnabled and
 * trackingEnabled differ, a change is still pending.
 */
package com.obromex.drivewise.screens.trackingsettings;

import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingStateChangeListener;

import app.common.Analytics;
import app.common.AppPreferences;
import app.graphql.BasePresenter;
import app.scheduler.AppSession;
import tracking.TrackingPresenter;
import tracking.TrackingView;

public class TrackingSettingsPresenter extends BasePresenter<TrackingPresenter> implements TrackingView {

    /**
     * Both flags start from the stored preference when the presenter is built. They differ only
     * between setTrackingEnabled and the callback that confirms it.
     */
    private boolean originallyEnabled = AppPreferences.isTripTracking();
    private boolean trackingEnabled = originallyEnabled;
    private final TrackingStateChangeListener trackingListener = state -> onTrackingStateChanged(state);

    TrackingSettingsPresenter(TrackingPresenter view, AppSession appSession) {
        super(view, appSession);
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        Analytics.logEventWithParam("trip_tracking_change", "change", enabled ? "Turn On" : "Turn Off");
        view.showProgressBar();
        trackingEnabled = enabled;
        // The preference is written at once, before tracking confirms the change, so
        // isTripTracking already returns the new choice.
        AppPreferences.setTripTracking(enabled);
    }

    @Override
    public void subscribe() {
        // With no pending change, the view gets the stored tracking and driver-suspended flags.
        // With a change pending, it keeps showing progress, for example when subscribe runs again
        // mid-switch.
        if (trackingEnabled == originallyEnabled) {
            view.updateTrackingState(AppPreferences.isTripTracking(), AppPreferences.isDriverSuspended());
        } else {
            view.showProgressBar();
        }
        // Registered on every subscribe and removed in unsubscribe.
        ModusTracking.registerTrackingStateChangeListener(trackingListener);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        ModusTracking.unregisterTrackingStateChangeListener(trackingListener);
    }

    // States 0 and 6 are the ones in which tracking is not running
    private void onTrackingStateChanged(int state) {
        // Example: after switching on, a callback with state 6 is ignored and one with state 3
        // settles the change. After switching off, only state 0 or 6 settles it.
        if (trackingEnabled != originallyEnabled) {
            if (trackingEnabled) {
                if ((state != 0) && (state != 6)) {
                    originallyEnabled = true;
                    view.hideLoading();
                    view.openParentScreen();
                }
            } else {
                if ((state == 0) || (state == 6)) {
                    originallyEnabled = false;
                    view.hideLoading();
                    view.openParentScreen();
                }
            }
        }
    }
}
