/*
 * Signs a driver in against a local server that is started once for the class, then opens the
 * trips screen while the server refuses the session. The test pumps the main looper until the
 * screen starts another activity. It checks that this activity is the welcome screen and that the
 * stored user id is gone.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;

import com.obromex.drivewise.screens.trips.TripsActivity;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import starter.AppRunner;

import starter.ScreenTests;
import stubserver.StubServer;

/** BasePresenter's error handling as the screens meet it. */
@RunWith(AppRunner.class)
public class BasePresenterTest {
    private static final String PHONE = "+1 555 010 2000";

    /**
     * This server is static and shared by every test in the class; it is started before all of
     * them and stopped after.
     */
    private static StubServer server;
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

    @Test
    public void aSessionTheServerRefusesWith401SendsTheUserToWelcome() throws Exception {
        ScreenTests.signIn(server, PHONE);
        repository.getSessionToken().blockingFirst(); // the server ends the session; the app still holds its token

        Activity trips = Robolectric.buildActivity(TripsActivity.class).setup().get();
        Intent next = null;
        // The loop runs up to 250 rounds of 20 ms, about five seconds. Each round runs what is
        // queued on the main looper, then looks for a started activity, and the loop stops at the
        // first one found.
        for (int i = 0; i < 250 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(trips).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppPreferences.getUserId());
    }
}
