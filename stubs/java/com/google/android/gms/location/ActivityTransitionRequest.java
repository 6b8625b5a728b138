// Stands in for Play-services ActivityTransitionRequest (host stand-in).
package com.google.android.gms.location;

import java.util.List;

public final class ActivityTransitionRequest {
    final List<ActivityTransition> transitions;

    public ActivityTransitionRequest(List<ActivityTransition> transitions) {
        this.transitions = transitions;
    }
}
