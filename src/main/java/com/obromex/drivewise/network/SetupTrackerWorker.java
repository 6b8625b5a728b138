/*
 * Starts or stops the trip tracker so that it matches the user's tracking settings. doWork first
 * registers the push installation. It then either stops a running tracker when tracking is not
 * allowed, or passes driver and notification details to ModusTracking, sets the user id as the
 * autostart tracker id, does tracker setup if it is not done yet, and starts the service when it
 * is not running. Scheduling goes through a unique work name, and a run that finds the feature off
 * or the welcome screens not done cancels all work with its tag.
 */
package com.obromex.drivewise.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.FeatureFlags;
import app.common.AppPreferences;
import app.common.Logger;

public final class SetupTrackerWorker extends Worker {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public SetupTrackerWorker(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public void schedule(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            WorkManager workManager = WorkManager.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
            enqueue(workManager);
        }

        public void enqueue(@NotNull WorkManager workManager) {
            Intrinsics.checkNotNullParameter(workManager, "workManager");
            if(!FeatureFlags.isEnabled()) return;
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(SetupTrackerWorker.class)
                    .addTag("SetupTrackerWorker")
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            // REPLACE cancels any pending or running tracker_setup run and puts this one in its
            // place, so only the latest request is evaluated.
            workManager.enqueueUniqueWork("tracker_setup", ExistingWorkPolicy.REPLACE, work);
        }

        public void configureTracker() {
            ModusTracking.setTrackingParameters(0, 50f, 30f, 4f, 10f, 300f, 1f, 0f);
            ModusTracking.setPhoneEventsTrackingEnabled(true);
            String currentTrackerURL = ModusTracking.getTrackerUrl();
            // The URL comes from the tracking.url system property, with a fixed default. Setup
            // runs only when it differs from the tracker's current URL, so repeated calls with the
            // same URL leave the tracker alone.
            String trackerURL = System.getProperty("tracking.url", "https://tracking.example/v1/mobile");
            if (!Intrinsics.areEqual(currentTrackerURL, trackerURL)) {
                Logger.logDebug("SetupTrackerWorker", "Tracker url changed " + currentTrackerURL + " -> " + trackerURL);
                ModusTracking.setup(trackerURL);
            }
        }
    }

    public static final void schedule(Context context) {
        Companion.schedule(context);
    }

    public static final void enqueue(WorkManager workManager) {
        Companion.enqueue(workManager);
    }

    public static final void configureTracker() {
        Companion.configureTracker();
    }

    private final void setDriverInfo(DriveWiseRepository driveWiseRepository) {
        try {
            String pushId = AppPreferences.getPushId();
            // The push id falls back to an empty string when none is stored, and any failure is
            // only logged so the rest of the setup continues.
            ModusTracking.setAdditionalInfo(driveWiseRepository.getUserId().d(), pushId == null ? "" : pushId, "");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("SetupTrackerWorker", "setDriverInfo failed");
        }
    }

    private static void startTrackingService() {
        ModusTracking.startService();
    }

