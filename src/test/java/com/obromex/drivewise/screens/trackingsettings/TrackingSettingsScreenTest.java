/*
 * Checks that the trip-tracking switch on the settings screen turns the tracking module off and
 * back on. Each tap flips the trip-tracking preference and leaves a new "tracker_setup" unique
 * work enqueued. Running that worker directly then stops or starts TrackingService. The stub
 * server is static and shared by every test in the class; a signed-in driver is set up before each
 * test. lastSetup carries the id of the last setup work seen from one toggle to the next.
 */
package com.obromex.drivewise.screens.trackingsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import app.common.AppPreferences;

import com.obromex.drivewise.customviews.SwitchWithText;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingService;

import java.util.concurrent.Executors;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** Trip tracking on/off from the drawer: switching it off stops the running tracking module, on starts it. */
@RunWith(AppRunner.class)
public class TrackingSettingsScreenTest {
    /**
     * Number the driver signs in with before each test.
     */
    private static final String PHONE = "+1 555 010 2000";

    /**
     * Started once before all tests of the class and stopped after them, so every test shares it.
     */
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Id of the newest setup work already seen; runScheduledSetup fails unless a toggle enqueued a
     * work with a different id.
     */
    private UUID lastSetup;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        ScreenTests.signIn(server, PHONE);
    }

    @Test
    public void switchingTrackingOffStopsTheModuleAndOnStartsIt() throws Exception {
        // a driver past onboarding with tracking on, and the module running
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        AppPreferences.setWelcomeScreens(true);
        AppPreferences.setTripTracking(true);
        // The setup enqueued at the app's start, recorded so the first toggle has to produce a
        // different one.
        lastSetup = WorkManager.getInstance(app).getWorkInfosForUniqueWork("tracker_setup").get().get(0).getId(); // the app's start
        ModusTracking.startService();
        // Robolectric only records the start; the test builds the service from that intent and
        // runs create and startCommand itself.
        ServiceController<TrackingService> service = Robolectric.buildService(TrackingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(ModusTracking.STATE_MOTION, ModusTracking.getCurrentTrackingState());

        TrackingSettingsActivity screen = Robolectric.buildActivity(TrackingSettingsActivity.class).setup().get();
        SwitchWithText tracking = screen.findViewById(R.id.tripTrackingState);
        tracking.performClick();
        assertFalse(AppPreferences.isTripTracking());
        // The switch's setup has to run before the module reacts to the new preference.
        runScheduledSetup();
        // Consumes the stop the setup worker asked for, so a later check sees only newer ones.
        assertEquals(TrackingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy(); // as the system does with a stopped service
        assertEquals(ModusTracking.STATE_UNPLUGGED, ModusTracking.getCurrentTrackingState());

        tracking.performClick();
        assertTrue(AppPreferences.isTripTracking());
        runScheduledSetup();
        // Runs whatever is pending on the main looper before the started service is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TrackingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** The setup the switch scheduled, run as the system runs it once the network is up. */
    private void runScheduledSetup() throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        // Takes the first work under the unique name, which the check below requires to be a newly
        // enqueued one.
        UUID scheduled = work.getWorkInfosForUniqueWork("tracker_setup").get().get(0).getId();
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfoById(scheduled).get().getState());
        assertFalse(scheduled.equals(lastSetup));
        lastSetup = scheduled;
        // The worker is built and started here on its own single-thread executor rather than by
        // WorkManager, and it has to report success.
        assertEquals(ListenableWorker.Result.success(),
                TestWorkerBuilder.from(app, SetupTrackerWorker.class, Executors.newSingleThreadExecutor()).build().startWork().get());
    }
}
