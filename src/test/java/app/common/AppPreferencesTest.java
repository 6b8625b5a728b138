package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored values that decide where the app goes: drawer items, tracking, tutorial, sign-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class AppPreferencesTest {

    @Before
    public void setUp() {
        // what the Application does at start-up
        ApplicationHolder.instance.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void trialDriverLogsOutFromTheDrawerAndSignOutDropsOnlyTheSession() {
        assertTrue("tracking is on until the driver turns it off", AppPreferences.isTrackingEnabled());
        assertFalse(AppPreferences.isLogoutEnabled());

        AppPreferences.setTrial(true);
        AppPreferences.setTrialInProgress(true);
        AppPreferences.setDriverSuspended(null);
        AppPreferences.setUserId("u1");
        AppPreferences.setPushId("token");
        AppPreferences.setStoredVersion("u1", "7.1.0");
        AppPreferences.setExtendedTosAccepted(true);
        AppPreferences.setLandscapeDialog(false);
        AppPreferences.setTripTracking(false);
        assertTrue(AppPreferences.isLogoutEnabled());
        assertFalse(AppPreferences.isDriverSuspended());
        assertEquals("u1", AppPreferences.getCurrentUser());
        assertFalse(AppPreferences.isTrackingEnabled());

        AppPreferences.clearLogins();
        assertFalse(AppPreferences.isTrial());
        assertFalse(AppPreferences.isLogoutEnabled());
        assertFalse(AppPreferences.isTrialInProgress());
        assertTrue("the extended terms flag stands unless new terms clear it", AppPreferences.isExtendedTosAccepted());
        assertNull(AppPreferences.getUserId());
        // the device's push token, the versions seen per user and the driver's settings stay
        assertEquals("token", AppPreferences.getPushId());
        assertEquals("7.1.0", AppPreferences.getStoredVersion("u1"));
        assertFalse(AppPreferences.isLandscapeDialog());
        assertFalse(AppPreferences.isTripTracking());
    }

    @Test
    public void tutorialStepsSetUnderOneNameAreReadUnderTheOther() {
        // VehicleDetailsFragment sets the step that TripDetailsFragment reads as "next", and back
        AppPreferences.setTutorialStep("not_my_trip_2");
        assertEquals("not_my_trip_2", AppPreferences.getTutorialNext());
        AppPreferences.setTutorialNext("score");
        assertEquals("score", AppPreferences.getTutorialStep());

        AppPreferences.setTutorialEnabled(Boolean.TRUE);
        assertTrue(AppPreferences.isTutorialActive());
        AppPreferences.addTutorialShownUser("u1");
        AppPreferences.addTutorialShownUser("u2");
        assertTrue(AppPreferences.getTutorialShownUsers().contains("u1"));
        assertEquals(2, AppPreferences.getTutorialShownUsers().size());
    }
}
