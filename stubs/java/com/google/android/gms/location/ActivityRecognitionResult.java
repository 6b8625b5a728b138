// Stands in for Play-services ActivityRecognitionResult (host stand-in): carried in the intent that
// ActivityRecognitionClient.deliver sends.
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Travels as a Serializable extra in this stub, whereas the Play services result is Parcelable.
 */
public final class ActivityRecognitionResult implements Serializable {
    static final String EXTRA = "gms.activity.result";
    private final ArrayList<DetectedActivity> activities;

    public ActivityRecognitionResult(List<DetectedActivity> activities) {
        this.activities = new ArrayList<>(activities);
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA);
    }

    public static ActivityRecognitionResult extractResult(Intent intent) {
        return hasResult(intent) ? (ActivityRecognitionResult) intent.getSerializableExtra(EXTRA) : null;
    }

    public List<DetectedActivity> getProbableActivities() {
        return activities;
    }

    public DetectedActivity getMostProbableActivity() {
        DetectedActivity best = new DetectedActivity(DetectedActivity.UNKNOWN, 0);
        for (DetectedActivity a : activities) {
            if (a.getConfidence() > best.getConfidence()) {
                best = a;
            }
        }
        return best;
    }

    public int getActivityConfidence(int type) {
        for (DetectedActivity a : activities) {
            if (a.getType() == type) {
                return a.getConfidence();
            }
        }
        return 0;
    }
}
