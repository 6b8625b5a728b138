package app.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.parsers.DriveWiseRepository;
import app.common.ApplicationHolder;

import com.obromex.drivewise.screens.code.LoginCodeActivity;
import com.obromex.drivewise.screens.signin.phone.LoginPhoneEmailActivity;
import com.obromex.drivewise.screens.signup.SingUpActivity;
import com.obromex.pembridge.uat.R;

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

/** Sign in by phone and code, and sign up, through the app's screens against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class SignInFlowTest {
    private static final String PHONE = "+15550102000";

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
        ApplicationHolder.instance.init(RuntimeEnvironment.getApplication());
        DriveWiseRepository.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Idles the main looper until the value appears (Rx io work runs on real threads). */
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

    private Activity codeScreen(Intent intent) {
        return Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
    }

    @Test
    public void signsInByPhoneWithTheIssuedCodeAndLeavesForTermsOrHome() throws Exception {
        Activity login = Robolectric.buildActivity(LoginPhoneEmailActivity.class).setup().get();
        type(login, R.id.etPhone, "5550102000");
        login.findViewById(R.id.btnNext).performClick();
        Intent codeIntent = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(LoginCodeActivity.class.getName(), codeIntent.getComponent().getClassName());

        Activity code = codeScreen(codeIntent);
        type(code, R.id.etHidden, server.code(PHONE));
        Intent next = await(() -> shadowOf(code).getNextStartedActivity());
        String target = next.getComponent().getClassName();
        assertTrue(target, target.matches(".*\\.(TosActivity|TosUpdatedActivity|WelcomeScreensActivity|"
                + "ReleaseNotesActivity|TbybActivity|VehicleDetailsActivity)"));
    }

    @Test
    public void aWrongCodeShowsTheInvalidCodeMessage() throws Exception {
        DriveWiseRepository.getInstance().updatePhone(PHONE).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class).putExtra("phone", PHONE);
        Activity code = codeScreen(intent);
        String wrong = "000000".equals(server.code(PHONE)) ? "111111" : "000000";
        type(code, R.id.etHidden, wrong);
        String message = code.getString(R.string.error_code_invalid);
        await(() -> {
            View v = code.findViewById(com.google.android.material.R.id.snackbar_text);
            return v != null && message.equals(((TextView) v).getText().toString()) ? v : null;
        });
        assertEquals("", ((EditText) code.findViewById(R.id.etHidden)).getText().toString());
        assertEquals(null, shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrMalformedPhoneIsRefused() {
        Activity login = Robolectric.buildActivity(LoginPhoneEmailActivity.class).setup().get();
        View next = login.findViewById(R.id.btnNext);
        assertFalse(next.isEnabled());
        type(login, R.id.etPhone, "555010");
        assertFalse(next.isEnabled());
        type(login, R.id.etPhone, "5550102000");
        assertTrue(next.isEnabled());
    }

    @Test
    public void signUpSendsTheMutationAndOpensTheCodeScreen() throws Exception {
        Activity signUp = Robolectric.buildActivity(SingUpActivity.class).setup().get();
        type(signUp, R.id.phoneField, "Alex Morgan");
        type(signUp, R.id.codeField, "5550103000");
        type(signUp, R.id.emailField, "alex@drivers.example");
        signUp.findViewById(R.id.continueButton).performClick();
        Intent codeIntent = await(() -> shadowOf(signUp).getNextStartedActivity());
        assertEquals(LoginCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        assertTrue(codeIntent.getBooleanExtra("create_account", false));
        assertNotNull(server.code("+15550103000"));
    }
}
