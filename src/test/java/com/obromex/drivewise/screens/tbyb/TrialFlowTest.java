/*
 * Walks the free trial through its screens: starting one from the welcome screen, its home, its
 * results, contacting an agent, standing by and expiry. It also covers two pieces of background
 * work tied to the trial. A StubServer runs once per class, and tests sign in either as a seeded
 * driver given as a uuid and key pair or as a new trial from getPostalInfo. Every screen opened
 * through start is recorded in screens and torn down after each test, and start idles the main
 * looper so each screen's first work has run before it is returned. Lambdas passed to await return
 * null for not yet and the awaited value once it is ready.
 */
package com.obromex.drivewise.screens.tbyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.await;
import static starter.ScreenTests.type;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.CurrentUserQuery;
import app.schema.TrialStatus;

import com.obromex.drivewise.network.TrialCheckWorker;
import com.obromex.drivewise.screens.releasenotes.ReleaseNotesActivity;
import com.obromex.drivewise.screens.tbyb.contactagent.ContactAgentActivity;
import com.obromex.drivewise.screens.tbyb.dortania.DortaNiaActivity;
import com.obromex.drivewise.screens.tbyb.standby.StandByActivity;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import starter.AppRunner;
import stubserver.StubServer;

/** The free trial through its screens, under the app's own Application, against the stand-in API. */
@RunWith(AppRunner.class)
public class TrialFlowTest {
    private static StubServer server;
    /** The seed's trial driver (StartTrialMutation's uuid and auth key), whose trial has one trip. */
    private static final Pair<String, String> TRIAL_DRIVER = new Pair<>("7d1c2b9e-55a0-4d7c-8b8e-2f2a7c0e4b21", "trial-key-7d1c2b9e");
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance();
    /**
     * Controllers of every activity opened through start, in opening order, for closeScreens.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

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
    public void firstRunDone() {
        AppPreferences.setWelcomeScreens(true); // the first-run pager is its own job
    }

    /** Closes the screens, which stops their presenters' reloads (the trial home reloads every 5 s). */
    @After
    public void closeScreens() {
        // Each controller is taken through pause, stop and destroy in that order, and then the
        // looper is idled so that work posted on the way out runs before the next test.
        for (ActivityController<? extends Activity> screen : screens) screen.pause().stop().destroy();
        idle();
    }

    @Test
    public void aNewTrialStartsFromWelcomeAndLandsOnTheTrialHome() throws Exception {
        // Built directly, not through start, so it is not in screens.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btnTry).performClick();
        Activity signUp = start(shadowOf(welcome).getNextStartedActivity());
        type(signUp, R.id.etPostalCode, "94062");
        assertFalse(signUp.findViewById(R.id.button).isEnabled()); // the trial terms box is not ticked
        signUp.findViewById(R.id.accept).performClick();
        signUp.findViewById(R.id.button).performClick();

        // The terms screen's intent is waited for, not read at once.
        Activity terms = start(await(() -> shadowOf(signUp).getNextStartedActivity()));
        WebView web = terms.findViewById(R.id.webTos);
        // Waits for the terms HTML to be handed to the WebView, whose data must contain the trial
        // terms heading.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Trial terms"));
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand and the looper
        // is idled before Accept is clicked.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        idle();
        terms.findViewById(R.id.btnAccept).performClick();

        // The next screen is taken from the Application's queue, not the terms activity's.
        Activity notes = start(nextScreen(RuntimeEnvironment.getApplication()));
        assertEquals(ReleaseNotesActivity.class, notes.getClass()); // a new user has not seen them yet
        View next = notes.findViewById(R.id.btnContinue);
        await(() -> next.getVisibility() == View.VISIBLE ? next : null).performClick();
        Intent home = nextScreen(RuntimeEnvironment.getApplication());
        assertEquals(TbybActivity.class.getName(), home.getComponent().getClassName());
        Activity tbyb = start(home);
        TextView created = tbyb.findViewById(R.id.tvAccountCreated);
        // The expected text is noTrip_tbybAccountCreated formatted with app_name_short.
        String ready = tbyb.getString(R.string.noTrip_tbybAccountCreated, tbyb.getString(R.string.app_name_short));
        // the layout's own words (the home's) show until the code sets the trial's
        await(() -> ready.contentEquals(created.getText()) ? created : null);
        assertEquals(ready, created.getText().toString());
        assertTrue(created.isShown()); // not inside the trip content it hides
        TextView status = tbyb.findViewById(R.id.status);
        // With no trip yet, the status reads as waiting for data.
        assertEquals(tbyb.getString(R.string.vehicleDetails_driveStatus_waitingForData), status.getText().toString());
        assertEquals(View.GONE, tbyb.findViewById(R.id.statusAddress).getVisibility()); // no place: no blank line
    }

