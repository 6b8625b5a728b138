/*
 * Checks, shortly after being scheduled, whether the user's trial is still running. doWork asks
 * the repository for the app config and reads the driver's trial flag from it. When the trial is
 * over, it schedules SetupTrackerWorker so that tracking is re-evaluated. Runs carry the
 * TrialCheck tag, which doWork uses to cancel every queued check once there is nothing to check.
 */
package com.obromex.drivewise.network;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import p1.g_2;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.FeatureFlags;
import app.common.AppPreferences;
import app.common.Logger;
import app.graphql.CurrentUserQuery;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrialCheckWorker extends Worker {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public TrialCheckWorker(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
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
            if(!FeatureFlags.isEnabled()) return;
            // Each call enqueues a separate one-time check, delayed three seconds and waiting for
            // a network connection.
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(TrialCheckWorker.class)
                    .setInitialDelay(3, TimeUnit.SECONDS)
                    .addTag("TrialCheck")
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            WorkManager.getInstance(context).enqueue(work);
        }
    }

    public static final void schedule(Context context) {
        Companion.schedule(context);
    }

    @Override
    @NotNull
    public Result doWork() {
        // With the feature off or the user not on a trial, all TrialCheck work is cancelled and
        // this run fails.
        if (!FeatureFlags.isEnabled() || !AppPreferences.isTrial()) {
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("TrialCheck");
            Result failure = Result.failure();
            Intrinsics.checkNotNullExpressionValue(failure, "failure()");
            return failure;
        } else {
            Logger.logDebug("TrialCheck", "Trial check started");
            try {
                DriveWiseRepository driveWiseRepository = DriveWiseRepository.getInstance();
                g_2 trialStatusResponse = driveWiseRepository.getAppConfig().d();
                CurrentUserQuery.Data data = (CurrentUserQuery.Data) trialStatusResponse.c;
                CurrentUserQuery.CurrentUser currentUser;
                CurrentUserQuery.Driver driver;
                Boolean trial;
                // The chain stops at the first missing level, so no data, no current user or no
                // driver leaves trial as null.
                if (data != null && (currentUser = data.getCurrentUser()) != null && (driver = currentUser.getDriver()) != null) {
                    trial = driver.getTrial();
                } else {
                    trial = null;
                }
                // Only an explicit TRUE counts as an ongoing trial; null or FALSE takes the
                // trial-ended path.
                if (Intrinsics.areEqual(trial, Boolean.TRUE)) {
                    Logger.logDebug("TrialCheck", "Trial in progress");
                } else {
                    Logger.logDebug("TrialCheck", "Trial ended");
                    SetupTrackerWorker.Companion companion = SetupTrackerWorker.Companion;
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // SetupTrackerWorker then decides from the stored preferences whether tracking
                    // must stop.
                    companion.schedule(applicationContext);
                }
                // Success ends this check, and nothing here schedules another one.
                Result success = Result.success();
                Intrinsics.checkNotNullExpressionValue(success, "success()");
                return success;
            } catch (Exception e) {
                e.printStackTrace();
                Result retry = Result.retry();
                Intrinsics.checkNotNullExpressionValue(retry, "retry()");
                return retry;
            }
        }
    }
}
