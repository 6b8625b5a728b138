package com.obromex.drivewise.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.CurrentUserQuery;
import app.onboarding.WelcomePagerAdapter;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.obromex.pembridge.uat.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The terms screens (accept or decline owed terms, acknowledge updated ones) and the first-run
 * pages, as the app reaches them after sign-in, against the stand-in API. Screens are started by
 * the names the app's intents carry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class TermsAndOnboardingTest {
    private static final String NEW_DRIVER = "+1 555 010 2009";

    private StubServer server;
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance2();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        repository.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void acceptingOwedTermsLeadsOnAndIsRecorded() throws Exception {
        signUp();
        Activity tos = termsShown();

        tos.findViewById(R.id.btnAccept).performClick();

        assertEquals("com.obromex.drivewise.screens.welcome.screens.WelcomeScreensActivity", nextScreen().getComponent().getClassName());
        CurrentUserQuery.CurrentUser user = repository.getAppConfig().blockingFirst().c.getCurrentUser();
        assertNotNull(user.getTosAcceptedAt());
    }

    @Test
    public void decliningTermsSignsOutToWelcome() throws Exception {
        signUp();
        AppPreferences.setWelcomeScreens(true);
        Activity tos = termsShown();

        tos.findViewById(R.id.btnNotAccept).performClick();

        assertEquals("com.obromex.drivewise.screens.welcome.WelcomeActivity", nextScreen().getComponent().getClassName());
        assertTrue(tos.isFinishing());
        assertFalse(AppPreferences.isWelcomeScreens());
        try {
            repository.getAppConfig().blockingFirst();
            fail("still signed in");
        } catch (ApolloHttpException e) {
            assertEquals(401, e.getStatusCode());
        }
    }

    @Test
    public void updatedTermsAcknowledged() throws Exception {
        signIn("+1 555 010 2001");
        assertTrue(repository.getAppConfig().blockingFirst().c.getCurrentUser().getNewTosAvailable());
        Activity updated = start("tosupdated.TosUpdatedActivity", new Intent());

        updated.findViewById(R.id.button).performClick();

        assertEquals("com.obromex.drivewise.screens.welcome.screens.WelcomeScreensActivity", nextScreen().getComponent().getClassName());
        CurrentUserQuery.CurrentUser user = repository.getAppConfig().blockingFirst().c.getCurrentUser();
        assertFalse(user.getNewTosAvailable());
        assertFalse(user.getNewExtendedTosAvailable());
    }

    @Test
    public void onboardingPagesWalkedToTheEndThenHome() throws Exception {
        signIn("+1 555 010 2000");
        Activity welcome = start("welcome.screens.WelcomeScreensActivity", new Intent());
        ViewPager pager = welcome.findViewById(R.id.pager);
        TextView counter = welcome.findViewById(R.id.tvCounter);
        assertEquals("1 of 3", counter.getText().toString());

        page(pager, 0).findViewById(R.id.btnNo).performClick(); // location access: not now
        idle();
        assertEquals("2 of 3", counter.getText().toString());
        page(pager, 1).findViewById(R.id.btnContinue).performClick(); // the Wi-Fi tip
        idle();
        assertEquals("3 of 3", counter.getText().toString());
        page(pager, 2).findViewById(R.id.continueButton).performClick(); // setup complete

        Intent home = nextScreen();
        assertTrue(AppPreferences.isWelcomeScreens());
        assertEquals("com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity", home.getComponent().getClassName());
        assertEquals("11", home.getStringExtra("VEHICLE_ID"));
    }

    private void signIn(String phone) {
        repository.updatePhone(phone).blockingFirst();
        repository.signIn(phone, server.code(phone)).blockingAwait();
    }

    /** A new account (the sign-up screen's call), signed in: it owes the regular terms. */
    private void signUp() {
        repository.createContact("Sam Lee", "sam@drivers.example", NEW_DRIVER).blockingFirst();
        repository.signIn(NEW_DRIVER, server.code(NEW_DRIVER)).blockingAwait();
    }

    /** The terms screen as the code screen opens it, once the page has loaded (buttons enabled). */
    private Activity termsShown() throws Exception {
        Activity tos = start("tos.TosActivity", new Intent().putExtra("hide_back", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        WebView web = tos.findViewById(R.id.webTos);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h1>Terms of use</h1>"));
        // what the web view reports once the page is drawn; the page fits, so both buttons enable
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(tos.findViewById(R.id.btnAccept).isEnabled());
        return tos;
    }

    private static Activity start(String screen, Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName("com.obromex.drivewise.screens." + screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return activity;
    }

    private static View page(ViewPager pager, int position) {
        return ((WelcomePagerAdapter) pager.getAdapter()).p(position).requireView();
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds; the requests run on Rx io threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
