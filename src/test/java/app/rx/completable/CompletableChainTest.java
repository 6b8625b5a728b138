/*
 * Drives the app's Completable operators through a hand-made scheduler that only queues its
 * runnables, so the test decides when scheduled work runs and can inspect the observer's events
 * between steps. The shared observer appends each call to events and keeps the Disposable it
 * received in upstream, which lets the work itself dispose it. The RxJavaPlugins error handler is
 * reset after each test, so a capturing handler does not carry over into others.
 */
package app.rx.completable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aa.CompletableObserver;
import aa.Scheduler;
import android.app.Application;
import disposables.Disposable;
import disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own Completable operators: when the work runs, what the observer hears, and when. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class CompletableChainTest {
    private final List<Runnable> queue = new ArrayList<>();
    /**
     * Scheduling appends to queue, and disposing the returned handle removes that runnable, so
     * cancelled work is never run by drain.
     */
    private final Scheduler scheduler = run -> {
        queue.add(run);
        return Disposables.fromRunnable(() -> queue.remove(run));
    };
    private final List<String> events = new ArrayList<>();
    private Disposable upstream;
    private final CompletableObserver observer = new CompletableObserver() {
        @Override
        public void onSubscribe(Disposable disposable) {
            upstream = disposable;
            events.add("subscribe");
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }

        @Override
        public void onError(Throwable error) {
            events.add("error " + error.getMessage());
        }
    };

    private void drain() {
        // Runs queued tasks in order until none remain, including tasks they schedule while
        // running.
        while (!queue.isEmpty()) {
            queue.remove(0).run();
        }
    }

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void subscribeOnRunsTheWorkOnTheSchedulerAndObserveOnDeliversThere() {
        new CompletableObserveOn(new CompletableSubscribeOn(new CompletableFromRunnable(() -> events.add("work")), scheduler), scheduler)
                .subscribe(observer);
        assertEquals(List.of("subscribe"), events);
        // The first queued task is the subscribeOn work. Running it alone shows the work happens
        // there, and that observeOn queues the completion again instead of delivering it at once.
        queue.remove(0).run();
        assertEquals(List.of("subscribe", "work"), events);
        assertEquals(1, queue.size());
        drain();
        assertEquals(List.of("subscribe", "work", "complete"), events);

        events.clear();
        new CompletableObserveOn(new CompletableFromRunnable(() -> {
            throw new IllegalStateException("boom");
        }), scheduler).subscribe(observer);
        assertEquals(List.of("subscribe"), events);
        drain();
        assertEquals(List.of("subscribe", "error boom"), events);
    }

    @Test
    public void disposingCancelsTheScheduledWorkAndSilencesTheEnd() {
        new CompletableSubscribeOn(new CompletableFromRunnable(() -> events.add("work")), scheduler).subscribe(observer);
        upstream.dispose();
        assertTrue(upstream.isDisposed());
        drain();
        assertEquals(List.of("subscribe"), events);

        List<Throwable> global = new ArrayList<>();
        // An error raised after disposal goes to this global handler instead of the observer. The
        // handler is captured here and undone in resetPlugins.
        RxJavaPlugins.setErrorHandler(global::add);
        events.clear();
        new CompletableFromRunnable(() -> {
            upstream.dispose();
            throw new IllegalStateException("late");
        }).subscribe(observer);
        assertEquals(List.of("subscribe"), events);
        assertEquals("late", global.get(0).getMessage());

        events.clear();
        // Disposing during the work, with no error thrown, means completion is not delivered
        // either.
        new CompletableFromRunnable(() -> upstream.dispose()).subscribe(observer);
        assertEquals(List.of("subscribe"), events);
    }
}
