/*
 * Drives the real sign-in and sign-up screens from the Welcome activity against a local server
 * that is started once for the class, and types in the code that server issued. Each step builds
 * the next activity from the intent the previous one recorded, checking its class on the way.
 * Results that arrive later are polled for with ScreenTests.await. All tests share the server, and
 * with it any state the server keeps between them.
 */
package app.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.await;
import static starter.ScreenTests.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.api.parsers.ApiCache;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.obromex.drivewise.screens.code.LoginCodeActivity;
import com.obromex.drivewise.screens.signin.phone.LoginPhoneEmailActivity;
import com.obromex.drivewise.screens.signup.SingUpActivity;
import com.obromex.drivewise.screens.tos.TosActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;
import com.obromex.drivewise.screens.welcome.screens.WelcomeScreensActivity;
import com.obromex.pembridge.uat.R;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import starter.AppRunner;
import stubserver.StubServer;

/** Sign in by phone and code, sign up, and the support page, from the Welcome screen against the stand-in API. */
@RunWith(AppRunner.class)
public class SignInFlowTest {
    private static final String PHONE = "+15550102000";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }



    /** Taps a Welcome button and builds the screen it opens. */
    private static <A extends Activity> A fromWelcome(int button, Class<A> type) {
        // Each call builds a new Welcome screen, so every test starts its flow fresh.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(button).performClick();
        return next(welcome, type);
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // Takes and removes the intent the screen last recorded as started. The class check then
        // fails the test if the wrong screen opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The phone screen with a number typed and Next tapped: the code screen it opens. */
    private static Activity codeScreenFor(String phone) throws Exception {
        Activity login = fromWelcome(R.id.btnSignIn, LoginPhoneEmailActivity.class);
        type(login, R.id.etPhone, phone);
        login.findViewById(R.id.btnNext).performClick();
        // Uses peek rather than get, so the intent stays recorded for next to take.
        await(() -> shadowOf(login).peekNextStartedActivity());
        return next(login, LoginCodeActivity.class);
    }

    @Test
    public void signsInByPhoneWithTheIssuedCodeAndLeavesForTermsOrHome() throws Exception {
        Activity code = codeScreenFor("5550102000");
        // The test types "5550102000" into the phone field but asks the server for the code under
        // PHONE; the sign-in succeeding means the server keyed the code to PHONE.
        type(code, R.id.etHidden, server.code(PHONE));
        Intent next = await(() -> shadowOf(code).getNextStartedActivity());
        // the seed driver has accepted every term: the home router opens the first-run pages
        assertEquals(WelcomeScreensActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSmsConsentHandsInTheIssuedCode() throws Exception {
        Activity code = codeScreenFor("5550102000");
        // Play services, the sender, holds the permission the receiver asks of broadcasters
        shadowOf(code.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // Hands the message to the code screen's receiver; idling then runs what the receiver
        // posted.
        SmsRetrieverClient.deliver(code, "Your code is " + server.code(PHONE) + ".");
        shadowOf(Looper.getMainLooper()).idle();
        // the receiver opens the consent prompt; the user allows it and the prompt hands back the SMS
        ShadowActivity.IntentForResult prompt;
        // The loop stops at the first intent started for result that names no component, which is
        // the consent prompt.
        do {
            prompt = shadowOf(code).getNextStartedActivityForResult(); // the code screen's own start comes first
        } while (prompt.intent.getComponent() != null);
        // RESULT_OK means the user allowed the prompt; the same intent is returned as the reply
        // data.
        shadowOf(code).receiveResult(prompt.intent, Activity.RESULT_OK, prompt.intent);
        Intent next = await(() -> {
            Intent started = shadowOf(code).getNextStartedActivity();
            // Starts of intents that name no component are skipped until one names a screen.
            return started == null || started.getComponent() == null ? null : started;
        });
        assertEquals(WelcomeScreensActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheInvalidCodeMessage() throws Exception {
        Activity code = codeScreenFor("5550102000");
        // Picks a six-digit code that cannot be the issued one, whichever that turns out to be.
        String wrong = "000000".equals(server.code(PHONE)) ? "111111" : "000000";
        type(code, R.id.etHidden, wrong);
        String message = code.getString(R.string.error_code_invalid);
        await(() -> {
            View v = code.findViewById(com.google.android.material.R.id.snackbar_text);
            return v != null && message.equals(((TextView) v).getText().toString()) ? v : null;
        });
        // A refused code leaves the hidden input empty, ready to be typed again.
        assertEquals("", ((EditText) code.findViewById(R.id.etHidden)).getText().toString());
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrMalformedPhoneIsRefused() {
        Activity login = fromWelcome(R.id.btnSignIn, LoginPhoneEmailActivity.class);
        View next = login.findViewById(R.id.btnNext);
        assertFalse(next.isEnabled());
        // The refusal shows only as Next staying disabled: six digits keep it off, ten turn it on.
        type(login, R.id.etPhone, "555010");
        assertFalse(next.isEnabled());
        type(login, R.id.etPhone, "5550102000");
        assertTrue(next.isEnabled());
    }

    @Test
    public void theSupportLinkShowsTheSupportPageBeforeSignIn() throws Exception {
        ApiCache.getInstance().clear(); // no token, as before any sign-in
        Activity login = fromWelcome(R.id.btnSignIn, LoginPhoneEmailActivity.class);
        login.findViewById(R.id.tvLoginHelp).performClick();
        FragmentActivity support = (FragmentActivity) next(login, WebActivity.class);
        // The support page is a WebView that is the root view of the fragment in contentFrame. Its
        // HTML goes in through loadDataWithBaseURL, so the test reads the last such call.
        WebView web = (WebView) support.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
        // Polls until that call has happened, since the HTML is loaded after the screen is built.
        String html = await(() -> shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(html.contains("<h1>Support</h1>"));
    }

    @Test
    public void signUpSendsTheMutationThenTheCodeLeadsToTheTerms() throws Exception {
        Activity signUp = fromWelcome(R.id.btnSignUp, SingUpActivity.class);
        assertEquals("Name", ((EditText) signUp.findViewById(R.id.phoneField)).getHint().toString()); // what each field takes
        assertEquals("Phone", ((EditText) signUp.findViewById(R.id.codeField)).getHint().toString());
        type(signUp, R.id.phoneField, "Alex Morgan");
        type(signUp, R.id.codeField, "5550103000");
        type(signUp, R.id.emailField, "alex@drivers.example");
        signUp.findViewById(R.id.continueButton).performClick();
        await(() -> shadowOf(signUp).peekNextStartedActivity());
        Activity code = next(signUp, LoginCodeActivity.class);
        // The sign-up path opens the same code screen as sign-in, with create_account set to true.
        assertTrue(code.getIntent().getBooleanExtra("create_account", false));

        // The code is requested under the international form of the number typed above.
        type(code, R.id.etHidden, server.code("+15550103000"));
        Intent next = await(() -> shadowOf(code).getNextStartedActivity());
        assertEquals(TosActivity.class.getName(), next.getComponent().getClassName()); // a new account owes the terms
    }
}
