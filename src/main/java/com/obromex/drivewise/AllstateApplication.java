/*
 * Sets up the whole process once when the app starts. Logging and crash reporting come first, then
 * a one-time file cleanup, startup tasks, analytics, feature flags, preferences and the
 * repository. The tracking library follows with its translation callback, workers and listeners,
 * and last come the maps renderer and the update-check worker. Callbacks from the tracking library
 * come back into onTrackingStateChanged and onTrackingLog. The application context is kept in a
 * static field that getAppContext reads.
 */
package com.obromex.drivewise;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.drivewise.messaging.MessagingService;
import com.obromex.drivewise.network.AppUpdatedCheckWorker;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.network.TrialCheckWorker;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;

import java.io.File;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.FeatureFlags;
import base.BaseApplication;
import app.common.Analytics;
import app.common.AppPreferences;
import app.common.ApplicationHolder;
import app.common.Logger;
import logging.AppLogger;
import app.rating.RatePrompter;
import startup.StartupTask;

public class AllstateApplication extends BaseApplication {

    private static Context appContext;

    /**
     * Translation callback handed to ModusTracking. It asks the repository about the given value
     * and returns the string from the result. Any exception is logged under the TrTo tag and
     * becomes an empty string, so it does not reach the tracking library.
     */
    private static String translateText(String value) {
        try {
            String translation = DriveWiseRepository.getInstance2().getDeviceStatus(value).d();

            Logger.logDebug("TrTo", "Generated.");
            return translation;
        } catch (Exception e) {
            Logger.logError("TrTo", e.getMessage());
            e.printStackTrace();
            return "";
        }
    }

    private void onTrackingStateChanged(int state) {
        // A trial user gets a trial check scheduled on tracking states 1 and 3; any other state,
        // or a non-trial user, schedules nothing.
        if ((state == 1 || state == 3) && AppPreferences.isTrial()) {
            Logger.logDebug("APP", "Starting trial check");
            TrialCheckWorker.schedule(this);
        }
        // State 3 marks the start of a trip
        if (state == 3) {
            Analytics.logEventName("trip_start");
        }
    }

    private void onTrackingLog(int type, String tag, String text) {
        // Type 3 is logged as a warning, 4 as an error, and every other type as debug output.
        switch (type) {
            case 3:
                Logger.logWarning(tag, text);
                break;
            case 4:
                Logger.logError(tag, text);
                // Only error messages starting with this exception name also raise a user
                // notification, which shows the foreground-service error text under the
                // fg_service_start_error tag.
                if (text.startsWith("ForegroundServiceStartNotAllowedException")) {
                    MessagingService.showNotification(
                            AllstateApplication.this,
                            getString(R.string.error_foreground_service_start_android),
                            "fg_service_start_error");
                }
                break;
            default:
                Logger.logDebug(tag, text);
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.setup(this, "YOUR_API_KEY", false);
        AppLogger.start();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        SharedPreferences prefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);

        // The ZoomTables.data file in the files directory is deleted once per install; the fixed
        // flag stored afterwards stops later launches from doing it again.
        if (!prefs.contains("fixed")) {
            File dir = getFilesDir();
            File file = new File(dir, "ZoomTables.data");
            file.delete();
            prefs.edit().putBoolean("fixed", true).apply();
        }
        StartupTask.create(this).run();
        Analytics.init(this);
        FeatureFlags.INSTANCE.init(this);
        ApplicationHolder.instance.init(this);
        AppPreferences.setTutorialActive(Boolean.FALSE);
        AppPreferences.setTutorialNext("");
        // The repository is initialised here, before ModusTracking.init below receives
        // translateText, which calls into that repository.
        DriveWiseRepository.getInstance2().init(this);

        int initialCount = 32;
        int incrementalCount = 10;

        // Passes 32 as the initial count and 10 as the incremental count to the rating prompt.
        RatePrompter.setThresholds(this, initialCount, incrementalCount);

        ModusTracking.init(this, AllstateApplication::translateText);

        SetupTrackerWorker.configureTracker();
        SetupTrackerWorker.schedule(this);

        ModusTracking.registerTrackingStateChangeListener(this::onTrackingStateChanged);

        ModusTracking.registerLogListener(0, this::onTrackingLog);

        // appContext is only set here, late in onCreate, so getAppContext returns null to any code
        // that runs before this line.
        appContext = getApplicationContext();

        // The latest renderer is requested, and logMapsRenderer logs the renderer handed back once
        // the maps SDK has initialised.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, AllstateApplication::logMapsRenderer);
        AppUpdatedCheckWorker.schedule(this);
    }

    private static void logMapsRenderer(MapsInitializer.Renderer renderer) {
        Logger.logDebug("App", "Maps renderer: " + renderer);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
