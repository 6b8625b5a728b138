/*
 * Reports the device's tracking-related state to the backend on an hourly schedule. Each run of
 * doWork gathers Bluetooth, GPS, notification, Wi-Fi and power-save status plus the location
 * permissions through the Companion's checks, and sends them with reportAppStatus. The Companion
 * also schedules the work: an immediate one-time run plus a unique periodic job named
 * background_fetch, which doWork itself cancels when the feature flag is off. Each check reads
 * live system state and needs only a Context.
 */
package com.obromex.drivewise.network;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.schema.DrivingStatus;

import app.common.Logger;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.FeatureFlags;

public final class BackgroundFetchWorker extends Worker {

    private static final String logTag = BackgroundFetchWorker.class.getSimpleName();
    @NotNull
    public static final Companion Companion = new Companion(null);

    public BackgroundFetchWorker(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    @NotNull
    public Result doWork() {
        Logger.logDebug(logTag, "Run worker");
        // When the flag is off, this branch is skipped and the periodic job is cancelled below, so
        // scheduling stops until schedulePeriodic is called again.
        if (FeatureFlags.isEnabled()) {
            try {
                // The argument order matters: the leading true, then Bluetooth, GPS,
                // notifications, Wi-Fi, power save, fine location and background location.
                DrivingStatus it = DriveWiseRepository.getInstance().reportAppStatus(
                        true,
                        Companion.isBluetoothEnabled(getApplicationContext()),
                        Companion.isGpsEnabled(getApplicationContext()),
                        Companion.isNotificationEnabled(getApplicationContext()),
                        Companion.isWifiEnabled(getApplicationContext()),
                        Companion.isPowerSaveEnabled(getApplicationContext()),
                        Companion.hasFineLocationPermission(getApplicationContext()),
                        Companion.hasBackgroundLocationPermission(getApplicationContext())
                ).d();
                Result result;
                // Only DrivingStatus.OK counts as success; any other status ends in failure, not
                // retry.
                if (it == DrivingStatus.OK) {
                    result = Result.success();
                } else {
                    Logger.logWarning(logTag, "BG Fetch failed.");
                    result = Result.failure();
                }
                return result;
            } catch (Exception e) {
                Logger.logException(logTag, e);
                e.printStackTrace();
                Result failure = Result.failure();
                Intrinsics.checkNotNullExpressionValue(failure, "failure()");
                return failure;
            }
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Companion.cancelPeriodic(applicationContext);
        Result failure2 = Result.failure();
        Intrinsics.checkNotNullExpressionValue(failure2, "failure()");
        return failure2;
    }

    public static final void schedulePeriodic(Context context) {
        Companion.schedulePeriodic(context);
    }

    public static final void enqueueOnce(Context context) {
        Companion.enqueueOnce(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public void schedulePeriodic(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // An immediate one-time run comes first, so a report goes out without waiting for the
            // first periodic slot.
            enqueueOnce(context);
            // A one-hour interval with a five-minute flex places each run within the last five
            // minutes of its hour, and only while a network connection is available.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(BackgroundFetchWorker.class, 1, TimeUnit.HOURS, 5, TimeUnit.MINUTES)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            // KEEP leaves an existing background_fetch job as it is, so repeated calls do not
            // reset its timing; the one-time run above is still added on each call.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("background_fetch", ExistingPeriodicWorkPolicy.KEEP, request);
        }

        public void enqueueOnce(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // There is no feature-flag check here; doWork checks the flag when the work runs.
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(BackgroundFetchWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            WorkManager.getInstance(context).enqueue(work);
        }

        public boolean hasCoarseLocationPermission(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        public boolean hasFineLocationPermission(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        public boolean hasActivityPermission(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Below API 29, activity recognition is not a runtime permission, so older devices
            // always report it as granted.
            return Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
        }

        public boolean hasBackgroundLocationPermission(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Background location also counts as granted below API 29, where the foreground
            // location permissions also cover background use.
            return Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        public boolean isGpsEnabled(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked; network-based location being on does not count.
            return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        public boolean isBluetoothEnabled(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = null;
            // Any other service object, or null, is treated as no manager, and a device without a
            // Bluetooth adapter reports false.
            if (!(systemService instanceof BluetoothManager)) {
                systemService = null;
            }
            BluetoothManager manager = (BluetoothManager) systemService;
            if (manager != null) {
                adapter = manager.getAdapter();
            }
            return adapter != null && adapter.isEnabled();
        }

        public boolean isWifiEnabled(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // A missing service reports false here and in the power-save check, the same as when
            // the feature is off.
            return wifiManager != null && wifiManager.isWifiEnabled();
        }

        public boolean isPowerSaveEnabled(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager != null && powerManager.isPowerSaveMode();
        }

        public boolean isNotificationEnabled(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Intrinsics.checkNotNullExpressionValue(notificationManager, "from(context)");
            // This is the app-wide notification switch; channels that are turned off one by one
            // are not considered.
            return notificationManager.areNotificationsEnabled();
        }

        public void cancelPeriodic(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // This cancels only the unique periodic job, by name; one-time runs from enqueueOnce
            // are not under that name.
            WorkManager.getInstance(context).cancelUniqueWork("background_fetch");
        }
    }

}