    @Test
    public void theTrialHomeShowsTheLastTrip() throws Exception {
        signIn(TRIAL_DRIVER);
        Activity tbyb = start(new Intent(RuntimeEnvironment.getApplication(), TbybActivity.class).putExtra("VEHICLE_ID", "21"));
        TextView stop = tbyb.findViewById(R.id.tvTripStopAddress);
        // TRIAL_DRIVER's one trip fills the stop address and hides the no-trip text, and the
        // status reads parked.
        await(() -> stop.getText().length() > 0 ? stop : null);
        assertEquals(View.GONE, tbyb.findViewById(R.id.tvNoTrip).getVisibility());
        assertEquals(tbyb.getString(R.string.vehicleDetails_driveStatus_parked), ((TextView) tbyb.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void aFinishedTrialShowsItsResultsAndRestartReachesTheServer() throws Exception {
        signIn(TRIAL_DRIVER);
        repository.getProfile().blockingFirst(); // CompleteTrialMutation: the program has ended
        Activity tbyb = start(new Intent(RuntimeEnvironment.getApplication(), TbybActivity.class).putExtra("VEHICLE_ID", "21"));
        // A finished trial sends its home straight on to the results screen.
        Intent resultsIntent = nextScreen(tbyb);
        assertEquals(DortaNiaActivity.class.getName(), resultsIntent.getComponent().getClassName());

        Activity results = start(resultsIntent);
        TextView trips = results.findViewById(R.id.tripsCompleted);
        // The screen shows "..." until the results load, and the one seeded trip makes the count
        // "1".
        await(() -> "...".equals(trips.getText().toString()) ? null : trips);
        assertEquals("1", trips.getText().toString());

        results.findViewById(R.id.contactAgent).performClick(); // finish: on to an agent
        Intent contact = nextScreen(results);
        assertEquals(ContactAgentActivity.class.getName(), contact.getComponent().getClassName());
        // The agent screen receives the postal code in the "user" extra.
        assertEquals("94025", contact.getStringExtra("user"));

        results.findViewById(R.id.tryAgain).performClick(); // better discount: RestartTrialMutation
        // Try again starts the trial home from the Application. Read back with currentUser, the
        // server then holds the trial IN_PROGRESS with programEnded false.
        Intent home = nextScreen(RuntimeEnvironment.getApplication());
        assertEquals(TbybActivity.class.getName(), home.getComponent().getClassName());
        CurrentUserQuery.CurrentUser user = currentUser();
        assertEquals(TrialStatus.IN_PROGRESS, user.getTrialStatus());
        assertFalse(user.getDriver().getPrimaryVehicle().getProgramEnded());
    }

    @Test
    public void theResultsOfATrialWithNoTripsShowZero() throws Exception {
        newTrial();
        Activity results = start(new Intent(RuntimeEnvironment.getApplication(), DortaNiaActivity.class));
        TextView trips = results.findViewById(R.id.tripsCompleted);
        await(() -> "...".equals(trips.getText().toString()) ? null : trips);
        // A new trial has no trips, so the count that replaces "..." is "0".
        assertEquals("0", trips.getText().toString());
    }

    @Test
    public void contactingAnAgentSendsTheRequestAndTheTrialHomeThenStandsBy() throws Exception {
        newTrial();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactAgentActivity.class).putExtra("user", "94062");
        Activity form = start(intent);
        // The "user" extra pre-fills the postal code field.
        assertEquals("94062", ((EditText) form.findViewById(R.id.etPostalCode)).getText().toString());
        type(form, R.id.etFirstName, "Sam");
        type(form, R.id.etLastName, "Lee");
        type(form, R.id.etEmail, "sam.lee@drivers.example");
        type(form, R.id.etPhone, "5550104000");
        form.findViewById(R.id.btnSubmit).performClick();
        // The form finishes with RESULT_OK, after which the server holds CONTACT_AGENT.
        await(() -> form.isFinishing() ? form : null);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(TrialStatus.CONTACT_AGENT, currentUser().getTrialStatus());

        Activity tbyb = start(new Intent(RuntimeEnvironment.getApplication(), TbybActivity.class).putExtra("VEHICLE_ID", vehicleId()));
        // With CONTACT_AGENT, the trial home moves straight on to StandByActivity.
        Intent next = nextScreen(tbyb);
        assertEquals(StandByActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void standByHelpsAndItsButtonLogsOutToSignUp() throws Exception {
        newTrial();
        repository.getProfile().blockingFirst(); // completeTrial: driver status DRAFT enables the button
        Activity standBy = start(new Intent(RuntimeEnvironment.getApplication(), StandByActivity.class));
        // The button is waited on until it is enabled, which the profile read above brings about.
        await(() -> standBy.findViewById(R.id.button).isEnabled() ? standBy : null);
        standBy.findViewById(R.id.tvCallUs).performClick();
        assertEquals("com.obromex.drivewise.screens.web.WebActivity",
                shadowOf(standBy).getNextStartedActivity().getComponent().getClassName());

        standBy.findViewById(R.id.button).performClick();
        // The button starts both the welcome and the sign-up screens. Their order is not assumed,
        // so both are collected and checked by membership.
        List<String> next = new ArrayList<>();
        next.add(await(() -> shadowOf(standBy).getNextStartedActivity()).getComponent().getClassName());
        next.add(shadowOf(standBy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.contains(WelcomeActivity.class.getName()));
        assertTrue(next.contains("com.obromex.drivewise.screens.signup.SingUpActivity"));
        // Logging out cleared the stored user id.
        assertNull(AppPreferences.getUserId());
    }

    @Test
    public void anExpiredTrialIsSentToLogin() throws Exception {
        // This seeded driver's trial has expired, so when launched from the icon the app goes to
        // WelcomeActivity.
        signIn(new Pair<>("0e4f6a8b-2c1d-4e3f-9a5b-7c6d8e9f0a41", "trial-key-0e4f6a8b"));
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launcher);
        Intent next = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theWorkerRestartsTrackerSetupOnlyWhenTheTrialHasEnded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        newTrial();
        assertTrue(AppPreferences.isTrial());
        // A snapshot of the SetupTrackerWorker work, taken before the worker runs.
        List<WorkInfo> before = WorkManager.getInstance(context).getWorkInfosByTag("SetupTrackerWorker").get();
        // TestListenableWorkerBuilder builds the worker outside WorkManager, so doWork runs inline
        // on this thread. For a driver still on a trial, the SetupTrackerWorker list stays as it
        // was.
        TrialCheckWorker running = TestListenableWorkerBuilder.from(context, TrialCheckWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), running.doWork());
        assertEquals(before, WorkManager.getInstance(context).getWorkInfosByTag("SetupTrackerWorker").get());

        // a driver who is no longer on a trial: tracker setup is scheduled again to stop tracking
        repository.updatePhone("+15550102000").blockingFirst();
        // The phone is attached first and then signed in with the code the StubServer holds for
        // it.
        repository.signIn("+15550102000", server.code("+15550102000")).blockingAwait();
        TrialCheckWorker ended = TestListenableWorkerBuilder.from(context, TrialCheckWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), ended.doWork());
        assertNotEquals(before, WorkManager.getInstance(context).getWorkInfosByTag("SetupTrackerWorker").get());
    }

    @Test
    public void aTrialDriversTripStartSchedulesTheTrialCheck() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        newTrial();
        // No TrialCheck work exists before the trip starts.
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag("TrialCheck").get().isEmpty());
        // Location and phone-state permissions are granted on the Application shadow before the
        // service is started.
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE);
        ModusTracking.startService();
        // startService only queues the intent. The service is built from it and given
        // onStartCommand with flags 0 and start id 1.
        ServiceController<TrackingService> service = Robolectric.buildService(TrackingService.class,
                shadowOf((android.app.Application) context).getNextStartedService()).create().startCommand(0, 1);
        try {
            service.get().onEvent("start_moving", new Date(), null); // the module reports its states to the Application
            assertFalse(WorkManager.getInstance(context).getWorkInfosByTag("TrialCheck").get().isEmpty());
        } finally {
            service.destroy();
            ModusTracking.uninstall(); // the module is one per process
        }
    }

    /** Started on the first screen that names an activity (permission requests name none). */
    private static Intent nextScreen(Context from) throws InterruptedException {
        // Intents without a component are discarded one by one and are not put back. The first
        // intent that names a class is returned, or null once the queue is empty, which keeps
        // await waiting.
        return await(() -> {
            Intent next;
            while ((next = (from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                    : shadowOf((android.app.Application) from).getNextStartedActivity())) != null && next.getComponent() == null) {
            }
            return next;
        });
    }

    /** A new trial as the sign-up screen starts it (StartTrialMutation), signed in with its credentials. */
    private void newTrial() {
        signIn(repository.getPostalInfo("94062").blockingFirst());
    }

    private void signIn(Pair<String, String> credentials) {
        repository.signIn(credentials.first, credentials.second).blockingAwait();
        currentUser(); // the app's user parser stores the user id and the trial flag
        // Must follow currentUser, since that call stores the user id read here.
        AppPreferences.setStoredVersion(AppPreferences.getUserId(), "7.1.0"); // release notes seen (their own job)
    }

    private String vehicleId() {
        return currentUser().getDriver().getPrimaryVehicle().getId();
    }

    private CurrentUserQuery.CurrentUser currentUser() {
        return repository.getAppConfig().blockingFirst().c.getCurrentUser();
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        // Whichever activity the intent names is built through setup and recorded for
        // closeScreens, and the looper is idled before it is returned.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }



    private static void idle() {
        // Runs every task due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
