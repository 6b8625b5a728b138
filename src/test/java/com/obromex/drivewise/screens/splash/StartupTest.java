/*
 * Launches the app the way its icon does and follows what the splash screen does with connectivity
 * and the version check. Two servers run per class: a StubServer for the API, and a JDK HttpServer
 * on loopback that answers every path with the JSON held in versions, which each test sets before
 * launching. Main-looper work runs only when the test idles it, so the pump helpers idle, check
 * and sleep in a loop until a condition holds or a deadline passes. The first test expects an
 * update offer that can be declined and a landing on WelcomeActivity, and the second a forced
 * update whose negative button quits.
 */
package com.obromex.drivewise.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obromex.pembridge.uat.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import starter.AppRunner;
import stubserver.StubServer;

/**
 * The app's own start (the manifest's Application, then its launcher) against the stand-in
 * servers; the version check answers what each test sets, and nobody is signed in.
 */
@RunWith(AppRunner.class)
public class StartupTest {

    private static StubServer server;
    private static HttpServer versionCheck;
    /**
     * Volatile because the handler reads it on the HttpServer's thread while the tests write it on
     * theirs.
     */
    private static volatile String versions;

    @BeforeClass
    public static void startServers() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
        // Binds port 0 on the loopback address, and a backlog of 0 leaves the system default.
        versionCheck = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        versionCheck.createContext("/", x -> {
            // Every request gets 200 with the current body. An empty string would give length 0,
            // which HttpServer treats as a chunked body.
            byte[] body = versions.getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        versionCheck.start();
        // The handler bound to loopback is reached through localhost on the port that was actually
        // chosen.
        System.setProperty("version.url", "http://localhost:" + versionCheck.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServers() {
        versionCheck.stop(0);
        server.stop();
    }

    @Test
    public void offlineThenOnlineOfferedUpdateDeclinedLoggedOutLandsOnWelcome() throws Exception {
        // Minimal 7.1.0 is below recommended 7.2.0, so the test expects an update that can be
        // declined.
        versions = "{\"minimal\":\"7.1.0\",\"recommended\":\"7.2.0\"}";
        // A host under the reserved .invalid name never resolves, so the splash first shows its
        // no-connection text.
        System.setProperty("online.host", "offline.invalid");
        Activity splash = launch();
        pumpUntil(() -> splash.findViewById(R.id.tvNoConnection).getVisibility() == View.VISIBLE, 3000);

        // Setting the host back lets a later connectivity check succeed. The offer then appears
        // and the no-connection text is gone.
        System.setProperty("online.host", "localhost");
        AlertDialog offer = (AlertDialog) pumpUntilDialog(15000);
        assertEquals(View.GONE, splash.findViewById(R.id.tvNoConnection).getVisibility());
        TextView notNow = offer.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Not now", notNow.getText().toString());
        notNow.performClick();

        Intent next = pumpUntilStarted(5000);
        assertEquals("com.obromex.drivewise.screens.welcome.WelcomeActivity", next.getComponent().getClassName());
        Activity welcome = start(next);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.btnSignIn, R.id.btnSignUp, R.id.btnTry}) {
            assertTrue(welcome.findViewById(id).isShown());
        }
    }

    @Test
    public void forcedUpdateOnlyLetsTheDriverQuit() throws Exception {
        // Minimal equals recommended, so the test expects a required update with Quit as its
        // negative button.
        versions = "{\"minimal\":\"7.2.0\",\"recommended\":\"7.2.0\"}";
        System.setProperty("online.host", "localhost");
        Activity splash = launch();
        AlertDialog force = (AlertDialog) pumpUntilDialog(5000);
        TextView quit = force.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Quit", quit.getText().toString());
        quit.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // The sleep gives any pending work time to post, and the second idle runs it. Even then,
        // no activity may have started.
        Thread.sleep(500);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The activity of the manifest's MAIN/LAUNCHER filter, as a tap on the app icon starts it. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher is the splash screen before starting it.
        assertEquals("com.obromex.drivewise.screens.splash.SplashActivity", intent.getComponent().getClassName());
        return start(intent);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds whichever activity the intent names by class name and takes it through setup.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private interface Check {
        boolean ok();
    }

    private static void pumpUntil(Check check, long millis) throws InterruptedException {
        // The check runs once before the deadline is looked at, so a condition that is already
        // true passes even with millis of 0. Otherwise the assertion fails with "timed out" once
        // the deadline has passed.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (check.ok()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    private static Dialog pumpUntilDialog(long millis) throws InterruptedException {
        // The latest dialog has to exist and be showing, and the cast to AlertDialog is left to
        // the caller.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), millis);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent pumpUntilStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Each poll takes the next started activity off the application's queue, so the intent
        // returned is the earliest one still queued.
        pumpUntil(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        assertNotNull(next[0]);
        return next[0];
    }
}
