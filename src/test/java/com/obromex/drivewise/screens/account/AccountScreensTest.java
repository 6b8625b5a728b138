/*
 * Exercises the account screen, its field editor, the phone-code check and logout through
 * Robolectric against a stub server. Every test starts signed in as the seeded driver. After each
 * test the server is stopped and restarted on the same port, so edits made in one test never reach
 * the next. Helpers open the account screen and wait for its data, or tap a field and build the
 * editor from the intent that tap started. Results are checked both on screen and by reading the
 * user back from the server.
 */
package com.obromex.drivewise.screens.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static starter.ScreenTests.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.api.parsers.AuthTokenProvider;
import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.AccountQuery;

import com.obromex.drivewise.screens.account.change.AccountChangeActivity;
import com.obromex.drivewise.screens.account.code.ChangeAccountCodeActivity;
import com.obromex.drivewise.screens.account.success.SuccessChangeAccountActivity;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import starter.AppRunner;
import starter.ScreenTests;
import stubserver.StubServer;

/** The account screens from the drawer's Account entry, against the stand-in API (seed driver Jordan Rivera). */
@RunWith(AppRunner.class)
public class AccountScreensTest {
    /**
     * The seeded driver's phone; the screen shows it formatted and the server stores it as bare
     * digits, 15550102000.
     */
    private static final String PHONE = "+1 555 010 2000";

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

    /** The next test starts from the seed data again, on the same address the app was given. */
    @After
    public void freshServer() throws Exception {
        // The port is read before stopping, because the new server must bind the same address the
        // app still uses.
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
    }

    @Before
    public void signIn() throws Exception {
        // Runs after the previous test's restart, so each test signs in against fresh seed data.
        ScreenTests.signIn(server, PHONE);
    }

    private AccountQuery.CurrentUser user() {
        // Reads the user straight from the server, so assertions see what was stored, not what a
        // screen shows.
        return repository.getFleet().blockingFirst().data.getCurrentUser();
    }

    private static AccountActivity account() throws InterruptedException {
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tvName);
        // The name is filled once the account data arrives; non-empty text marks the screen as
        // loaded.
        waitFor(() -> name.getText().length() > 0);
        return screen;
    }

    /** Taps a field on the account screen and opens the editor it starts. */
    private static AccountChangeActivity edit(int field) throws InterruptedException {
        AccountActivity screen = account();
        screen.findViewById(field).performClick();
        // The tap starts the editor at once, so no waiting is needed before taking the intent.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccountChangeActivity.class.getName(), next.getComponent().getClassName());
        // The editor is built from that intent so it receives the extras the account screen put on
        // it.
        return Robolectric.buildActivity(AccountChangeActivity.class, next).setup().get();
    }

    private static void save(Activity editor, String value) {
        ((EditText) editor.findViewById(R.id.accountChangeInput)).setText(value);
        editor.findViewById(R.id.button).performClick();
    }

    @Test
    public void accountShowsTheSeededUser() throws Exception {
        AccountActivity screen = account();
        assertEquals("Jordan Rivera", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        assertEquals("jordan@drivers.example", ((TextView) screen.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("+1(555) 010-2000", ((TextView) screen.findViewById(R.id.tvPhone)).getText().toString());
        // The seeded driver has at least one vehicle, each shown as a row in this container.
        assertTrue(((android.view.ViewGroup) screen.findViewById(R.id.vehiclesContainer)).getChildCount() > 0);
    }

    @Test
    public void changedNameIsKeptOnTheServer() throws Exception {
        AccountChangeActivity editor = edit(R.id.tvName);
        assertEquals("Jordan Rivera", ((EditText) editor.findViewById(R.id.accountChangeInput)).getText().toString());
        save(editor, "Jordan Lee");
        // The editor finishes once the save succeeds, and only then is the screen it started
        // checked.
        waitFor(editor::isFinishing);
        assertEquals(SuccessChangeAccountActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Jordan Lee", user().getName());
    }

    @Test
    public void newPhoneIsConfirmedByTheIssuedCodeBeforeAnythingSaysUpdated() throws Exception {
        AccountChangeActivity editor = edit(R.id.tvPhone);
        save(editor, "(555) 010-2999");
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent codeScreen = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChangeAccountCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        assertNull(shadowOf(editor).getNextStartedActivity()); // no "updated" screen under it
        assertEquals("15550102000", user().getPhone()); // not yet: the code is still owed

        ChangeAccountCodeActivity code = Robolectric.buildActivity(ChangeAccountCodeActivity.class, codeScreen).setup().get();
        EditText entry = code.findViewById(R.id.etHidden);
        // The code the server issued for the new number, looked up by its bare digits.
        String sent = server.code("15550102999");
        // Picks a code that surely differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        entry.setText(sent.equals("000000") ? "111111" : "000000");
        waitFor(() -> entry.getText().length() == 0); // refused, cleared for retyping
        assertFalse(code.isFinishing());
        code.findViewById(R.id.button).performClick(); // send the code again
        // A different issued code shows that the resend reached the server.
        waitFor(() -> !sent.equals(server.code("15550102999")));
        entry.setText(server.code("15550102999"));
        // Typing the right code is enough to finish the screen; no button is tapped.
        waitFor(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        // Activities built separately do not pass results to each other under Robolectric, so the
        // code screen's OK is handed to the editor by hand.
        shadowOf(editor).receiveResult(codeScreen, Activity.RESULT_OK, new Intent());
        assertTrue(editor.isFinishing());
        assertEquals("15550102999", user().getPhone());
    }

    @Test
    public void invalidEmailIsRefusedByTheAppsCheck() throws Exception {
        AccountChangeActivity editor = edit(R.id.tvEmail);
        save(editor, "jordan@drivers");
        // Lets the validation run on the main looper before the field's error is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) editor.findViewById(R.id.accountChangeInput)).getError());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("jordan@drivers.example", user().getEmail());
    }

    @Test
    public void logoutEndsTheTokenAndLandsOnWelcome() throws Exception {
        AccountActivity screen = account();
        // Captured before logout so the same token can be replayed against the server afterwards.
        String token = AuthTokenProvider.INSTANCE.getAccessToken();
        screen.findViewById(R.id.btnLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment account = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The dialog lives in the account fragment's child manager under the tag LogoutDialog.
        DialogFragment dialog = (DialogFragment) account.getChildFragmentManager().findFragmentByTag("LogoutDialog");
        for (int id : new int[] {R.id.tvSure, R.id.btnCancel, R.id.btnConfirm}) { // drawn at the dialog's width
            // Each of the three views must be wider than a third of the dialog.
            assertTrue(dialog.requireView().findViewById(id).getWidth() > dialog.requireView().getWidth() / 3);
        }
        dialog.requireView().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(AuthTokenProvider.INSTANCE.getAccessToken());
        assertNull(AppPreferences.getUserId());
        assertFalse(AppPreferences.isWelcomeScreens());
        assertFalse(ModusTracking.isSetupCompleted());

        // A raw HTTP call, because after logout the app itself no longer holds the token; a 401
        // shows the server ended it.
        HttpURLConnection call = (HttpURLConnection) new URL(server.apiUrl()).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.setRequestProperty("Authorization", "Bearer " + token);
        call.getOutputStream().write("{\"query\":\"{ currentUser { id } }\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(401, call.getResponseCode());
    }
}
