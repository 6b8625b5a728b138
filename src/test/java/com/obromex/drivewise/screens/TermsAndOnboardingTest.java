/*
 * Drives the terms screens and the first-run pages through Robolectric against a StubServer that
 * is started once per class on a free port. Each test signs up or signs in through the repository,
 * launches a screen with the intent it would receive, and taps its buttons. It then checks the
 * next started activity, the local preferences and the user as the server reports it. Requests
 * finish off the main thread, so the helpers step the paused main looper in 20 ms slices and poll
 * until a condition holds or 250 rounds pass. One server serves every test, so new accounts get
 * distinct phone numbers and e-mails.
 */
package com.obromex.drivewise.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.CurrentUserQuery;
import app.onboarding.WelcomePagerAdapter;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.obromex.drivewise.screens.tos.TosActivity;
import com.obromex.drivewise.screens.tosupdated.TosUpdatedActivity;
import com.obromex.drivewise.screens.tosview.TosViewActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;
import com.obromex.drivewise.screens.welcome.screens.WelcomeScreensActivity;
import com.obromex.pembridge.uat.R;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/**
 * The terms screens (accept or decline owed terms, acknowledge updated ones) and the first-run
 * pages, opened with the intents the app sends after sign-in, against the stand-in API.
 */
@RunWith(AppRunner.class)
public class TermsAndOnboardingTest {
    /**
     * Shared by all tests; not final because the onboarding test stops it and assigns a restarted
     * server on the same port.
     */
    private static StubServer server;
    /**
     * Used for calls made outside any screen: creating an account, signing in and reading the
     * current user back from the server.
     */
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance2();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; server.port() reads it back whenever the
        // server must be restarted at the same address.
        server = StubServer.start(0);
        // Done once before any test opens a screen, so every screen's requests reach this server.
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void acceptingOwedTermsLeadsOnAndIsRecorded() throws Exception {
        // The phone's last four digits, 2009 here, also make the new account's e-mail unique to
        // this test.
        signUp("+1 555 010 2009");
        Activity tos = termsShown();

        // The first tap accepts the regular terms; the same activity then shows the extended page,
        // so the same reference is used for the second tap.
        tos.findViewById(R.id.btnAccept).performClick();
        loaded(tos, "<h1>Trip recording</h1>"); // the extended terms come next; tracking waits for them
        // Still false between the two taps, which shows that only the second acceptance sets this
        // flag.
        assertFalse(AppPreferences.isExtendedTosAccepted());
        tos.findViewById(R.id.btnAccept).performClick();

        assertEquals(WelcomeScreensActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(AppPreferences.isExtendedTosAccepted());
        // Read back from the server, so the acceptance was recorded remotely and not only in
        // preferences.
        assertNotNull(currentUser().getExtendedTosAcceptedAt());
    }

    @Test
    public void decliningTermsSignsOutToWelcome() throws Exception {
        signUp("+1 555 010 2008");
        // Set beforehand so the later assertFalse proves that declining cleared it.
        AppPreferences.setWelcomeScreens(true);
        Activity tos = termsShown();

        tos.findViewById(R.id.btnNotAccept).performClick();

        assertEquals(WelcomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(tos.isFinishing());
        assertFalse(AppPreferences.isWelcomeScreens());
        // After the sign-out the repository's request must be refused with HTTP 401, which
        // surfaces as ApolloHttpException; returning normally or any other status fails the test.
        try {
            currentUser();
            fail("still signed in");
        } catch (ApolloHttpException e) {
            assertEquals(401, e.getStatusCode());
        }
    }

    @Test
    public void updatedTermsAcknowledged() throws Exception {
        signIn("+1 555 010 2001"); // casey accepted an older version of the terms
        assertTrue(currentUser().getNewTosAvailable());
        // An empty intent is enough because start() sets the target class on it.
        Activity updated = start(TosUpdatedActivity.class, new Intent());

        updated.findViewById(R.id.button).performClick();

        assertEquals(WelcomeScreensActivity.class.getName(), nextScreen().getComponent().getClassName());
        CurrentUserQuery.CurrentUser user = currentUser();
        // Acknowledging clears both the regular and the extended update flags on the server.
        assertFalse(user.getNewTosAvailable());
        assertFalse(user.getNewExtendedTosAvailable());
    }

    @Test
    public void termsReadFromTheUpdatedTermsScreen() throws Exception {
        signIn("+1 555 010 2001");
        Activity updated = start(TosUpdatedActivity.class, new Intent());

        updated.findViewById(R.id.tvTermsOfUse).performClick();

        Intent read = nextScreen();
        assertEquals(TosViewActivity.class.getName(), read.getComponent().getClassName());
        ViewGroup frame = start(TosViewActivity.class, read).findViewById(R.id.contentFrame);
        WebView web = (WebView) frame.getChildAt(0); // the page's layout is the web view alone
        // The terms page loads asynchronously, so the test polls until the web view has been given
        // its data.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // a driver who accepted the extended terms reads those
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h1>Trip recording</h1>"));
    }

    @Test
    public void onboardingPagesWalkedToTheEndThenHome() throws Exception {
        ShadowChoreographer.setPaused(true); // the Wi-Fi page's arcs animate for ever: frames only as the clock moves
        signIn("+1 555 010 2000");
        AppPreferences.setStoredVersion(AppPreferences.getUserId(), "7.1.0"); // this version's notes seen
        // A snapshot of the tracker_setup unique work before the pages, compared at the end to
        // show that setup was requested again.
        List<WorkInfo> setupBefore = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("tracker_setup").get();
        Activity welcome = start(WelcomeScreensActivity.class, new Intent());
        ViewPager pager = welcome.findViewById(R.id.pager);
        TextView counter = welcome.findViewById(R.id.tvCounter);
        assertEquals("1 of 3", counter.getText().toString());

        // The counter only advances after the pager settles, hence an idle after each tap.
        page(pager, 0).findViewById(R.id.btnNo).performClick(); // location access: not now
        idle();
        assertEquals("2 of 3", counter.getText().toString());
        page(pager, 1).findViewById(R.id.btnContinue).performClick(); // the Wi-Fi tip
        idle();
        assertEquals("3 of 3", counter.getText().toString());
        // Kept so the server can come back on the same port the app was given.
        int port = server.port();
        server.stop(); // the account request fails: continue comes back for another try
        page(pager, 2).findViewById(R.id.continueButton).performClick(); // setup complete
        // The button being visible again shows that the failed request has completed.
        waitFor(() -> page(pager, 2).findViewById(R.id.continueButton).getVisibility() == View.VISIBLE);
        server = StubServer.start(port);
        // Signs in again against the restarted server before the retry.
        signIn("+1 555 010 2000");
        page(pager, 2).findViewById(R.id.continueButton).performClick();

        Intent home = nextScreen();
        assertTrue(AppPreferences.isWelcomeScreens());
        assertEquals(VehicleDetailsActivity.class.getName(), home.getComponent().getClassName());
        // The seed driver's vehicle id is passed to the home as an extra.
        assertEquals("11", home.getStringExtra("VEHICLE_ID"));
        // the tracker set-up, which fails while the pages are not done, is asked for again
        assertNotEquals(setupBefore, WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("tracker_setup").get());
    }

    private void signIn(String phone) {
        ScreenTests.signIn(server, phone);
    }

    /** A new account (the sign-up screen's call), signed in: it owes the regular terms. */
    private void signUp(String phone) {
        // blockingFirst waits for the account to be created, and the sign-in uses the code the
        // server issued for that phone, so the account is signed in when this returns.
        repository.createContact("Sam Lee", "sam" + phone.substring(phone.length() - 4) + "@drivers.example", phone).blockingFirst();
        repository.signIn(phone, server.code(phone)).blockingAwait();
    }

    private CurrentUserQuery.CurrentUser currentUser() {
        // Fetches the app configuration synchronously and takes the current user from it; when
        // signed out this throws, which the decline test relies on.
        return repository.getAppConfig().blockingFirst().c.getCurrentUser();
    }

    /** The terms screen as the code screen opens it, once the page has loaded (buttons enabled). */
    private Activity termsShown() throws Exception {
        Activity tos = start(TosActivity.class, new Intent().putExtra("hide_back", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        loaded(tos, "<h1>Terms of use</h1>");
        return tos;
    }

    /** Waits for the terms page; the web view then reports it drawn, and as it fits both buttons enable. */
    private static void loaded(Activity tos, String heading) throws Exception {
        WebView web = tos.findViewById(R.id.webTos);
        // Matching the heading tells the regular page from the extended one, since the same web
        // view reloads for both.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(heading));
        // Robolectric does not render the page, so the client's onPageFinished is called by hand
        // to let the screen react as if it had drawn.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        // A full second of looper time lets delayed work queued after the page finishes run before
        // the button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(tos.findViewById(R.id.btnAccept).isEnabled());
    }

    private static Activity start(Class<? extends Activity> type, Intent intent) {
        // setClass overrides any component already set, so callers can pass an empty intent;
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return activity;
    }

    private static View page(ViewPager pager, int position) {
        // requireView throws if the page has no view yet, failing the test instead of returning
        // null.
        return ((WelcomePagerAdapter) pager.getAdapter()).p(position).requireView();
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array because the lambda can only capture effectively final locals;
        // getNextStartedActivity removes the intent from the queue, so it is kept the moment it
        // appears.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Steps the paused clock until the condition holds; the requests run on Rx io threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the looper clock 20 ms and sleeps 20 ms of real time, so the wait lasts
        // at least about five seconds before it fails.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Real time passes so the Rx io threads can finish their requests between looper
            // steps.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private static void idle() {
        // idleFor advances the main looper's clock by 20 ms and runs whatever falls due, which a
        // plain idle() would not do for delayed tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
