package com.obromex.drivewise.screens.tbyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.CurrentUserQuery;
import app.schema.TrialStatus;

import com.obromex.drivewise.network.TrialCheckWorker;
import com.obromex.drivewise.screens.tbyb.contactagent.ContactAgentActivity;
import com.obromex.drivewise.screens.tbyb.dortania.DortaNiaActivity;
import com.obromex.drivewise.screens.tbyb.signup.SingUpActivity;
import com.obromex.drivewise.screens.tbyb.standby.StandByActivity;
import com.obromex.pembridge.uat.R;

import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The free trial through its screens against the stand-in API (seed trial user 94025). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class TrialFlowTest {
    private StubServer server;
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance();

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

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void signInAsTrialUser() {
        repository.signIn("7d1c2b9e-55a0-4d7c-8b8e-2f2a7c0e4b21", "trial-key-7d1c2b9e").blockingAwait();
    }

    private CurrentUserQuery.CurrentUser currentUser() {
        return repository.getAppConfig().d().c.getCurrentUser();
    }

    @Test
    public void aNewTrialStartsAndLandsOnTheTrialHome() throws Exception {
        Activity signUp = Robolectric.buildActivity(SingUpActivity.class).setup().get();
        type(signUp, R.id.etPostalCode, "94062");
        assertTrue(!signUp.findViewById(R.id.button).isEnabled());
        signUp.findViewById(R.id.accept).performClick();
        signUp.findViewById(R.id.button).performClick();
        // a new trial owes the trial terms first
        Intent next = await(() -> shadowOf(signUp).getNextStartedActivity());
        assertEquals("com.obromex.drivewise.screens.tos.TosActivity", next.getComponent().getClassName());

        CurrentUserQuery.CurrentUser user = currentUser();
        assertEquals(TrialStatus.IN_PROGRESS, user.getTrialStatus());
        String vehicleId = user.getDriver().getPrimaryVehicle().getId();
        Intent home = new Intent(signUp, TbybActivity.class).putExtra("VEHICLE_ID", vehicleId);
        Activity tbyb = Robolectric.buildActivity(TbybActivity.class, home).setup().get();
        TextView created = await(() -> {
            TextView v = tbyb.findViewById(R.id.tvAccountCreated);
            return v != null && v.getText().length() > 0 ? v : null;
        });
        assertEquals(tbyb.getString(R.string.noTrip_tbybAccountCreated, tbyb.getString(R.string.app_name_short)),
                created.getText().toString());
    }

    @Test
    public void aFinishedTrialShowsItsResultsAndRestartOrFinishReachTheServer() throws Exception {
        signInAsTrialUser();
        repository.getProfile().d(); // completeTrial, as the status flow would send it
        Activity results = Robolectric.buildActivity(DortaNiaActivity.class).setup().get();
        TextView trips = results.findViewById(R.id.tripsCompleted);
        await(() -> "...".equals(trips.getText().toString()) ? null : trips);
        assertNotEquals("0", trips.getText().toString());

        results.findViewById(R.id.contactAgent).performClick();
        Intent contact = await(() -> shadowOf(results).getNextStartedActivity());
        assertEquals(ContactAgentActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("94025", contact.getStringExtra("user"));

        results.findViewById(R.id.tryAgain).performClick();
        await(() -> shadowOf(results).getNextStartedActivity());
        assertEquals(TrialStatus.IN_PROGRESS, currentUser().getTrialStatus());
    }

    @Test
    public void contactAnAgentSendsTheRequest() throws Exception {
        signInAsTrialUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactAgentActivity.class).putExtra("user", "94025");
        Activity form = Robolectric.buildActivity(ContactAgentActivity.class, intent).setup().get();
        assertEquals("94025", ((EditText) form.findViewById(R.id.etPostalCode)).getText().toString());
        type(form, R.id.etFirstName, "Sam");
        type(form, R.id.etLastName, "Lee");
        type(form, R.id.etEmail, "sam@drivers.example");
        type(form, R.id.etPhone, "5550104000");
        form.findViewById(R.id.btnSubmit).performClick();
        await(() -> form.isFinishing() ? form : null);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(TrialStatus.CONTACT_AGENT, currentUser().getTrialStatus());
    }

    @Test
    public void standByButtonsLeadWhereTheCodeSays() throws Exception {
        signInAsTrialUser();
        repository.getProfile().d(); // completeTrial: driver status DRAFT enables the button
        Activity standBy = Robolectric.buildActivity(StandByActivity.class).setup().get();
        await(() -> standBy.findViewById(R.id.button).isEnabled() ? standBy : null);
        standBy.findViewById(R.id.tvCallUs).performClick();
        assertEquals("com.obromex.drivewise.screens.web.WebActivity",
                shadowOf(standBy).getNextStartedActivity().getComponent().getClassName());

        standBy.findViewById(R.id.button).performClick();
        Intent first = await(() -> shadowOf(standBy).getNextStartedActivity());
        Intent second = shadowOf(standBy).getNextStartedActivity();
        assertEquals("com.obromex.drivewise.screens.welcome.WelcomeActivity", first.getComponent().getClassName());
        assertEquals("com.obromex.drivewise.screens.signup.SingUpActivity", second.getComponent().getClassName());
    }

    @Test
    public void theWorkerReactsToTheServersTrialStatus() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.setTrial(true);
        signInAsTrialUser();
        TrialCheckWorker running = TestListenableWorkerBuilder.from(context, TrialCheckWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), running.doWork());
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag("SetupTrackerWorker").get().isEmpty());

        // a driver who is no longer on a trial: tracker setup is rescheduled to stop tracking
        repository.updatePhone("+15550102000").blockingFirst();
        repository.signIn("+15550102000", server.code("+15550102000")).blockingAwait();
        TrialCheckWorker ended = TestListenableWorkerBuilder.from(context, TrialCheckWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), ended.doWork());
        List<WorkInfo> setup = WorkManager.getInstance(context).getWorkInfosByTag("SetupTrackerWorker").get();
        assertEquals(1, setup.size());
    }
}
