/*
 * Runs once in the background to show release notes after the app is updated. doWork compares the
 * built-in version with the version stored for the current user. When the built-in version is
 * newer, it asks the repository for translated release-note strings and posts the first one as a
 * notification through MessagingService. The Companion holds the scheduling logic, and a static
 * forwarder exposes it to Java callers.
 */
package com.obromex.drivewise.network;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.Worker;

import com.obromex.drivewise.messaging.MessagingService;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.FeatureFlags;
import app.chart.AppVersion;
import app.common.AppPreferences;
import app.common.Logger;
import app.common.NullableValue;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppUpdatedCheckWorker extends Worker {
    private static final String logTag = AppUpdatedCheckWorker.class.getSimpleName();
    @NotNull
    public static final Companion Companion = new Companion(null);

    public AppUpdatedCheckWorker(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        // These Kotlin runtime checks throw NullPointerException when a caller passes null.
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
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(AppUpdatedCheckWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            // This is a plain enqueue, not unique work, so each schedule call adds another run.
            WorkManager.getInstance(context).enqueue(work);
        }
    }

    public static final void schedule(Context context) {
        Companion.schedule(context);
    }

    @Override
    @NotNull
    public Result doWork() {
        // The run fails without retry, and nothing runs again until schedule is called.
        if (!FeatureFlags.isEnabled())
            return Result.failure();
        // isNewer gets this version and the stored string. A missing stored value counts as older,
        // so a user's first run goes on to fetch notes.
        AppVersion currentVersion = new AppVersion(7, 1, 0);
        String userId = DriveWiseRepository.getInstance().getCurrentUserId().d();
        String storedVersionRaw = AppPreferences.getStoredVersion(userId);
        if (isNewer(currentVersion, storedVersionRaw)) {
            Logger.logDebug(logTag, "Version check started");
            Pair<String, String> releaseNote;
            try {
                DriveWiseRepository driveWiseRepository = DriveWiseRepository.getInstance();
                String str = currentVersion.toString();
                Intrinsics.checkNotNullExpressionValue(str, "currentVersion.toString()");
                // Release notes are requested for the current version in the device's default
                // language.
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
                NullableValue responseNullable = driveWiseRepository.getTranslatedStrings(str, language).d();
                if (responseNullable.isPresent()) {
                    releaseNote = (Pair) responseNullable.get();
                } else {
                    releaseNote = null;
                }
            } catch (RuntimeException e) {
                Logger.logError(logTag, e.getMessage());
                Result retry = Result.retry();
                Intrinsics.checkNotNullExpressionValue(retry, "retry()");
                return retry;
            }
            // When a note comes back, it is shown with action type release_notes and the stored
            // version is left unchanged. When none comes back, the current version is stored, so
            // later runs compare against 7.1.0.
            if (releaseNote != null) {
                MessagingService.showNotification(getApplicationContext(), (String) releaseNote.first, "release_notes");
            } else {
                AppPreferences.setStoredVersion(userId, currentVersion.toString());
            }
        }

        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }

    // A stored version that is missing counts as older, one that does not parse as not older
    // (the same rule as the router's).
    private static boolean isNewer(AppVersion current, String stored) {
        try {
            return stored == null || current.isGreaterThan(new AppVersion(stored));
        } catch (ApiException e) {
            return false;
        }
    }

}
