/*
 * Checks what a CompositeDisposable does with what it holds when cleared, when disposed, when
 * added to after that, and when members fail while disposing. Each disposable records its name in
 * a shared list when it is disposed, so the list shows which were disposed and in what order.
 */
package disposables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What a CompositeDisposable does with what it holds on clear, dispose and a later add. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class CompositeDisposableTest {

    @Test
    public void clearKeepsItOpenDisposeClosesItAndFailuresAreCollected() {
        List<String> released = new ArrayList<>();
        CompositeDisposable composite = new CompositeDisposable();
        Disposable first = Disposables.fromRunnable(() -> released.add("first"));
        composite.add(first);
        composite.add(Disposables.fromRunnable(() -> released.add("second")));
        // Removing takes first out without disposing it, as the check below confirms.
        assertTrue(composite.remove(first));
        // Clear disposes only second; the composite stays open for more.
        composite.clear();
        assertEquals(List.of("second"), released);
        assertFalse(first.isDisposed());

        composite.add(Disposables.fromRunnable(() -> released.add("third")));
        composite.dispose();
        // Once disposed, add refuses with false and disposes the newcomer at once, so "late" is
        // recorded too.
        assertFalse(composite.add(Disposables.fromRunnable(() -> released.add("late"))));
        assertEquals(List.of("second", "third", "late"), released);

        CompositeDisposable failing = new CompositeDisposable();
        failing.add(Disposables.fromRunnable(() -> {
            throw new IllegalStateException("a");
        }));
        failing.add(Disposables.fromRunnable(() -> {
            throw new IllegalStateException("b");
        }));
        try {
            // Both disposables are disposed although each throws; their failures arrive together
            // in one CompositeException of size 2.
            failing.dispose();
            fail();
        } catch (CompositeException expected) {
            assertEquals(2, expected.size());
        }
    }
}
