package com.obromex.drivewise.screens.trackingsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;

import com.obromex.drivewise.customviews.SwitchWithText;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Trip tracking on/off from the drawer: switching it off stops the running tracking module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class TrackingSettingsScreenTest {
    private static final String PHONE = "+1 555 010 2000";

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        repository.init(RuntimeEnvironment.getApplication());
        repository.updatePhone(PHONE).blockingFirst();
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void switchingTrackingOffStopsTheModule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // a signed-in driver past onboarding with tracking on, and the module running
        AppPreferences.setWelcomeScreens(true);
        AppPreferences.setExtendedTosAccepted(true);
        AppPreferences.setTripTracking(true);
        ModusTracking.init(app, text -> text);
        SetupTrackerWorker.configureTracker();
        ModusTracking.startService();
        Robolectric.buildService(TrackingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(ModusTracking.STATE_MOTION, ModusTracking.getCurrentTrackingState());

        TrackingSettingsActivity screen = Robolectric.buildActivity(TrackingSettingsActivity.class).setup().get();
        SwitchWithText tracking = screen.findViewById(R.id.tripTrackingState);
        tracking.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPreferences.isTripTracking());

        List<WorkInfo> setup = WorkManager.getInstance(app).getWorkInfosForUniqueWork("tracker_setup").get();
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(setup.get(0).getId());
        shadowOf(Looper.getMainLooper()).idle();
        int state = ModusTracking.getCurrentTrackingState();
        assertTrue("state " + state, state == ModusTracking.STATE_DOWN || state == ModusTracking.STATE_UNPLUGGED);
    }
}
