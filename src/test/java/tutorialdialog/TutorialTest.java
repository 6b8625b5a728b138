package tutorialdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.common.AppPreferences;

import com.obromex.drivewise.screens.discountscore.DiscountScoreActivity;
import com.obromex.drivewise.screens.notmytrip.NotMyTripActivity;
import com.obromex.drivewise.screens.trackingsettings.TrackingSettingsActivity;
import com.obromex.drivewise.screens.tripdetails.TripDetailsActivity;
import com.obromex.drivewise.screens.tripevents.TripEventsActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/**
 * The drawer's tutorial item walks the steps over the sample vehicle and records where it is; the
 * last step and "Skip tutorial" end it on the driver's own home.
 */
@RunWith(AppRunner.class)
public class TutorialTest {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps "next" on the step on screen, which must be the one with this text, with its "next" on screen. */
    private static void next(FragmentManager steps, int text) {
        TutorialDialogFragment step = (TutorialDialogFragment) steps.findFragmentByTag("TutorialDialog");
        assertEquals(RuntimeEnvironment.getApplication().getString(text), ((android.widget.TextView) step.requireView().findViewById(R.id.text)).getText().toString());
        View next = step.requireView().findViewById(R.id.next);
        int[] at = new int[2];
        next.getLocationOnScreen(at);
        int height = next.getResources().getDisplayMetrics().heightPixels;
        assertTrue("next at " + at[1], next.getHeight() > 0 && at[1] >= 0 && at[1] + next.getHeight() <= height);
        next.performClick();
        idle();
    }

    private static void next(FragmentActivity screen, int text) {
        next(screen.getSupportFragmentManager(), text);
    }

    /** The score screen the tutorial's score step opens: the sample vehicle, its step stored. */
    private static DiscountScoreActivity scoreStep() {
        AppPreferences.setVehicleId("11"); // the driver's own, kept when the home router opened it
        AppPreferences.setTutorialActive(true);
        AppPreferences.setTutorialStep("discount_details");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountScoreActivity.class).putExtra("VEHICLE_ID", "tutorial");
        DiscountScoreActivity score = Robolectric.buildActivity(DiscountScoreActivity.class, intent).setup().get();
        idle();
        return score;
    }

    /** The home the tutorial ended on: the driver's own vehicle, the tutorial off. */
    private static void assertEndedOnTheDriversHome(FragmentActivity from) {
        Intent home = shadowOf(from).getNextStartedActivity();
        assertEquals(VehicleDetailsActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("11", home.getStringExtra("VEHICLE_ID"));
        assertFalse(AppPreferences.isTutorialActive());
    }

    @Test
    public void drawerItemWalksTheTutorialStepsAndRecordsThem() {
        Application app = RuntimeEnvironment.getApplication();
        VehicleDetailsActivity.start(app, "11", "Blue Velto", false, Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<VehicleDetailsActivity> home = Robolectric.buildActivity(VehicleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        ListView drawer = home.get().findViewById(R.id.right_drawer);
        drawer.performItemClick(null, 0, 0); // "Tutorial", the first item while logout is off

        Intent sample = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(VehicleDetailsActivity.class.getName(), sample.getComponent().getClassName());
        home.pause().stop().destroy(); // CLEAR_TASK: the sample home replaces the driver's
        assertTrue(AppPreferences.isTutorialActive());
        VehicleDetailsActivity tour = Robolectric.buildActivity(VehicleDetailsActivity.class, sample).setup().get();
        idle();
        next(tour, R.string.tutorial_menu);
        next(tour, R.string.tutorial_account);
        next(tour, R.string.tutorial_diagnostic);
        next(tour, R.string.tutorial_tripTracking);

        assertEquals("tracking_switch", AppPreferences.getTutorialNext());
        assertEquals(TrackingSettingsActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the step frames the estimate's chart, its Next below it
    public void theScoreStepShowsSampleScoringAndItsNextEndsOnTheDriversHome() {
        DiscountScoreActivity score = scoreStep();
        assertEquals("30%", ((TextView) score.findViewById(R.id.tvDiscount)).getText().toString()); // the sample, not the server's error
        next(score.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getChildFragmentManager(), R.string.tutorial_discountDetails);
        assertEndedOnTheDriversHome(score);
    }

    @Test
    public void skipEndsOnTheDriversHome() {
        DiscountScoreActivity score = scoreStep();
        TutorialDialogFragment step = (TutorialDialogFragment) score.getSupportFragmentManager().findFragmentById(R.id.contentFrame)
                .getChildFragmentManager().findFragmentByTag("TutorialDialog");
        step.requireView().findViewById(R.id.skipTutorial).performClick();
        idle();
        assertEndedOnTheDriversHome(score);
    }

    /** On a phone, with its text drawn (native graphics), the all-trips link lies at the sample home's bottom edge: the step stands above it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void allTripsStepShowsItsNextOnScreen() {
        AppPreferences.setTutorialActive(true);
        AppPreferences.setTutorialStep("all_trips");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class).putExtra("VEHICLE_ID", "tutorial");
        VehicleDetailsActivity tour = Robolectric.buildActivity(VehicleDetailsActivity.class, intent).setup().get();
        idle();
        FragmentManager steps = tour.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getChildFragmentManager();
        next(steps, R.string.tutorial_allTrips);
        next(steps, R.string.tutorial_notMyTrip1);
    }

    /** The reasons list's step has no words of its own: it shows no text line, only its frame, Next and Skip. */
    @Test
    public void aStepWithoutTextShowsNoTextLine() throws Exception {
        AppPreferences.setTutorialActive(true);
        AppPreferences.setTutorialNext("not_my_trip_3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotMyTripActivity.class).putExtra("trip_id", "tutorial");
        NotMyTripActivity screen = Robolectric.buildActivity(NotMyTripActivity.class, intent).setup().get();
        idle();
        FragmentManager steps = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getChildFragmentManager();
        ScreenTests.waitFor(() -> steps.findFragmentByTag("TutorialDialog") != null); // once the reasons have loaded
        next(steps, R.string.tutorial_notMyTrip3);
        idle(); // the list's step comes 500 ms after the list opens
        TutorialDialogFragment step = (TutorialDialogFragment) steps.findFragmentByTag("TutorialDialog");
        assertEquals(View.GONE, step.requireView().findViewById(R.id.text).getVisibility());
    }

    /** The trip-details step stands above its target: its text and "next" show just above it. */
    @Test
    public void tripStepsShowTheirNextOnScreen() {
        AppPreferences.setTutorialActive(true);
        AppPreferences.setTutorialNext("trip");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class).putExtra("TRIP_ID", "tutorial");
        TripDetailsActivity trip = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        idle();
        FragmentManager steps = trip.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getChildFragmentManager();
        next(steps, R.string.tutorial_tripEvent);
        next(steps, R.string.tutorial_tripDetails);
        assertEquals(TripEventsActivity.class.getName(), shadowOf(trip).getNextStartedActivity().getComponent().getClassName());
    }
}
