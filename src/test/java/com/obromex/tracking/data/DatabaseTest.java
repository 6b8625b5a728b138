/*
 * Checks that time points and a geofence centre go into the Room database through the DAOs and
 * come back unchanged. Every query runs through onWorker on a background thread, while the asserts
 * run on the test thread. Points are stored for two tracker ids, so the reads also show the
 * filtering by tracker, the ordering and deletion.
 */
package com.obromex.tracking.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import app.tracking.db.GeofenceDao;
import app.tracking.db.GeofenceData;
import app.tracking.db.TimePointDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Points and the geofence centre go through the Room database and come back through the DAOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class DatabaseTest {

    // Room refuses queries on the main thread; the module runs them on executors too.
    private static <T> T onWorker(Callable<T> call) throws Exception {
        // get() blocks until the call finishes, so its result or failure reaches the test.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void pointsAndGeofenceAreStoredAndReadBack() throws Exception {
        Database database = Database.getInstance(RuntimeEnvironment.getApplication());
        TimePointDao points = database.getTimePointDao();

        Location location = new Location("fused");
        // The fix is 5 s older than the event point below.
        location.setTime(1_700_000_000_000L);
        location.setLatitude(51.5);
        location.setLongitude(-0.12);
        location.setSpeed(10f);
        // A point built from a location carries no event.
        TimePoint fix = new TimePoint(location);
        fix.setTrackerUuid("t1");
        TimePoint event = new TimePoint("plugged", "{\"a\":1}", new Date(1_700_000_005_000L));
        event.setTrackerUuid("t1");
        TimePoint other = new TimePoint("start");
        other.setTrackerUuid("t2");

        List<TimePoint> recent = onWorker(() -> {
            // insertAll and insertPoint both store rows, t1's two and t2's one.
            points.insertAll(Arrays.asList(fix, event));
            points.insertPoint(other);
            // Only t1's rows come back, newest first: the event at 1_700_000_005_000 before the
            // fix at 1_700_000_000_000.
            return points.getRecent(10, "t1");
        });
        assertEquals(2, recent.size());
        assertEquals(Collections.singleton("plugged"), recent.get(0).getEvents());
        assertEquals("{\"a\":1}", recent.get(0).getAdditionalData());
        assertEquals(1_700_000_005_000L, recent.get(0).getDateTime().getTime());
        assertNull(recent.get(1).getEvents());
        assertEquals(51.5, recent.get(1).getLatitude(), 0);
        // 10 m/s times 3.6 gives 36 km/h.
        assertEquals(36f, recent.get(1).getSpeedKpH(), 0.01f);
        // getLast returns the last inserted row whatever its tracker, here t2's.
        assertEquals("t2", onWorker(points::getLast).getTrackerUuid());

        // Deletes exactly the two rows read back; t2's row stays until clearAll.
        onWorker(() -> { points.deletePoints(recent); return null; });
        assertEquals(0, onWorker(() -> points.getRecent(10, "t1")).size());
        onWorker(() -> { points.clearAll(); return null; });
        // With no rows left getLast gives null.
        assertNull(onWorker(points::getLast));

        GeofenceDao geofences = database.getGeofenceDao();
        GeofenceData centre = new GeofenceData();
        centre.setLatitude(48.1);
        centre.setLongitude(11.6);
        List<GeofenceData> saved = onWorker(() -> {
            geofences.insert(centre);
            return geofences.getAll();
        });
        assertEquals(1, saved.size());
        assertEquals(11.6, saved.get(0).getLongitude(), 0);
        // The centre's id was never set; the database assigned one on insert.
        assertTrue(saved.get(0).getId() > 0);
    }
}
