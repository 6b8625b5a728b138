package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import starter.AppRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The tracking service, started the way the app starts it, tells the app's listener its state. */
@RunWith(AppRunner.class)
public class TrackingStateListenerTest {

    @Test
    public void startedServiceReachesRegisteredListener() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // the Application has initialized and configured the module (ModusTracking.init, SetupTrackerWorker.configureTracker)
        List<Integer> states = new ArrayList<>();
        ModusTracking.registerTrackingStateChangeListener(states::add);
        ModusTracking.startService();

        Intent started = shadowOf(app).getNextStartedService(); // Android starts what the app asked for
        ServiceController<TrackingService> service = Robolectric.buildService(TrackingService.class, started).create().startCommand(0, 1);

        assertEquals(Collections.singletonList(ModusTracking.STATE_MOTION), states);
        service.destroy(); // the module is one per process
    }
}
