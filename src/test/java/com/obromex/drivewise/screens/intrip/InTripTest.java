/*
 * Starts the tracking service under Robolectric and feeds it a movement event so that the module
 * reports a trip. It then checks that opening the home hands over to InTripActivity, and that the
 * in-trip button pauses tracking and returns to the home. The module's state lives in the process,
 * so after each test the service is destroyed and the module uninstalled, keeping the trip from
 * reaching later tests.
 */
package com.obromex.drivewise.screens.intrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.common.AppPreferences;

import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingService;

import java.util.Date;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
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

/** A trip the tracking module reports in progress takes over the drawer screens until it ends. */
@RunWith(AppRunner.class)
public class InTripTest {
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

    @Before
    public void signIn() {
        ScreenTests.signIn(server, PHONE);
        AppPreferences.setWelcomeScreens(true); // the driver went through onboarding before
        AppPreferences.setStoredVersion(AppPreferences.getUserId(), "7.1.0"); // and read this version's notes
    }

    /**
     * Assigned only once a test builds the service; it stays null if a test fails earlier, hence
     * the check in uninstallTracking.
     */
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
    public void tripInProgressOpensInTripScreenAndEndingItReturnsHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Location, phone-state and notification permissions are granted before the service
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        ModusTracking.startService();
        // startService only records an intent under Robolectric; the service is built from that
        // intent and taken through onCreate and onStartCommand by hand.
        service = Robolectric.buildService(TrackingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        service.get().onEvent("start_moving", new Date(), null); // the car drives off
        assertTrue(ModusTracking.isInTrip());

        // This only records the intent; the home is built from it on the next lines.
        VehicleDetailsActivity.start(app, "11", "Blue Velto", false, Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent home = shadowOf(app).getNextStartedActivity();
        ActivityController<VehicleDetailsActivity> drawerScreen = Robolectric.buildActivity(VehicleDetailsActivity.class, home).setup();
        // The home starts the in-trip screen during its own setup, so no wait is needed.
        Intent opened = shadowOf(drawerScreen.get()).getNextStartedActivity();
        assertEquals(InTripActivity.class.getName(), opened.getComponent().getClassName());
        drawerScreen.pause().stop().destroy(); // CLEAR_TASK: the in-trip screen replaces it

        InTripActivity inTrip = Robolectric.buildActivity(InTripActivity.class, opened).setup().get();
        // Lets the screen's pending main-thread work run before the state text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(inTrip.getString(R.string.inTrip_inTrip), ((TextView) inTrip.findViewById(R.id.tvTripState)).getText().toString());

        inTrip.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap pauses tracking before the screen returns home.
        assertEquals(ModusTracking.STATE_PAUSED, ModusTracking.getCurrentTrackingState());
        Intent back = shadowOf(inTrip).getNextStartedActivity();
        assertEquals(VehicleDetailsActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(inTrip.isFinishing());
    }
}
