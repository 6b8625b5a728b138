/*
 * Signs a driver in before each test, then opens the vehicle details (home) screen ten times,
 * tearing each one down, and checks that the rate dialog appears only on the tenth. It then picks
 * a low rating with a key press, confirms, and fills in the feedback dialog. Finally it checks
 * that the mail chooser this opens targets the one mail app registered with the package manager
 * and carries the typed text.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** The home asks for a rating once the app was opened often enough; a low one asks for feedback. */
@RunWith(AppRunner.class)
public class RatePromptTest {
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
    }

    /**
     * Under Robolectric, VehicleDetailsActivity.start only records the intent on the application.
     * That intent is read back and used to build the activity, so the screen gets the same extras
     * a real start would give it.
     */
    private static ActivityController<VehicleDetailsActivity> openHome() {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from the application
        // context rather than from an activity.
        VehicleDetailsActivity.start(app, "11", "Blue Velto", false, Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<VehicleDetailsActivity> home = Robolectric.buildActivity(VehicleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Idling lets work posted during setup run, such as showing a dialog, before the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void tenthOpenAsksForRatingAndLowRatingLeadsToFeedbackByMail() {
        // Registers a mail app for a mailto SENDTO intent, so resolving such an intent finds it.
        // The chooser's mail intent is later expected to name this package.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "test@example.com", null)), mailApp);

        // Opens 1 to 9 must show no dialog. Each screen is destroyed so the next open builds a
        // fresh one.
        for (int open = 1; open < 10; open++) {
            ActivityController<VehicleDetailsActivity> home = openHome();
            assertNull(home.get().getSupportFragmentManager().findFragmentByTag("RateDialog"));
            home.pause().stop().destroy();
        }
        ActivityController<VehicleDetailsActivity> tenth = openHome();
        VehicleDetailsActivity home = tenth.get();
        DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateDialog");
        assertNotNull("the 10th open asks for a rating", rate);

        AlertDialog rateDialog = (AlertDialog) rate.getDialog();
        RatingBar stars = rateDialog.findViewById(R.id.ratingBar);
        stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)); // the user picks a low rating
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pending main-thread work after the click runs here, so the feedback dialog exists before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment feedback = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FeedbackDialog");
        assertNotNull("a low rating leads to feedback", feedback);
        AlertDialog feedbackDialog = (AlertDialog) feedback.getDialog();
        ((EditText) feedbackDialog.findViewById(R.id.feedback)).setText("The map is slow");
        feedbackDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The chooser wraps the mail intent in EXTRA_INTENT. Its package matching the registered
        // app shows the feedback was handed to that app.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.mail", mail.getPackage());
        assertEquals("The map is slow", mail.getStringExtra(Intent.EXTRA_TEXT));
        tenth.pause().stop().destroy(); // the home polls the server while shown
    }
}
