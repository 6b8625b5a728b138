/*
 * Drives the trip screens under Robolectric against a local server that is started once per class,
 * with a fresh sign-in before each test. Tests reach the trip list through the header links of the
 * vehicle screen's blocks, or open the detail, events and decline screens directly with a trip id
 * extra. Data arrives on Rx io threads while view work waits on the main looper, so each test
 * polls with waitFor, which idles the looper between checks. Server state carries across tests:
 * the decline test marks trip 7249 as declined, and the place test adds a place named Gym.
 */
package trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.parsers.DriveWiseRepository;
import app.chart.Place2;
import app.faq.PlaceRepository;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.screens.notmytrip.NotMyTripActivity;
import com.obromex.drivewise.screens.tripdetails.TripDetailsActivity;
import com.obromex.drivewise.screens.tripevents.TripEventsActivity;
import com.obromex.drivewise.screens.trips.TripsActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import places.add.AddPlaceDialog;
import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** The trip screens as the app reaches them, against the stand-in API (seed: six listed trips of the driver, 7303 newest and the only short one). */
@RunWith(AppRunner.class)
public class TripScreensTest {
    /**
     * Phone number for every sign-in; ScreenTests.signIn asks the server for the code it sent to
     * this number.
     */
    private static final String PHONE = "+1 555 010 2000";

