package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The tracking service, started the way the app starts it, tells the app's listener its state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class TrackingStateListenerTest {

    @Test
    public void startedServiceReachesRegisteredListener() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // as the Application's onCreate and SetupTrackerWorker.configureTracker do
        ModusTracking.init(app, text -> text);
        // The module is one object per JVM: an earlier test's app may have set it up (parameters
        // frozen) and another reloaded its stores from fresh files. Start as a fresh install.
        if (ModusTracking.isSetupCompleted()) {
            ModusTracking.uninstall();
            shadowOf(Looper.getMainLooper()).idle(); // its "stopped" goes to the listeners there were
        }
        List<Integer> states = new ArrayList<>();
        ModusTracking.registerTrackingStateChangeListener(states::add);
        ModusTracking.setTrackingParameters(0, 50f, 30f, 4f, 10f, 300f, 1f, 0f);
        ModusTracking.startService();

        Intent started = shadowOf(app).getNextStartedService(); // Android starts what the app asked for
        Robolectric.buildService(TrackingService.class, started).create().startCommand(0, 1);

        assertEquals(Collections.singletonList(ModusTracking.STATE_MOTION), states);
    }
}
