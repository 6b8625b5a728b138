// Stands in for the ActivityRecognitionClient of a device's Play services: keeps the
// PendingIntents registered with it and sends them the results a test or the start command delivers.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class ActivityRecognitionClient {
    private final Context context;
    private PendingIntent activityIntent;
    private PendingIntent transitionIntent;

    ActivityRecognitionClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestActivityUpdates(long intervalMillis, PendingIntent intent) {
        activityIntent = intent;
        return Tasks.forResult(null);
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent) {
        transitionIntent = intent;
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent intent) {
        activityIntent = null;
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent intent) {
        transitionIntent = null;
        return Tasks.forResult(null);
    }

    /** Host side: sends detected activities to the registered PendingIntent. */
    public void deliver(List<DetectedActivity> activities) throws PendingIntent.CanceledException {
        if (activityIntent != null) {
            activityIntent.send(context, 0, new Intent().putExtra(ActivityRecognitionResult.EXTRA, new ActivityRecognitionResult(activities)));
        }
    }
}