    /**
     * Static so that one server serves every test in the class; it is assigned in startServer and
     * stopped in stopServer.
     */
    private static StubServer server;
    /**
     * Tests read trips and places back through this repository after the screens act, so what the
     * server holds can be checked directly.
     */
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance2();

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
        // Runs before each test, so every screen finds a user id already stored through
        // AppPreferences.setUserId.
        ScreenTests.signIn(server, PHONE);
    }

    private static <T extends Activity> T open(Class<T> screen, String tripId) {
        // setup() takes the activity through create, start and resume; the id goes under
        // "TRIP_ID", the same key the list's row click writes.
        return Robolectric.buildActivity(screen, new Intent().putExtra("TRIP_ID", tripId)).setup().get();
    }

    private static int trips(RecyclerView list) {
        // Counts only adapter rows of view type 0, the trip rows, so header rows such as the day
        // total at position 0 are skipped; five trips under one header gives 5.
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            n += list.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    /** Opens the trip list by the header link of one of the home's blocks. */
    private static TripsActivity tripsFromHome(int block) {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the Application context,
        // not an activity; the shadow records the intent instead of launching it.
        VehicleDetailsActivity.start(app, "11", "Blue Velto", false, Intent.FLAG_ACTIVITY_NEW_TASK);
        // The recorded intent builds the screen, so it gets exactly the extras the app's own start
        // call put in.
        VehicleDetailsActivity home = Robolectric.buildActivity(VehicleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Clicks the right-hand header link inside the given block; the intent that click records
        // on home then builds the list screen.
        home.findViewById(block).findViewById(R.id.tvHeaderRight).performClick();
        return Robolectric.buildActivity(TripsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView tripList(TripsActivity screen) {
        // The list fragment's root view is itself the RecyclerView; requireView would throw if
        // setup() had not created the view.
        return (RecyclerView) ((Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).requireView();
    }

    @Test
    public void listShowsTheSeededTripsAndPagesOn() throws Exception {
        TripsActivity screen = tripsFromHome(R.id.tripLayout); // the last trip's "all trips"
        RecyclerView list = tripList(screen);
        // waitFor tries up to 1500 times, idling and sleeping 20 ms each time, so about 30 s
        // before it fails.
        waitFor(() -> trips(list) >= 5); // page one, five trips
        // the day's total in miles under en-US, so no km word
        assertEquals("0.2 ", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDistance)).getText().toString());
        list.scrollBy(0, 10000); // near the end the next page is asked for
        // Page two brings exactly one more trip, for six in all.
        waitFor(() -> trips(list) == 6);
        list.scrollBy(0, 10000);
        // the text its row shows: 7249 stops at no saved place, so its address
        assertEquals("Junipero Serra Freeway, Emerald Lake Hills, CA 94062, USA", trip7249().getStopLocationName());
        // The last adapter position holds the oldest trip, which arrived with page two.
        int last = list.getAdapter().getItemCount() - 1;
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7247", next.getStringExtra("TRIP_ID")); // the oldest, on page two
    }

    @Test
    public void mileageLinkListsOnlyQualifyingTrips() throws Exception {
        TripsActivity screen = tripsFromHome(R.id.minimumMileageLayout);
        RecyclerView list = tripList(screen);
        waitFor(() -> trips(list) == 5); // all but the short 7303
        // Position 0 is the header row, so position 1 is the newest qualifying trip; with 7303
        // left out that is 7302.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("7302", shadowOf(screen).getNextStartedActivity().getStringExtra("TRIP_ID"));
    }

    @Test
    public void tripOpensWithItsStatsAndRoute() throws Exception {
        TripDetailsActivity screen = open(TripDetailsActivity.class, "7249");
        TextView start = screen.findViewById(R.id.tvTripStartAddress);
        // A filled start address shows that the trip has loaded, so the stats checked below are
        // present.
        waitFor(() -> start.getText().length() > 0);
        MapView map = screen.findViewById(R.id.mapView);
        map.getMapAsync(m -> assertFalse(m.getPolylines().isEmpty()));
        assertFalse(((TextView) screen.findViewById(R.id.tvTripStopTime)).getText().toString().isEmpty());
        // 96 s of points round to 2 minutes; distances in miles with one decimal (0.81 km speeding)
        assertEquals("2 min", ((TextView) screen.findViewById(R.id.circleInfoDuration).findViewById(R.id.tvText)).getText().toString());
        assertEquals("0.5", ((TextView) screen.findViewById(R.id.circleInfoSpeeding).findViewById(R.id.tvText)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, the row in sight
    public void touchOnTheNotMyTripTextOpensTheDecline() throws Exception {
        TripDetailsActivity screen = open(TripDetailsActivity.class, "7249");
        View text = screen.findViewById(R.id.tvNotMy);
        // Both must hold: the text has arrived and the row is enabled, otherwise the touch below
        // could be ignored.
        waitFor(() -> ((TextView) text).getText().length() > 0 && screen.findViewById(R.id.notMyTrip).isEnabled());
        int[] at = new int[2];
        text.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Sends a real DOWN then UP at the text's centre, window position plus half the width and
        // height, through the decor view, so the touch is handled by whichever view receives it
        // instead of a direct performClick.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + text.getWidth() / 2f, at[1] + text.getHeight() / 2f, 0));
        }
        // Idling lets any click work posted to the looper run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotMyTripActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notMyTripOnATripThatDidNotLoadOpensNothing() throws Exception {
        TripDetailsActivity screen = open(TripDetailsActivity.class, "9999"); // no such trip
        View notMyTrip = screen.findViewById(R.id.notMyTrip);
        // Waiting for enabled makes sure the click below reaches the row's handler rather than a
        // disabled view.
        waitFor(notMyTrip::isEnabled);
        notMyTrip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null next intent shows that no screen was started for an unknown trip.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void eventsListShowsTheSeededEvents() throws Exception {
        TripEventsActivity screen = open(TripEventsActivity.class, "7249");
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Waits for the adapter and more than two pages, so the event pages have loaded.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
        // The first child of the pager holds the first page.
        View first = pager.getChildAt(0); // the trip start's page
        assertEquals("Trip start", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        String text = ((TextView) first.findViewById(R.id.tvText)).getText().toString();
        assertTrue(text, text.startsWith("TRIP START detected at "));
        assertFalse(screen.findViewById(R.id.tvNoEvents).isShown());
    }

    @Test
    public void decliningWithAReasonReachesTheServer() throws Exception {
        NotMyTripActivity screen = Robolectric.buildActivity(NotMyTripActivity.class,
                new Intent().putExtra("trip_id", "7249")).setup().get(); // the key NotMyTripActivity.start writes
        Spinner reasons = screen.findViewById(R.id.spinner);
        // Waits until the reasons have loaded, beyond a first entry.
        waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 1);
        screen.findViewById(R.id.tvChoose).performClick(); // the user opens the list by its label
        // Index 2 is the reason whose id "2" is checked after the server stores the decline.
        reasons.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.button).performClick();
        // Polls the server through trip7249 until the decline is recorded.
        waitFor(() -> trip7249().isDriverDeclined());
        Trip trip = trip7249();
        assertEquals("2", trip.getDeclineReason().getId());
    }

    private Trip trip7249() {
        // get() throws when 7249 is absent from the result, which fails the calling test.
        return repository.getTrips(1, 5, "en", null).blockingFirst().stream()
                .filter(t -> "7249".equals(t.getTripId())).findFirst().get();
    }

    @Test
    public void pointSavedAsAPlaceIsListed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddPlaceDialog dialog = AddPlaceDialog.newInstance(null, "", 37.4421, -122.251436, 0, "Junipero Serra Freeway");
        dialog.show(host.getSupportFragmentManager(), "place_dialog");
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = dialog.requireView().findViewById(R.id.etPlaceName);
        // The name field must be wider than half the screen, so the dialog is laid out at full
        // width.
        assertTrue(name.getWidth() > host.getResources().getDisplayMetrics().widthPixels / 2); // the dialog is no strip
        name.setText("   ");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE); // the keyboard's Done on a blank name
        // The field stays enabled because the blank name started no save.
        assertTrue(name.isEnabled()); // saves nothing: a save in progress locks the field
        name.setText("Gym");
        dialog.requireView().findViewById(R.id.button).performClick();
        // Shares the repository's client, so places are read back with the same signed-in session.
        PlaceRepository places = new PlaceRepository(repository.getClient());
        // Polls until a place named Gym appears in the server's first page of places.
        waitFor(() -> places.getPlaces(true, 1).blockingFirst().stream().map(Place2::getName).anyMatch("Gym"::equals));
    }
}
