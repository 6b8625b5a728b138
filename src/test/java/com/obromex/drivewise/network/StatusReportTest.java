/*
 * Signs in against a StubServer and opens the vehicle details screen. It checks that the screen
 * has enqueued the unique "background_fetch" work exactly once. It then runs BackgroundFetchWorker
 * directly and checks that the first session the server recorded reports background refresh and
 * push notifications as enabled.
 */
package com.obromex.drivewise.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** The home schedules the hourly status report; a run of it reaches the server. */
@RunWith(AppRunner.class)
public class StatusReportTest {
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

    @Test
    public void homeSchedulesTheReportAndARunReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTests.signIn(server, PHONE);

        // The start is made from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK. The intent is then recorded by the shadow rather than run.
        VehicleDetailsActivity.start(app, "11", "Blue Velto", false, Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is built from the intent that start recorded, so its extras match a real
        // launch.
        Robolectric.buildActivity(VehicleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        List<WorkInfo> scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("background_fetch").get();
        // Exactly one enqueued entry means that opening the screen scheduled the work once under
        // its unique name.
        assertEquals(1, scheduled.size());
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());

        // WorkManager runs a worker off the main thread
        ExecutorService background = Executors.newSingleThreadExecutor();
        BackgroundFetchWorker worker = TestWorkerBuilder.from(app, BackgroundFetchWorker.class, background).build();
        assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get());
        @SuppressWarnings("unchecked")
        Map<String, Object> statuses = (Map<String, Object>) server.sessions().get(0).get("appStatuses");
        assertEquals(true, statuses.get("backgroundRefresh"));
        assertEquals(true, statuses.get("pushNotifications"));
    }
}
