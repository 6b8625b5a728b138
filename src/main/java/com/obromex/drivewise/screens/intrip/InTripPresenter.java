/*
 * Mirrors the tracking library's state on the in-trip view. onStart shows the current state and
 * registers a listener for later changes, and onFinish unregisters it. endTrip pauses tracking
 * when a trip is running and then shows the idle view.
 */
package com.obromex.drivewise.screens.intrip;

import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingStateChangeListener;

import app.graphql.BasePresenter;

import app.scheduler.AppSession;

import intrip.InTripActions;
import intrip.InTripView;

public class InTripPresenter extends BasePresenter<InTripView> implements InTripActions {
    /**
     * Kept in a field so the same listener instance can be unregistered in onFinish.
     */
    private final TrackingStateChangeListener trackingListener = state -> handleTrackingState(state);

    InTripPresenter(InTripView view, AppSession appSession) {
        super(view, appSession);
    }

    private void handleTrackingState(int trackingState) {
        // State 3 shows the in-trip view and state 4 the paused view; every other value shows the
        // idle view.
        if (trackingState == 3 || trackingState == 4) {
            switch (trackingState) {
                case 3:
                    this.view.showInTrip();
                    return;
                case 4:
                    this.view.showPaused();
                    return;
                default:
                    return;
            }
        } else {
            this.view.showIdle();
        }
    }

    @Override
    public void onStart() {
        // The current state is applied before registering, so the view is correct even if no
        // change event ever arrives.
        handleTrackingState(ModusTracking.getCurrentTrackingState());
        ModusTracking.registerTrackingStateChangeListener(this.trackingListener);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ModusTracking.unregisterTrackingCallback();
        ModusTracking.unregisterTrackingStateChangeListener(this.trackingListener);
    }

    @Override
    public void endTrip() {
        this.view.showLoading();
        if (ModusTracking.isInTrip()) {
            ModusTracking.pauseTracking();
        }
        this.view.showIdle();
        this.view.hideLoading();
    }
}
