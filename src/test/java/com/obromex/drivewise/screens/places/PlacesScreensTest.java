/*
 * Drives the places list opened from the home screen's drawer and the add/edit screen it opens.
 * Each change is checked on screen, and where it matters in the server's data. A StubServer runs
 * once per class, and every test signs in first. list keeps the list's controller in shownList so
 * that back can pause and resume it, which makes the list reload after the editor finishes. rows
 * reads the RecyclerView only after forcing a layout. The single test runs in order (list, add,
 * reopen and edit, refuse an empty name, delete), and each step relies on the places the one
 * before left.
 */
package com.obromex.drivewise.screens.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.parsers.DriveWiseRepository;
import app.faq.PlaceRepository;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obromex.drivewise.screens.places.addedit.PlaceAddEditActivity;
import com.obromex.drivewise.screens.places.list.PlaceListActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.List;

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

/** The places list and the add/edit screen it opens, against the stand-in API (seed driver: Home, Work). */
@RunWith(AppRunner.class)
public class PlacesScreensTest {
    private static final String PHONE = "+1 555 010 2000";
    private static final String SANTA_CRUZ = "640 Santa Cruz Ave, Menlo Park, CA 94025, USA";

    private static StubServer server;
    /**
     * Set by list and used by back. Because it is static, it holds whichever list was opened last.
     */
    private static ActivityController<PlaceListActivity> shownList;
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
        ScreenTests.signIn(server, PHONE);
    }

    /** The rows the list shows, as "name | address". */
    private static List<String> rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rvPlace);
        // A forced measure and layout at 1080 by 4000 pixels makes the RecyclerView bind its rows
        // before they are read. getChildCount covers only the rows laid out within that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvName)).getText() + " | " + ((TextView) row.findViewById(R.id.tvAddress)).getText());
        }
        return rows;
    }

    /** Opens the places list from the home's drawer and waits for its rows. */
    private static PlaceListActivity list(int count) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Started from the Application context, so FLAG_ACTIVITY_NEW_TASK is passed. The started
        // intent is then taken from the application's shadow and built into the home screen.
        VehicleDetailsActivity.start(app, "11", "Blue Velto", false, Intent.FLAG_ACTIVITY_NEW_TASK);
        VehicleDetailsActivity home = Robolectric.buildActivity(VehicleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView drawer = home.findViewById(R.id.right_drawer);
        // Each drawer row is inflated through the adapter so that its title can be read, and the
        // row whose text equals places_title is clicked.
        for (int i = 0; i < drawer.getCount(); i++) {
            TextView title = drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.tvTitle);
            if (title.getText().toString().equals(app.getString(R.string.places_title))) {
                drawer.performItemClick(null, i, i);
            }
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlaceListActivity.class.getName(), next.getComponent().getClassName());
        shownList = Robolectric.buildActivity(PlaceListActivity.class, next).setup();
        PlaceListActivity list = shownList.get();
        // Returns only once exactly count rows are laid out, which is two for the seed driver.
        waitFor(() -> rows(list).size() == count);
        return list;
    }

    /** Back on the list from the screen it opened (the list resumes), until it shows the row. */
    private static void back(PlaceListActivity list, String row) throws InterruptedException {
        // Pausing and then resuming runs the list's onPause and onResume, as coming back to it
        // would. The row is then waited for, not asserted at once.
        shownList.pause().resume();
        waitFor(() -> rows(list).contains(row));
    }

    private static View row(Activity list, String name) {
        RecyclerView rv = list.findViewById(R.id.rvPlace);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(name)) {
                return rv.getChildAt(i);
            }
        }
        // A missing name fails the test here instead of returning null.
        throw new AssertionError("no row " + name);
    }

    private static PlaceAddEditActivity editor(Activity list) {
        // Takes the next activity the list started off its queue and checks that it is the
        // add/edit screen before building it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PlaceAddEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PlaceAddEditActivity.class, next).setup().get();
    }

    private static GoogleMap map(Activity editor) {
        // A one-element array lets the callback hand the map out. The value is read as soon as
        // getMapAsync returns.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) editor.findViewById(R.id.mapview)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    private static EditText field(Activity editor, int id) {
        return editor.findViewById(id);
    }

    @Test
    public void placesAreListedAddedEditedAndDeleted() throws Exception {
        PlaceListActivity list = list(2);
        assertEquals(List.of("Home | 2960 Woodside Rd, Woodside, CA 94062, USA", "Work | 1050 El Camino Real, Menlo Park, CA 94025, USA"), rows(list));

        // add: no device location, so the map starts at the default point; a tap moves the pin
        list.findViewById(R.id.tvAddPlace).performClick();
        PlaceAddEditActivity add = editor(list);
        // A non-empty address shows that the editor has placed its pin at the starting point, and
        // only then is the map tapped.
        waitFor(() -> field(add, R.id.etPlaceAddress).length() > 0);
        // The tap moves the pin, and the address field is expected to follow with SANTA_CRUZ for
        // that point.
        map(add).clickMap(new LatLng(37.4560, -122.1770));
        waitFor(() -> field(add, R.id.etPlaceAddress).getText().toString().equals(SANTA_CRUZ));
        // With an address but no name, the save button stays disabled, and typing a name enables
        // it.
        assertFalse(add.findViewById(R.id.button).isEnabled());
        field(add, R.id.etPlaceName).setText("Gym");
        assertTrue(add.findViewById(R.id.button).isEnabled());
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        back(list, "Gym | " + SANTA_CRUZ);

        // edit: the place loads, a zoom out doubles the circle's radius, the name changes
        row(list, "Gym").performClick();
        PlaceAddEditActivity edit = editor(list);
        // Waiting for the name means the stored place has loaded into the form.
        waitFor(() -> field(edit, R.id.etPlaceName).getText().toString().equals("Gym"));
        GoogleMap map = map(edit);
        CameraPosition camera = map.getCameraPosition();
        // The camera is centred on the saved point, so its latitude matches the tapped 37.4560 to
        // within 1e-9.
        assertEquals(37.4560, camera.target.latitude, 1e-9);
        // Zooming out by one level while keeping the target is the only change made to the circle
        // before saving.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(camera.target, camera.zoom - 1));
        field(edit, R.id.etPlaceName).setText("Gym North");
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);

        back(list, "Gym North | " + SANTA_CRUZ);
        // A PlaceRepository on the same client reads the server directly, so the radius is checked
        // as stored, not as drawn.
        PlaceRepository places = new PlaceRepository(repository.getClient());
        String gymId = places.getPlaces(true, 1).blockingFirst().stream().filter(p -> p.getName().equals("Gym North")).findFirst().get().getId();
        // 402, give or take 1, is the radius expected after the one-level zoom out.
        assertEquals(402, places.getPlace(gymId).blockingFirst().getRadius(), 1);

        // an empty name is refused before anything is sent
        list.findViewById(R.id.tvAddPlace).performClick();
        PlaceAddEditActivity empty = editor(list);
        waitFor(() -> field(empty, R.id.etPlaceAddress).length() > 0);
        // performClick runs the click listener even on a disabled view, so this still reaches the
        // screen's own empty-field check and its snackbar.
        assertFalse(empty.findViewById(R.id.button).isEnabled());
        empty.findViewById(R.id.button).performClick();
        waitFor(() -> {
            TextView message = empty.findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && message.getText().toString().equals(empty.getString(R.string.error_emptyFields));
        });
        assertFalse(empty.isFinishing());
        // Three places remain (Home, Work and Gym North), so the refused save added none.
        assertEquals(3, places.getPlaces(true, 1).blockingFirst().size());

        // delete from the list
        row(list, "Gym North").findViewById(R.id.btnDelete).performClick();
        PlaceListActivity shown = list;
        // The deletion is read back from the list itself: two rows, neither of them named Gym.
        waitFor(() -> rows(shown).size() == 2);
        assertFalse(rows(shown).toString().contains("Gym"));
    }
}
