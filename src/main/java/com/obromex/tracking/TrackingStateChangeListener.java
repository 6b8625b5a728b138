package com.obromex.tracking;

/**
 * Told each tracking state change, one of the ModusTracking.STATE_* values.
 */
public interface TrackingStateChangeListener {

    void onStateChange(int state);
}
