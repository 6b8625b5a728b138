/*
 * A Flowable that emits one 0L after a delay on the given scheduler and then completes. The
 * emitter is an AtomicReference holding the disposable of the scheduled task, and cancel disposes
 * it. If the timer fires before the downstream has requested anything, the emitter sends
 * MissingBackpressureException instead of the value.
 */
package app.timer;

import disposables.Disposable;
import internaldisposables.DisposableHelper;
import internaldisposables.EmptyDisposable;
import io.reactivex.exceptions.MissingBackpressureException;
import reactive.Flowable;
import reactive.Scheduler;
import streams.Subscriber;
import streams.Subscription;
import subscriptions.Requests;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Flowable<Long> {
    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super Long> subscriber) {
        TimerEmitter emitter = new TimerEmitter(subscriber);
        // onSubscribe runs before scheduling, so the subscriber can request or cancel before the
        // timer exists.
        subscriber.onSubscribe(emitter);
        emitter.setResource(scheduler.schedule(emitter, delay, unit));
    }

    static final class TimerEmitter extends AtomicReference<Disposable> implements Subscription, Runnable {
        final Subscriber<? super Long> downstream;

        volatile boolean requested;

        TimerEmitter(Subscriber<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void request(long l) {
            // Only one value is ever emitted, so any single valid request is enough and its amount
            // is not tracked.
            if (Requests.validate(l)) {
                requested = true;
            }
        }

        @Override
        public void run() {
            // Nothing is signalled if the subscription was cancelled before the timer fired.
            if (get() != DisposableHelper.DISPOSED) {
                if (requested) {
                    downstream.onNext(0L);
                    // The stored task reference is replaced once the timer has fired, before the
                    // terminal signal goes downstream.
                    lazySet(EmptyDisposable.INSTANCE);
                    downstream.onComplete();
                } else {
                    lazySet(EmptyDisposable.INSTANCE);
                    downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
                }
            }
        }

        public void setResource(Disposable disposable) {
            DisposableHelper.set(this, disposable);
        }

        @Override
        public void cancel() {
            DisposableHelper.dispose(this);
        }
    }
}
