package com.obromex.tracking;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.Task;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * In-vehicle events detector
 */
class InVehicleDetector extends EventDispatcher {
    private static final String TAG = "a";

    private boolean inVehicle;
    /**
     * This stays true until the first recognition or transition broadcast arrives. Until then
     * isInVehicle returns true, so a trip start is not blocked.
     */
    private boolean awaitingFirstEvent = true;
    private ActivityRecognitionClient activityClient;

    private Context context;
    private BroadcastReceiver receiver;
    private static InVehicleDetector current;

    private int highConfidenceCount;
    private long lastHighConfidenceTime;

    InVehicleDetector(ServiceCallbacks callbacks, Context ctx) {
        super(callbacks);

        context = ctx;
        current = this;
        receiver = new ActivityReceiver();

        // One receiver handles both actions. Neither is exported, so only in-app broadcasts reach
        // it.
        ContextCompat.registerReceiver(ctx, receiver, new IntentFilter("com.obromex.tracking.ACTIVITIES_DETECTED"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(ctx, receiver, new IntentFilter("com.obromex.tracking.ACTIVITY_TRANSITION"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        activityClient = ActivityRecognition.getClient(ctx);
        // Recognition results are requested every 5000 ms.
        Task<Void> activityUpdatesTask = activityClient.requestActivityUpdates(
                5000L,
                getRecognitionPendingIntent(ctx));
        activityUpdatesTask.addOnSuccessListener(InVehicleDetector::onRecognitionSuccess);
        activityUpdatesTask.addOnFailureListener(this::onRecognitionFailure);

        List<ActivityTransition> transitions = new ArrayList<>();

        // Only entering and leaving IN_VEHICLE are monitored.
        transitions.add(
                new ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.IN_VEHICLE)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                        .build());

        transitions.add(
                new ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.IN_VEHICLE)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                        .build());

        ActivityTransitionRequest request = new ActivityTransitionRequest(transitions);

        Task<Void> transitionsTask = ActivityRecognition.getClient(ctx)
                .requestActivityTransitionUpdates(request, getTransitionPendingIntent(context));

        transitionsTask.addOnSuccessListener(InVehicleDetector::onTransitionSuccess);
        transitionsTask.addOnFailureListener(this::onTransitionFailure);
    }

    boolean isInVehicle() {
        if (awaitingFirstEvent) Logger.warn(TAG, "AR in vehicle check: no AR events received yet");
        return inVehicle || awaitingFirstEvent;
    }

    private static void onTransitionSuccess(Void unused) {
        Logger.debug(TAG, "Transition setup success");
    }

    @SuppressWarnings("unused")
    private void onTransitionFailure(Exception e) {
        Logger.debug(TAG, "Transition setup failed: " + e.getMessage());
        // If transitions cannot be set up, the detector assumes it is in a vehicle so trip
        // detection still works.
        inVehicle = true;
    }


    private static void onRecognitionSuccess(Void unused) {
        Logger.debug(TAG, "Recognition setup success");
    }

    @Override
    void destroy() {
        super.destroy();
        current = null;
        // The pending intents are rebuilt with the same action, class and request code 0, so they
        // match the ones registered and removal takes effect.
        context.unregisterReceiver(receiver);

        activityClient.removeActivityUpdates(getRecognitionPendingIntent(context));
        activityClient.removeActivityTransitionUpdates(getTransitionPendingIntent(context));
    }

    private void onRecognitionFailure(Exception e) {
        Logger.error(TAG, "Recognition setup failed: " + e.getMessage());
        // On failure, assume we're in vehicle
        inVehicle = true;
    }

    private PendingIntent getRecognitionPendingIntent(Context context) {
        Intent intent = new Intent("com.obromex.tracking.ACTIVITIES_DETECTED");
        intent.setClass(context, InVehicleDetector.ActivityReceiver.class);
        // From API 31 a mutability flag is required, and these intents must be mutable so the
        // results can be added as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getTransitionPendingIntent(Context context) {
        final Intent intent = new Intent("com.obromex.tracking.ACTIVITY_TRANSITION");
        intent.setClass(context, InVehicleDetector.ActivityReceiver.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Declared in the manifest; hands what arrives to the running detector. */
    public static class ActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (current != null) current.onActivityIntent(intent);
        }
    }

    private void onActivityIntent(Intent intent) {
            if (intent == null) return;

            final String action = intent.getAction();

            if ("com.obromex.tracking.ACTIVITIES_DETECTED".equals(action) && ActivityRecognitionResult.hasResult(intent)) {
                awaitingFirstEvent = false;
                ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
                if (result != null) {
                    DetectedActivity probable = result.getMostProbableActivity();
                    int confidence = probable.getConfidence();
                    // Confidence above 50 for IN_VEHICLE as the most probable activity marks the
                    // detector in a vehicle and sends the probable event on every such result.
                    if (probable.getType() == DetectedActivity.IN_VEHICLE && confidence > 50) {
                        inVehicle = true;
                        sendEvent("probably_in_vehicle_detected");

                        // Count high-confidence results that follow each other within 10 seconds
                        long now = System.currentTimeMillis();
                        // Above 95, consecutive results count toward a confirmed detection, and a
                        // gap over 10000 ms restarts the count. At the 5000 ms interval, seven
                        // results at 96 send in_vehicle_detected about 30 s after the first; then
                        // the count restarts. A result between 51 and 95 resets the count to 0.
                        if (confidence > 95) {
                            if (now - lastHighConfidenceTime > 10000) {
                                highConfidenceCount = 0;
                            }
                            ++highConfidenceCount;
                            lastHighConfidenceTime = now;
                        } else {
                            highConfidenceCount = 0;
                        }
                        if (highConfidenceCount >= 7) {
                            highConfidenceCount = 0;
                            sendEvent("in_vehicle_detected");
                        }
                    } else if (inVehicle && result.getActivityConfidence(DetectedActivity.IN_VEHICLE) <= 15) {
                        inVehicle = false;
                    }

                    // The full list of activities is logged only for diagnosis and does not affect
                    // the state.
                    List<DetectedActivity> activities = result.getProbableActivities();
                    StringBuilder activitySb = new StringBuilder();
                    for (DetectedActivity activity : activities) {
                        activitySb.append(getActivityName(InVehicleDetector.this.context, activity.getType()))
                                .append(" ")
                                .append(activity.getConfidence())
                                .append("% ");
                    }
                    Logger.debug(TAG, "Activities: " + activitySb.toString());
                } else {
                    Logger.debug(TAG, "Activities: result null");
                }
            } else if ("com.obromex.tracking.ACTIVITY_TRANSITION".equals(action) && ActivityTransitionResult.hasResult(intent)) {
                awaitingFirstEvent = false;
                ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
                if (result != null) {
                    StringBuilder transitionSb = new StringBuilder();
                    for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                        transitionSb.append(event.toString()).append(" ");
                        // Entering sends the probable event. Exiting only clears the flag and
                        // sends no event.
                        if (event.getActivityType() == DetectedActivity.IN_VEHICLE) {
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                inVehicle = true;
                                sendEvent("probably_in_vehicle_detected");
                            } else {
                                inVehicle = false;
                            }
                        }
                    }
                    Logger.debug(TAG, "Activity transition: " + transitionSb.toString());
                } else {
                    Logger.debug(TAG, "Activity transition: result null");
                }
            } else {
                // Anything else is logged with its extras and otherwise ignored.
                String extras = "";
                final Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    for(String key : bundle.keySet()) {
                        extras += key + " = " + bundle.get(key) + "; ";
                    }
                } else {
                    extras = "No extras";
                }
                Logger.warn(TAG, "Unprocessed intent: " + intent + "(" + extras + ")");
            }
        }

    private static String getActivityName(Context ctx, int type) {
        Resources res = ctx.getResources();
        switch (type) {
            case DetectedActivity.ON_BICYCLE: return res.getString(R.string.on_bicycle);
            case DetectedActivity.ON_FOOT: return res.getString(R.string.on_foot);
            case DetectedActivity.RUNNING: return res.getString(R.string.running);
            case DetectedActivity.STILL: return res.getString(R.string.still);
            case DetectedActivity.TILTING: return res.getString(R.string.tilting);
            case DetectedActivity.WALKING: return res.getString(R.string.walking);
            case DetectedActivity.IN_VEHICLE: return res.getString(R.string.in_vehicle);
            case DetectedActivity.UNKNOWN: return res.getString(R.string.unknown);
        }
        // An unlisted activity type is shown with its numeric value.
        return res.getString(R.string.unidentifiable_activity, type);
    }
}