    @Override
    @NotNull
    public Result doWork() {
        // Both the feature flag and the welcome-screens preference must hold. Otherwise all tagged
        // runs are cancelled and this one fails.
        if (FeatureFlags.isEnabled() && AppPreferences.isWelcomeScreens()) {
            final DriveWiseRepository driveWiseRepository = DriveWiseRepository.getInstance();
            // Push registration runs on every pass, before the start or stop decision.
            setSessionInfo(driveWiseRepository);
            // Tracking must stop when it is off, when the driver is suspended, when the extended
            // terms are not accepted, or when the user is on a trial that is no longer in
            // progress.
            if (!AppPreferences.isTripTracking() || AppPreferences.isDriverSuspended() || !AppPreferences.isExtendedTosAccepted() || (AppPreferences.isTrial() && !AppPreferences.isTrialInProgress())) {
                // If setup never completed, there is nothing to stop.
                if (ModusTracking.isSetupCompleted()) {
                    Logger.logDebug("SetupTrackerWorker", "Tracking enabled: " + AppPreferences.isTripTracking());
                    Logger.logDebug("SetupTrackerWorker", "Driver suspended: " + AppPreferences.isDriverSuspended());
                    Logger.logDebug("SetupTrackerWorker", "Extended TOS accepted: " + AppPreferences.isExtendedTosAccepted());

                    int trackingState = ModusTracking.getCurrentTrackingState();
                    switch (trackingState) {
                        // States 0 and 6 are logged as down and unplugged and left alone; any
                        // other state stops the service.
                        case 0:
                            Logger.logDebug("SetupTrackerWorker", "Tracking state: down");
                            break;
                        case 6:
                            Logger.logDebug("SetupTrackerWorker", "Tracking state: unplugged");
                            break;
                        default:
                            Logger.logDebug("SetupTrackerWorker", "Tracking state: " + trackingState + ", stopping...");
                            ModusTracking.stopService();
                            unsetSessionAsTracker(driveWiseRepository);
                            break;
                    }
                }
            } else {
                setDriverInfo(driveWiseRepository);
                ModusTracking.setNotificationInfo(
                        R.mipmap.ic_launcher,
                        R.drawable.ic_vehicle,
                        ContextCompat.getColor(getApplicationContext(), R.color.colorAccent),
                        true
                );
                // If getting the tracker id fails, the run ends with retry before setup or start,
                // so WorkManager repeats the whole pass after its backoff.
                try {
                    String tracker = fetchTrackerUuid(driveWiseRepository);
                    ModusTracking.setAutostartTrackerUuid(tracker);
                } catch (Exception e) {
                    e.printStackTrace();
                    Result retry = Result.retry();
                    Intrinsics.checkNotNullExpressionValue(retry, "retry()");
                    return retry;
                }

                if (!ModusTracking.isSetupCompleted()) {
                    Logger.logDebug("SetupTrackerWorker", "Setup tracking service");
                    Companion.configureTracker();
                }

                int trackingState = ModusTracking.getCurrentTrackingState();
                Logger.logDebug("SetupTrackerWorker", "Tracking service state: " + trackingState);
                // start only when the tracker is down (0) or unplugged (6)
                if (trackingState == 0 ||
                        trackingState == 6) {
                    // Without location permissions, the start is skipped with a warning and the
                    // run still succeeds.
                    if (ModusTracking.hasLocationPermissions()) {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // The call is posted to the main looper so that startService runs on the
                        // main thread rather than the worker's background thread; doWork returns
                        // without waiting for it.
                        handler.post(() -> startTrackingService());
                    } else {
                        Logger.logWarning("SetupTrackerWorker", "Tracker start failed: no permissions");
                    }
                }
            }
            return Result.success();
        }

        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("SetupTrackerWorker");
        return Result.failure();

    }

    /**
     * Returns the user id as the tracker id. Exceptions are logged and rethrown so that doWork can
     * turn them into a retry.
     */
    private final String fetchTrackerUuid(DriveWiseRepository driveWiseRepository) {
        try {
            String trackerUuid = driveWiseRepository.getUserId().d();
            return trackerUuid;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("SetupTrackerWorker", "setSessionAsTracker failed");
            throw e;
        }
    }


    @SuppressLint("CheckResult")
    private final void unsetSessionAsTracker(DriveWiseRepository driveWiseRepository) {
        try {
            driveWiseRepository.getProfileSummary().d();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("SetupTrackerWorker", "unsetSessionAsTracker failed");
        }
    }

    @SuppressLint("CheckResult")
    private final void setSessionInfo(DriveWiseRepository driveWiseRepository) {
        try {
            String pushId = AppPreferences.getPushId();
            // Tasks.await blocks the worker thread until Firebase returns the installation id.
            // That id is registered along with the push id saved by MessagingService, with empty
            // strings for missing values. Failures are logged and do not stop doWork.
            String newPushId = Tasks.await(FirebaseInstallations.getInstance().getId());
            driveWiseRepository.registerPush(newPushId == null ? "" : newPushId, pushId == null ? "" : pushId).d();

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("SetupTrackerWorker", "setSessionInfo failed");
        }
    }

}
