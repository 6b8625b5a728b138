/*
 * Checks two timers against a virtual TestScheduler clock that moves only when advanced. One is
 * the Observable timer in app.timer2; the other is the subscriber-based timer in this package,
 * which takes the app's own Scheduler interface. Each case advances the clock to just before the
 * delay and then to exactly the delay. A disposed or cancelled timer must emit nothing.
 */
package app.timer;

import android.app.Application;
import disposables.Disposables;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import reactive.Scheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Both timers: one 0 after the delay and then the end, nothing once cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class TimerObservableTest {
    private final TestScheduler clock = new TestScheduler();

    @Test
    public void observableTimerEmitsZeroAfterTheDelayUnlessDisposed() {
        TestObserver<Long> observer = new app.timer2.TimerObservable(5, TimeUnit.SECONDS, clock).test();
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        observer.assertNoValues().assertNotComplete();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        observer.assertResult(0L);

        TestObserver<Long> disposed = new app.timer2.TimerObservable(5, TimeUnit.SECONDS, clock).test();
        disposed.dispose();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        disposed.assertEmpty();
    }

    @Test
    public void flowableTimerNeedsARequestAndStopsWhenCancelled() {
        // Adapts the TestScheduler to the app's Scheduler by scheduling directly on it and
        // wrapping the returned handle, so cancelling the timer also cancels the virtual task.
        Scheduler scheduler = (run, delay, unit) -> Disposables.fromRunnable(clock.scheduleDirect(run, delay, unit)::dispose);

        // test(1) requests one item up front, which is enough for the single 0.
        TestSubscriber<Long> requested = new TimerObservable(2, TimeUnit.SECONDS, scheduler).test(1);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        requested.assertNoValues();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        requested.assertResult(0L);

        // With nothing requested when it fires, the timer signals MissingBackpressureException
        // instead of a value.
        TestSubscriber<Long> unrequested = new TimerObservable(2, TimeUnit.SECONDS, scheduler).test(0);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        unrequested.assertError(MissingBackpressureException.class);

        TestSubscriber<Long> cancelled = new TimerObservable(2, TimeUnit.SECONDS, scheduler).test(1);
        cancelled.cancel();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        cancelled.assertEmpty();
    }
}
