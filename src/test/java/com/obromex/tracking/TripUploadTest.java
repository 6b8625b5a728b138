package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.tracking.LocationPrefs;
import app.tracking.SdPrefs;

import com.google.android.gms.location.LocationServices;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** Drives the location stand-in reports become trips whose points reach the upload stand-in. */
@RunWith(AppRunner.class)
public class TripUploadTest {
    private static final String PHONE = "+1 555 010 2000";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private ServiceController<TrackingService> service;

    /** The tracking module is one per process: stop it and clear its data as an uninstall does. */
    @After
    public void uninstallTracking() {
        if (service != null) {
            service.destroy();
        }
        ModusTracking.uninstall();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drivenLocationsAreUploadedWithAFreshTokenAfterA401() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ScreenTests.signIn(server, PHONE);
        AppPreferences.setWelcomeScreens(true); // onboarding done
        // a tracking token from an earlier run that the server no longer accepts
        SdPrefs.getInstance().save(new SdPrefs.SdConfig(server.trackingUrl(), "expired-token"));

        startTracking(app, 300_000L);
        drive(app, 42.36, 6);
        waitFor(() -> ModusTracking.isInTrip());

        waitFor(() -> server.uploads().stream().anyMatch(u -> points(u).size() >= 5));
        Map<String, Object> upload = server.uploads().stream().filter(u -> points(u).size() >= 5).findFirst().get();
        assertTrue(upload.toString(), upload.toString().contains("latitude=42.36"));
        List<Double> latitudes = points(upload).stream().map(point -> (Map<String, Object>) ((Map<String, Object>) point).get("location"))
                .filter(Objects::nonNull).map(location -> (Double) location.get("latitude"))
                .filter(latitude -> latitude < 42.3645).collect(Collectors.toList()); // the five fixes that started the trip, buffered till then
        // the batch lists its rows newest first, so the buffered fixes too were stored in driven order
        assertEquals(latitudes.stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList()), latitudes);
        assertNotEquals("expired-token", SdPrefs.getInstance().get().getValue());
    }

    /** After a stop the tracker waits for the phone to leave the stop's geofence; then a drive is the next trip. */
    @Test
    public void aDriveAfterParkingIsTheNextTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ScreenTests.signIn(server, PHONE);
        AppPreferences.setWelcomeScreens(true);
        driveAndPark(app);

        drive(app, 42.367, 8); // from where the car stopped
        waitFor(ModusTracking::isInTrip);
    }

    /** A new driver's vehicle has no estimate yet: after the first trip the home counts the days until it. */
    @Test
    public void aNewDriversFirstTripShowsTheDaysUntilTheFirstEstimate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        repository.createContact("Robin Park", "robin@drivers.example", "+1 555 010 3002").blockingFirst();
        ScreenTests.signIn(server, "+1 555 010 3002");
        AppPreferences.setWelcomeScreens(true);
        driveAndPark(app);

        String vehicleId = repository.getAppConfig().blockingFirst().data.getCurrentUser().getDriver().getPrimaryVehicle().getId();
        ActivityController<VehicleDetailsActivity> home = Robolectric.buildActivity(VehicleDetailsActivity.class,
                new Intent(app, VehicleDetailsActivity.class).putExtra("VEHICLE_ID", vehicleId)).setup();
        View daysLeft = home.get().findViewById(R.id.tvDaysLeft);
        waitFor(daysLeft::isShown);
        assertFalse(home.get().findViewById(R.id.tvDiscount).isShown());
        assertEquals(daysLeft.getTop(), home.get().findViewById(R.id.tvDaysSoon).getTop()); // "" on the countdown's row, no blank line
        home.pause(); // leaving the home ends its 5 s re-poll
    }

    /** The set-up the Application scheduled at start, run now that a driver is signed in; then the service it starts. */
    private void startTracking(Application app, long noFixTimeout) throws Exception {
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("tracker_setup").get().get(0).getState());
        ExecutorService background = Executors.newSingleThreadExecutor(); // WorkManager runs it off the main thread
        SetupTrackerWorker worker = TestWorkerBuilder.from(app, SetupTrackerWorker.class, background).build();
        assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get());
        LocationPrefs.LocationConfig config = LocationPrefs.getInstance().get();
        LocationPrefs.getInstance().save(new LocationPrefs.LocationConfig(config.getSpeedThreshold(), config.getMinDistance(),
                config.getMaxDistance(), noFixTimeout, config.getMinIntervalMs(), config.getScale()));
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(TrackingService.class, started).create().startCommand(0, 1);
    }

    /** Tracking with 1.5 s without a fix ending a trip: parked at start, then one trip from 42.36 north, then parked at 42.367. */
    private void driveAndPark(Application app) throws Exception {
        startTracking(app, 1500L);
        waitFor(() -> ModusTracking.getCurrentTrackingState() == ModusTracking.STATE_PARKED);
        drive(app, 42.36, 8); // the first fix marks the stop, the second leaves it
        waitFor(ModusTracking::isInTrip);
        waitFor(() -> ModusTracking.getCurrentTrackingState() == ModusTracking.STATE_PARKED);
    }

    /** Fixes at 54 km/h, a second apart, going north 111 m each. */
    private static void drive(Application app, double latitude, int fixes) throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 0; i < fixes; i++) {
            Location fix = new Location("fused");
            fix.setLatitude(latitude + i * 0.001);
            fix.setLongitude(-71.06);
            fix.setSpeed(15f);
            fix.setAccuracy(5f);
            fix.setTime(now - (fixes - i) * 1000L);
            LocationServices.getFusedLocationProviderClient(app).deliver(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> points(Map<String, Object> upload) {
        return (List<Object>) ((Map<String, Object>) upload.get("payload")).get("time_points");
    }
}
