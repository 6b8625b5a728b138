/*
 * Drives the FAQ list and answer, the support and content pages, the release notes and the
 * diagnostic screen against a StubServer, signing in before each test. Screens are built with
 * Robolectric, and results that arrive asynchronously are polled with waitFor. List contents are
 * read by forcing a RecyclerView layout and collecting row titles, and page contents are read from
 * the HTML each web view last loaded. The class-wide server is stopped and restarted on its old
 * port by the failure test. shownHtml stores the screen it builds in shown, so a test can check
 * that screen's title.
 */
package com.obromex.drivewise.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import app.common.AppPreferences;

import com.obromex.drivewise.network.AppUpdatedCheckWorker;
import com.obromex.drivewise.screens.appdiagnostic.AppDiagnosticActivity;
import com.obromex.drivewise.screens.contentpage.ContentPageActivity;
import com.obromex.drivewise.screens.discountscore.DiscountScoreActivity;
import com.obromex.drivewise.screens.faq.answer.FaqAnswerActivity;
import com.obromex.drivewise.screens.faq.list.FaqActivity;
import com.obromex.drivewise.screens.releasenotes.ReleaseNotesActivity;
import com.obromex.drivewise.screens.splash.SplashActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import starter.AppRunner;

import starter.ScreenTests;
import stubserver.StubServer;

