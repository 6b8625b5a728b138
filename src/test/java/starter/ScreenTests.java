package starter;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StubServer;

/** What the screen tests share: signing in as the app does, and waiting for its Rx io work. */
public final class ScreenTests {

    private ScreenTests() {
    }

    /** Signs in with the code the stand-in server sends to the phone, and keeps the user id as the app does. */
    public static void signIn(StubServer server, String phone) {
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        repository.updatePhone(phone).blockingFirst();
        repository.signIn(phone, server.code(phone)).blockingAwait();
        AppPreferences.setUserId(repository.getCurrentUserId().blockingFirst());
    }

    /** Idles the main looper until the condition holds (Rx io work runs on real threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Idles the main looper until the value appears (Rx io work runs on real threads). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Types into the activity's text field and lets the screen react. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
