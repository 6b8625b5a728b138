package com.obromex.tracking;

import android.location.Location;

import com.obromex.tracking.data.TimePoint;

/**
 * Receives the points the tracker records and the fixes it gets (ModusTracking.registerTrackingCallback).
 */
public interface TrackingCallback {

    void onEvent(TimePoint timePoint);

    void onLocation(Location location);
}
