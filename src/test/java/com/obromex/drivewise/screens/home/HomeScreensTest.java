/*
 * Covers the regular driver's home and the score screen opened from it, against a stub server
 * started once for the class. Before each test the seeded driver is signed in and marked as past
 * onboarding and this version's release notes, so that launching goes straight to the home. Tests
 * build activities through ActivityController, wait until server data fills a view, and then check
 * texts, chart values, the tracker_setup work id and the route drawn on the map. Every test pauses
 * its home controller before it ends.
 */
package com.obromex.drivewise.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkManager;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.trip3.TripMapFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.obromex.drivewise.screens.discountscore.DiscountScoreActivity;
import com.obromex.drivewise.screens.splash.SplashActivity;
import com.obromex.drivewise.screens.trips.TripsActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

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

/** The regular driver's home and its score screen, from sign-in, against the stand-in API (seed driver 10, vehicle 11). */
@RunWith(AppRunner.class)
public class HomeScreensTest {
    private static final String PHONE = "+1 555 010 2000";

    private static StubServer server;
    /**
     * The Robolectric application, used for started activities, granted permissions, string
     * resources and WorkManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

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
        AppPreferences.setWelcomeScreens(true); // onboarding done
        AppPreferences.setStoredVersion(AppPreferences.getUserId(), "7.1.0"); // this version's release notes seen
    }

    @Test
    public void homeShowsTheVehicleAndItsLastTripAndRotatingShowsTheRoute() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup(); // the launcher routes a signed-in driver
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent, so it is kept in the array the moment it
        // appears.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(VehicleDetailsActivity.class.getName(), next[0].getComponent().getClassName());

        ActivityController<VehicleDetailsActivity> controller = Robolectric.buildActivity(VehicleDetailsActivity.class, next[0]).setup();
        Activity home = controller.get();
        // The trip's start address is filled once the last trip arrives, so the later assertions
        // see loaded data.
        waitFor(() -> text(home, R.id.tvTripStartAddress).length() > 0);
        assertEquals("Jordan Rivera · Maradon Velto 2019", home.getTitle().toString());
        assertEquals("Parked", text(home, R.id.status));
        assertEquals("1050 El Camino Real, Menlo Park, CA 94025, USA", text(home, R.id.statusAddress));
        // the last trip of the scored statuses is 7303 (May 9, at Work); 7304 is SLOW
        assertTrue(text(home, R.id.tvHeaderLastTrip), text(home, R.id.tvHeaderLastTrip).contains("May 9"));
        assertEquals("Work", text(home, R.id.tvTripStartAddress));
        assertEquals("Work", text(home, R.id.tvTripStopAddress));
        assertEquals("18%", text(home, R.id.tvDiscount));

        // the home asks for the location; the answer reaches its fragment, which sets tracking up again
        UUID setup = setupWork();
        // The runtime permission request is recorded as an activity started for result, which
        // carries the requested names.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        // These extra keys are the ones the platform uses for permission requests and their
        // results.
        String[] permissions = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertTrue(Arrays.asList(permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(permissions);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[permissions.length])); // all PERMISSION_GRANTED
        assertNotEquals(setup, setupWork());

        // The landscape qualifier plus configurationChange recreates the activity with the
        // landscape layout.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        controller.visible(); // Robolectric's recreate leaves the new window unattached
        VehicleDetailsActivity land = controller.get();
        idle();
        // In landscape the content frame holds the trip map fragment.
        assertTrue(land.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof TripMapFragment);
        // A one-element array lets the callback hand the map back to the test.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) land.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // The polyline appears once the trip's route points have been loaded.
        waitFor(() -> !map[0].getPolylines().isEmpty());
        // The route has exactly two points, and the two markers sit at its start and end.
        assertEquals(List.of(new LatLng(37.4530, -122.1817), new LatLng(37.4545, -122.1795)), map[0].getPolylines().get(0).getPoints());
        assertEquals(2, map[0].getMarkers().size()); // start and stop
        controller.pause(); // leaving the home ends its 5 s re-poll
    }

    @Test
    public void scoreScreenOpensFromTheHomeAndShowsTheSeededScores() throws Exception {
        Intent intent = new Intent(app, VehicleDetailsActivity.class).putExtra("VEHICLE_ID", "11");
        ActivityController<VehicleDetailsActivity> controller = Robolectric.buildActivity(VehicleDetailsActivity.class, intent).setup();
        Activity home = controller.get();
        waitFor(() -> text(home, R.id.tvDiscount).equals("18%"));
        home.findViewById(R.id.tvHeaderRightDiscount).performClick();
        controller.pause();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DiscountScoreActivity.class.getName(), next.getComponent().getClassName());

        Activity score = Robolectric.buildActivity(DiscountScoreActivity.class, next).setup().get();
        BarChart estimates = score.findViewById(R.id.barChartVehicleScore);
        // Chart data is set asynchronously; non-null data means the scores have loaded.
        waitFor(() -> estimates.getData() != null);
        assertEquals("18%", text(score, R.id.tvDiscount));
        // its estimate block reads as the home's (final after 180 days), without the links that open this screen
        assertEquals(app.getString(R.string.discountScore_finalDiscountEstimate), text(score, R.id.tvDiscountEstimateHeader));
        assertEquals(((TextView) home.findViewById(R.id.tvDiscountEstimateHeader)).getTypeface(),
                ((TextView) score.findViewById(R.id.tvDiscountEstimateHeader)).getTypeface()); // bold, as the home's
        assertTrue(score.findViewById(R.id.tvContactAgent).isShown());
        assertFalse(score.findViewById(R.id.tvHeaderRightDiscount).isShown());
        assertEquals(List.of(10, 15, 18), values(estimates)); // the 30/60/90-day estimates
        assertEquals(List.of(0, 1), values(score.findViewById(R.id.barChartBraking))); // April, May (trip 7301)
    }

    @Test
    public void aVehicleUnderMileageMonitoringShowsItsMileageLinkToItsTrips() throws Exception {
        ScreenTests.signIn(server, "+1 555 010 2001"); // casey's vehicle 31 is under mileage monitoring
        ActivityController<VehicleDetailsActivity> controller = Robolectric.buildActivity(VehicleDetailsActivity.class,
                new Intent(app, VehicleDetailsActivity.class).putExtra("VEHICLE_ID", "31")).setup();
        View mileage = controller.get().findViewById(R.id.minimumMileageLayout);
        // The mileage block appears only once the vehicle data has loaded.
        waitFor(mileage::isShown);
        mileage.findViewById(R.id.tvHeaderRight).performClick();
        assertEquals(TripsActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause(); // leaving the home ends its 5 s re-poll
    }

    /** A driver who just signed up drives a vehicle of their own; with no trip yet, the home shows the no-trip block. */
    @Test
    public void aNewDriversHomeShowsTheNoTripBlock() throws Exception {
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        // blockingFirst waits for the account; the new phone differs from every seeded one.
        repository.createContact("Sam Lee", "sam@drivers.example", "+1 555 010 3001").blockingFirst();
        ScreenTests.signIn(server, "+1 555 010 3001");
        // The vehicle id is read from the server because a new account's vehicle is created there,
        // so the test cannot hard-code it.
        String vehicleId = repository.getAppConfig().blockingFirst().data.getCurrentUser().getDriver().getPrimaryVehicle().getId();
        ActivityController<VehicleDetailsActivity> controller = Robolectric.buildActivity(VehicleDetailsActivity.class,
                new Intent(app, VehicleDetailsActivity.class).putExtra("VEHICLE_ID", vehicleId)).setup();
        View noTrips = controller.get().findViewById(R.id.noTripsLayout);
        waitFor(noTrips::isShown);
        // For this account the title is the driver's name alone, with no vehicle after it.
        assertEquals("Sam Lee", controller.get().getTitle().toString());
        controller.pause(); // leaving the home ends its 5 s re-poll
    }

    /** The raw values behind a chart's bars (placeholder bars carry none). */
    private static List<Object> values(BarChart chart) {
        List<Object> values = new ArrayList<>();
        // Only the first data set is read; entries whose data is null are placeholder bars and are
        // skipped, while real values keep their order.
        for (BarEntry entry : chart.getData().getDataSets().get(0).getEntries()) {
            if (entry.getData() != null) {
                values.add(entry.getData());
            }
        }
        return values;
    }

    private UUID setupWork() throws Exception {
        // get(0) throws if no tracker_setup work has been enqueued, which fails the test.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("tracker_setup").get().get(0).getId();
    }

    private static String text(Activity activity, int id) {
        // Assumes the view is a TextView; any other view type throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs only the main-looper tasks already due; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
