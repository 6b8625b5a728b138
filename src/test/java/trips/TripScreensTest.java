package trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.parsers.DriveWiseRepository;
import app.chart.Place2;
import app.common.ApplicationHolder;
import app.faq.PlaceRepository;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.screens.notmytrip.NotMyTripActivity;
import com.obromex.drivewise.screens.tripdetails.TripDetailsActivity;
import com.obromex.drivewise.screens.tripevents.TripEventsActivity;
import com.obromex.drivewise.screens.trips.TripsActivity;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import places.add.AddPlaceDialog;
import stubserver.StubServer;

/** The trip screens as the app reaches them, against the stand-in API (seed: four listed trips of the driver, 7303 newest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class TripScreensTest {
    private static final String PHONE = "+1 555 010 2000";

    private StubServer server;
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance2();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
        Application app = RuntimeEnvironment.getApplication();
        // as the app's Application onCreate does
        ApplicationHolder.instance.init(app);
        repository.init(app);
        ModusTracking.init(app, text -> text);
        repository.updatePhone(PHONE).blockingFirst();
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen, String tripId) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("TRIP_ID", tripId)).setup().get();
    }

    private static int trips(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            n += list.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void listShowsTheSeededTripsAndPagesOn() throws Exception {
        TripsActivity screen = Robolectric.buildActivity(TripsActivity.class,
                new Intent().putExtra("VEHICLE_NAME", "Blue Civic")).setup().get();
        RecyclerView list = (RecyclerView) ((Fragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame)).requireView();
        waitFor(() -> trips(list) == 4);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.scrollBy(0, 10); // near the end: page one is the last, nothing is added twice
        waitFor(() -> trips(list) == 4);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7303", next.getStringExtra("TRIP_ID"));
    }

    @Test
    public void tripOpensWithItsStatsAndRoute() throws Exception {
        TripDetailsActivity screen = open(TripDetailsActivity.class, "7249");
        TextView start = screen.findViewById(R.id.tvTripStartAddress);
        waitFor(() -> start.getText().length() > 0);
        MapView map = screen.findViewById(R.id.mapView);
        map.getMapAsync(m -> assertFalse(m.getPolylines().isEmpty()));
        assertFalse(((TextView) screen.findViewById(R.id.tvTripStopTime)).getText().toString().isEmpty());
        // 96 s of points round to 2 minutes; distances in miles with one decimal (0.81 km speeding)
        assertEquals("2 min", ((TextView) screen.findViewById(R.id.circleInfoDuration).findViewById(R.id.tvText)).getText().toString());
        assertEquals("0.5", ((TextView) screen.findViewById(R.id.circleInfoSpeeding).findViewById(R.id.tvText)).getText().toString());
    }

    @Test
    public void eventsListShowsTheSeededEvents() throws Exception {
        TripEventsActivity screen = open(TripEventsActivity.class, "7249");
        ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
    }

    @Test
    public void decliningWithAReasonReachesTheServer() throws Exception {
        NotMyTripActivity screen = Robolectric.buildActivity(NotMyTripActivity.class,
                new Intent().putExtra("trip_id", "7249")).setup().get(); // the key NotMyTripActivity.start writes
        Spinner reasons = screen.findViewById(R.id.spinner);
        waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 1);
        screen.findViewById(R.id.tvChoose).performClick(); // the user opens the list by its label
        reasons.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.button).performClick();
        waitFor(() -> trip7249().isDriverDeclined());
        Trip trip = trip7249();
        assertEquals("2", trip.getDeclineReason().getId());
    }

    private Trip trip7249() {
        return repository.getTrips(1, 5, "en", null).blockingFirst().stream()
                .filter(t -> "7249".equals(t.getTripId())).findFirst().get();
    }

    @Test
    public void pointSavedAsAPlaceIsListed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddPlaceDialog dialog = AddPlaceDialog.newInstance(null, "", 37.4421, -122.251436, 0, "Junipero Serra Freeway");
        dialog.show(host.getSupportFragmentManager(), "place_dialog");
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.requireView().findViewById(R.id.etPlaceName)).setText("Gym");
        dialog.requireView().findViewById(R.id.button).performClick();
        PlaceRepository places = new PlaceRepository(repository.getClient());
        waitFor(() -> places.getPlaces(true, 1).blockingFirst().stream().map(Place2::getName).anyMatch("Gym"::equals));
    }
}
