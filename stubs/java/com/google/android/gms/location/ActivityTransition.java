// Stands in for Play-services ActivityTransition (host stand-in).
package com.google.android.gms.location;

public final class ActivityTransition {
    public static final int ACTIVITY_TRANSITION_ENTER = 0;
    public static final int ACTIVITY_TRANSITION_EXIT = 1;

    final int activityType;
    final int transitionType;

    ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public static final class Builder {
        private int activityType, transitionType;

        public Builder setActivityType(int type) {
            activityType = type;
            return this;
        }

        public Builder setActivityTransition(int transition) {
            transitionType = transition;
            return this;
        }

        /**
         * Unset fields stay 0 here, but the Play services builder throws when either was never
         * set.
         */
        public ActivityTransition build() {
            return new ActivityTransition(activityType, transitionType);
        }
    }
}