/** FAQ, support and content pages, release notes and the app diagnostic, against the stand-in API. */
@RunWith(AppRunner.class)
public class HelpScreensTest {
    private static final String PHONE = "+1 555 010 2000";

    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by shownHtml, and read by contentPageOpensFromItsLink to check each opened page's
     * title.
     */
    private FragmentActivity shown;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        ScreenTests.signIn(server, PHONE);
    }

    @Test
    public void faqSectionsExpandSearchNarrowsAndAnAnswerOpens() throws Exception {
        Activity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // Waits for the rows, not just the count, because while loading the list holds an extra
        // row.
        waitFor(() -> rows(list).equals(List.of("Getting started", "Trips and score")));
        assertEquals(2, list.getAdapter().getItemCount()); // the loading row is gone

        // Clicking a section title expands it, placing its two questions directly under it and
        // before the next section.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title).performClick();
        waitFor(() -> rows(list).equals(List.of("Getting started", "How do I sign in?", "Does the app use much battery?", "Trips and score")));

        ((EditText) faq.findViewById(R.id.search)).setText("speed limit");
        waitFor(() -> rows(list).equals(List.of("What counts as speeding?")));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title).performClick();
        Intent answer = shadowOf(app).getNextStartedActivity();
        // The answer screen is told which item to load only through the faq_item_id extra.
        assertEquals("3", answer.getStringExtra("faq_item_id"));
        assertEquals(FaqAnswerActivity.class.getName(), answer.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(FaqAnswerActivity.class, answer).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        // The answer HTML loads asynchronously, so the test waits until the web view has had data
        // loaded into it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("posted speed limit"));
        assertEquals("What counts as speeding?", ((TextView) screen.findViewById(R.id.question)).getText().toString());
    }

    @Test
    public void aFailedRequestEndsEachHelpScreensLoadingWithItsError() throws Exception {
        // The port is kept so the finally block can bring the server back where the app was
        // already sending requests, for the tests that follow.
        int port = server.port();
        server.stop();
        try {
            Activity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
            RecyclerView list = faq.findViewById(R.id.recyclerView);
            // A failed load must leave the list empty, with the loading row removed, and show the
            // server-error snackbar.
            waitFor(() -> list.getAdapter().getItemCount() == 0 && serverError(faq));

            Activity answer = Robolectric.buildActivity(FaqAnswerActivity.class,
                    new Intent(app, FaqAnswerActivity.class).putExtra("faq_item_id", "3")).setup().get();
            waitFor(() -> serverError(answer));

            Intent braking = new Intent(app, ContentPageActivity.class).putExtra("type", "braking");
            Activity page = Robolectric.buildActivity(ContentPageActivity.class, braking).setup().get();
            waitFor(() -> serverError(page));
            // The blurring overlay must not stay visible once the page's load has failed.
            assertFalse(page.findViewById(R.id.blurringView).isShown());
        } finally {
            // The static field is reassigned, so the @AfterClass method stops the restarted
            // server.
            server = StubServer.start(port);
        }
    }

    /**
     * Looks up the Material snackbar's text by id. It is null when no snackbar is showing, and
     * otherwise its text is compared with the app's server-error string.
     */
    private static boolean serverError(Activity screen) {
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        return message != null && message.getText().toString().equals(screen.getString(R.string.error_server_error));
    }

    @Test
    public void supportPageShowsTheServersContent() throws Exception {
        Activity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
        ListView drawer = screen.findViewById(R.id.right_drawer);
        // The support entry is found by its shown title, not by a fixed position. Its index then
        // serves as both the position and the id of the click.
        int support = drawerItems(drawer).indexOf(app.getString(R.string.menu_support));
        drawer.performItemClick(drawer.getAdapter().getView(support, null, drawer), support, support);
        assertTrue(shownHtml(screen, WebActivity.class).contains("<h1>Support</h1>"));
    }

    @Test
    public void contentPageOpensFromItsLink() throws Exception {
        Intent score = new Intent(app, DiscountScoreActivity.class).putExtra("VEHICLE_ID", "11");
        Activity screen = Robolectric.buildActivity(DiscountScoreActivity.class, score).setup().get();
        screen.findViewById(R.id.btnBraking).performClick();
        assertTrue(shownHtml(screen, ContentPageActivity.class).contains("Keep a safe distance to brake gently."));
        // Each pair holds a button id and the string resource of the title expected on the page
        // that button opens.
        int[][] links = {{R.id.btnTimeOfDay, R.string.discountScore_timeOfDay}, {R.id.btnCallUsage, R.string.discountScore_callUsage},
                {R.id.btnDiscountEstimate, R.string.learnMore_scoringDetails}};
        for (int[] link : links) { // every page the app opens is there, under its own title
            screen.findViewById(link[0]).performClick();
            // Only checks that some HTML page loaded, since each link opens different content.
            assertTrue(shownHtml(screen, ContentPageActivity.class).startsWith("<p>"));
            assertEquals(app.getString(link[1]), shown.getTitle().toString());
        }
        Activity home = Robolectric.buildActivity(VehicleDetailsActivity.class, new Intent(app, VehicleDetailsActivity.class).putExtra("VEHICLE_ID", "11")).setup().get();
        // The home screen's phone checkbox opens a content page of its own.
        home.findViewById(R.id.cbPhone).performClick();
        assertTrue(shownHtml(home, ContentPageActivity.class).contains("Phone events"));
    }

    @Test
    public void releaseNotesShowAfterAVersionChangeAndNotTwice() throws Exception {
        String user = AppPreferences.getUserId();
        // A stored version that differs from the app's current one is what makes the check worker
        // post a release-notes notification.
        AppPreferences.setStoredVersion(user, "7.0.0");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        assertEquals(ListenableWorker.Result.success(), checkWorker().doWork());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Trip details improved", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        AppPreferences.setWelcomeScreens(true); // onboarding was done before the update
        // Welcome screens are marked done first, so the splash, started from the notification's
        // saved intent, routes to the release notes.
        Activity router = Robolectric.buildActivity(SplashActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        // A one-element array lets the waitFor lambda keep the started intent, since a lambda can
        // only capture effectively final locals.
        Intent[] shown = new Intent[1];
        waitFor(() -> (shown[0] = shadowOf(router).getNextStartedActivity()) != null);
        assertEquals(ReleaseNotesActivity.class.getName(), shown[0].getComponent().getClassName());

        Activity notes = Robolectric.buildActivity(ReleaseNotesActivity.class, shown[0]).setup().get();
        WebView web = notes.findViewById(R.id.webTos);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<li>Events on the trip map.</li>"));
        notes.findViewById(R.id.btnContinue).performClick();
        // Continuing stores the current version, which is why the second worker run has nothing to
        // announce.
        assertEquals("7.1.0", AppPreferences.getStoredVersion(user));
        assertTrue(shadowOf(app).getNextStartedActivity() != null); // on to the home router's screen

        // Clearing the earlier notification first means a count of 0 shows that the second run
        // posted none.
        notifications.cancelAll();
        assertEquals(ListenableWorker.Result.success(), checkWorker().doWork());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void diagnosticListsEachCheckWithItsState() throws Exception {
        // Location permission is granted and tracking is turned off, so one check passes and one
        // fails, and the summary shows the incorrect state.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        AppPreferences.setTripTracking(false);
        Activity screen = Robolectric.buildActivity(AppDiagnosticActivity.class).setup().get();
        // Runs the tasks queued on the main looper so the diagnostic rows exist before the list is
        // read.
        idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        layout(list);
        List<String> titles = rows(list);
        // containsAll allows other rows besides these three. The full title list serves as the
        // failure message.
        assertTrue(titles.toString(), titles.containsAll(List.of(app.getString(R.string.appDiagnostic_locationPermission),
                app.getString(R.string.appDiagnostic_tracking), app.getString(R.string.appDiagnostic_wiFi))));
        assertTrue(row(list, R.string.appDiagnostic_locationPermission).isActivated());
        assertFalse(row(list, R.string.appDiagnostic_tracking).isActivated());
        assertEquals(app.getString(R.string.appDiagnostic_state_incorrect), ((TextView) screen.findViewById(R.id.summary)).getText().toString());

        row(list, R.string.appDiagnostic_locationPermission).performClick();
        // Tapping the location-permission row opens the system's app details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    private AppUpdatedCheckWorker checkWorker() {
        // Each call builds a fresh worker. Callers run doWork directly on the test thread.
        return TestWorkerBuilder.from(app, AppUpdatedCheckWorker.class, Executors.newSingleThreadExecutor()).build();
    }

    /** The screen the last starter asked for, built from its intent (kept in shown); the HTML its web view shows. */
    private String shownHtml(Activity from, Class<? extends Activity> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        FragmentActivity screen = shown = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        // The web view is the view of the fragment in contentFrame. requireView throws if that
        // fragment has no view yet.
        WebView web = (WebView) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static List<String> drawerItems(ListView drawer) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // getView with a null convert view builds a new row for each position, so titles are
            // read without the drawer being laid out.
            titles.add(((TextView) drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * Searches only the rows laid out as children. Each child is cast to TextView, and if no title
     * matches, an AssertionError names the missing one.
     */
    private static TextView row(RecyclerView list, int titleId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().equals(list.getContext().getString(titleId))) {
                return row;
            }
        }
        throw new AssertionError("no row " + list.getContext().getString(titleId));
    }

    private static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row is either a TextView itself or holds one with id title. Rows with neither are
            // skipped.
            TextView title = list.getChildAt(i) instanceof TextView ? (TextView) list.getChildAt(i) : list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                texts.add(title.getText().toString());
            }
        }
        return texts;
    }

    private static void layout(RecyclerView list) {
        // 1 << 30 sets the EXACTLY mode bits, so the list measures at exactly 1080 by 4000. Only
        // rows that fit in that space become children.
        list.measure(1080 | 1 << 30, 4000 | 1 << 30);
        list.layout(0, 0, 1080, 4000);
    }

    private static void idle() {
        // Runs every task due on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
