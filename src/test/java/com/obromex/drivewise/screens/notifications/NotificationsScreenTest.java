/*
 * Checks that switching off the trip start and trip stop notifications on NotificationsActivity
 * reaches the server, one flag at a time. A StubServer runs once per class, and each test first
 * signs the phone number in. onServer reads the flags back through the repository, so every
 * assertion about the server is a new fetch, not screen state. The test expects the start switch
 * to drive the trip-alert flag and the stop switch to drive the safety-alert flag.
 */
package com.obromex.drivewise.screens.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.widget.CompoundButton;

import app.api.parsers.DriveWiseRepository;

import com.obromex.drivewise.content.NotificationSettings;
import com.obromex.drivewise.content.Vehicle;
import com.obromex.drivewise.customviews.SwitchWithText;
import com.obromex.pembridge.uat.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** Trip start/stop notification settings from the drawer, against the stand-in API. */
@RunWith(AppRunner.class)
public class NotificationsScreenTest {
    private static final String PHONE = "+1 555 010 2000";

    private static StubServer server;
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance2();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port.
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

    private NotificationSettings onServer() {
        // Takes two reads: the current user's one vehicle gives the id, then that vehicle's own
        // query gives its settings. blockingFirst waits for the first emission, and the cast
        // requires get() to hold a Vehicle.
        String vehicleId = repository.getCurrentUserOneVehicle().blockingFirst().data.getCurrentUser().getDriver().getVehicle().getId();
        return ((Vehicle) repository.getVehicle(vehicleId).blockingFirst().get()).getNotificationSettings();
    }

    @Test
    public void turningTripStartAndStopOffIsKept() throws Exception {
        assertTrue(onServer().isTripAlerts() && onServer().isSafetyAlerts());
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        SwitchWithText start = screen.findViewById(R.id.notificationStateStartTrip);
        SwitchWithText stop = screen.findViewById(R.id.notificationStateStopTrip);
        waitFor(() -> start.getOnStateChangeListener() != null); // bound once the vehicle is shown
        assertTrue(((CompoundButton) start.findViewById(R.id.switchWithTextSwitcher)).isChecked());

        // Switching start off must clear only the trip-alert flag. waitFor polls the server until
        // it has, and then the safety flag and the switch's own checked state are asserted.
        start.performClick();
        waitFor(() -> !onServer().isTripAlerts());
        assertTrue(onServer().isSafetyAlerts());
        assertFalse(((CompoundButton) start.findViewById(R.id.switchWithTextSwitcher)).isChecked());

        // The stop switch drives the safety-alert flag, and the trip flag stays off from the step
        // before.
        stop.performClick();
        waitFor(() -> !onServer().isSafetyAlerts());
        assertFalse(onServer().isTripAlerts());
    }
}
