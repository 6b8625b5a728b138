package com.obromex.tracking;

import static org.junit.Assert.assertEquals;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import starter.AppRunner;

/** A point the dispatcher cannot send is kept in the Room database for the upload loop. */
@RunWith(AppRunner.class)
public class PointDispatcherTest {

    @Test
    public void pointWithoutTrackingTokenIsStoredAndReadBack() throws Exception {
        // the Application has initialized the module; nobody is signed in, so no tracking token is to be had
        Database database = Database.getInstance(RuntimeEnvironment.getApplication());

        TimePoint point = new TimePoint("plugged");
        point.setTrackerUuid("tracker-1");
        PointDispatcher.getInstance().dispatch(point);

        List<TimePoint> stored = Collections.emptyList();
        for (int i = 0; i < 100 && stored.isEmpty(); i++) {
            Thread.sleep(50);
            // Room refuses queries on the main thread; the module runs them on executors too.
            stored = Executors.newSingleThreadExecutor()
                    .submit(() -> database.getTimePointDao().getRecent(10, "tracker-1")).get();
        }
        assertEquals(1, stored.size());
        assertEquals(Collections.singleton("plugged"), stored.get(0).getEvents());
    }
}
