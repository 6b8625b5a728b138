package com.obromex.drivewise.screens.intrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.common.ApplicationHolder;

import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingService;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** A trip the tracking module reports in progress takes over the drawer screens until it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class InTripTest {
    private static final String PHONE = "+1 555 010 2000";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
        Application app = RuntimeEnvironment.getApplication();
        // what the Application does at start-up
        ApplicationHolder.instance.init(app);
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        repository.init(app);
        ModusTracking.init(app, text -> text);
        repository.updatePhone(PHONE).blockingFirst();
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();
        AppPreferences.setWelcomeScreens(true); // the driver went through onboarding before
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tripInProgressOpensInTripScreenAndEndingItReturnsHome() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ModusTracking.setTrackingParameters(0, 50f, 30f, 4f, 10f, 300f, 1f, 0f);
        ModusTracking.startService();
        TrackingService service = Robolectric.buildService(TrackingService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        service.onEvent("start_moving", new Date(), null); // the car drives off
        assertTrue(ModusTracking.isInTrip());

        VehicleDetailsActivity.start(app, "11", "Blue Civic", false, Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent home = shadowOf(app).getNextStartedActivity();
        VehicleDetailsActivity drawerScreen = Robolectric.buildActivity(VehicleDetailsActivity.class, home).setup().get();
        Intent opened = shadowOf(drawerScreen).getNextStartedActivity();
        assertEquals(InTripActivity.class.getName(), opened.getComponent().getClassName());

        InTripActivity inTrip = Robolectric.buildActivity(InTripActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(inTrip.getString(R.string.inTrip_inTrip), ((TextView) inTrip.findViewById(R.id.tvTripState)).getText().toString());

        inTrip.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ModusTracking.STATE_PAUSED, ModusTracking.getCurrentTrackingState());
        Intent back = shadowOf(inTrip).getNextStartedActivity();
        assertEquals(VehicleDetailsActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(inTrip.isFinishing());
    }
}
