// Stands in for Play-services ActivityTransitionEvent (host stand-in).
package com.google.android.gms.location;

import java.io.Serializable;

public final class ActivityTransitionEvent implements Serializable {
    private final int activityType;
    private final int transitionType;

    /**
     * The event carries no time here, while the Play services event also has elapsed realtime
     * nanos.
     */
    public ActivityTransitionEvent(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }

    @Override
    public String toString() {
        return "ActivityTransitionEvent [type=" + activityType + ", transition=" + transitionType + "]";
    }
}
