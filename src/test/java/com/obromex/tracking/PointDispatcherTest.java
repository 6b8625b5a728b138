package com.obromex.tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.tracking.AppInfo;
import app.tracking.SdPrefs;
import app.tracking.SettingsPrefs;
import app.tracking.TripPrefs;
import app.tracking.UserDataPrefs;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/** A point the dispatcher cannot send is kept in the Room database for the upload loop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class PointDispatcherTest {

    @Test
    public void pointWithoutTrackingTokenIsStoredAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // what TrackingCore.init loads before it hands the database to the dispatcher
        SettingsPrefs.getInstance().load(context);
        AppInfo.getInstance().load(context);
        UserDataPrefs.getInstance().load(context);
        TripPrefs.getInstance().load(context);
        SdPrefs.getInstance().load(context, trackerUuid -> ""); // no tracking token to be had
        Database database = Database.getInstance(context);
        PointDispatcher.getInstance().setDatabase(database);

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
