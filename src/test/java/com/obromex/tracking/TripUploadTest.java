package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import app.common.AppPreferences;
import app.tracking.SdPrefs;

import com.google.android.gms.location.LocationServices;
import com.obromex.drivewise.network.SetupTrackerWorker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** A drive the location stand-in reports becomes a trip whose points reach the upload stand-in. */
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
    public void drivenLocationsAreUploadedWithAFreshTokenAfterA401() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ScreenTests.signIn(server, PHONE);
        AppPreferences.setWelcomeScreens(true); // onboarding done
        // a tracking token from an earlier run that the server no longer accepts
        SdPrefs.getInstance().save(new SdPrefs.SdConfig(server.trackingUrl(), "expired-token"));

        // the set-up the Application scheduled at start, run now that a driver is signed in
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("tracker_setup").get().get(0).getState());
        ExecutorService background = Executors.newSingleThreadExecutor(); // WorkManager runs it off the main thread
        SetupTrackerWorker worker = TestWorkerBuilder.from(app, SetupTrackerWorker.class, background).build();
        assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get());
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(TrackingService.class, started).create().startCommand(0, 1);

        long now = System.currentTimeMillis();
        for (int i = 0; i < 6; i++) { // six fixes at 54 km/h: the car drives off
            Location fix = new Location("fused");
            fix.setLatitude(42.36 + i * 0.001);
            fix.setLongitude(-71.06);
            fix.setSpeed(15f);
            fix.setAccuracy(5f);
            fix.setTime(now - (6 - i) * 1000L);
            LocationServices.getFusedLocationProviderClient(app).deliver(fix);
        }
        waitFor(() -> ModusTracking.isInTrip());

        waitFor(() -> server.uploads().stream().anyMatch(u -> points(u).size() >= 5));
        Map<String, Object> upload = server.uploads().stream().filter(u -> points(u).size() >= 5).findFirst().get();
        assertTrue(upload.toString(), upload.toString().contains("latitude=42.36"));
        assertNotEquals("expired-token", SdPrefs.getInstance().get().getValue());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> points(Map<String, Object> upload) {
        return (List<Object>) ((Map<String, Object>) upload.get("payload")).get("time_points");
    }
}
