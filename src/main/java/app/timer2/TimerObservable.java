/*
 * Emits the value 0 once and then completes, after a fixed delay on the given scheduler. On
 * subscription a TimerObserver is handed to the downstream as its disposable and is also queued as
 * the scheduler task. Its atomic reference holds the scheduler's handle, so disposing it cancels
 * the pending task.
 */
package app.timer2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {

    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerObserver ts = new TimerObserver(observer);
        // Called before scheduling so the downstream can dispose even before the task exists; run
        // then sees isDisposed and emits nothing.
        observer.onSubscribe(ts);

        Disposable d = scheduler.scheduleDirect(ts, delay, unit);

        // If the reference was already set or disposed, trySet disposes d instead of storing it.
        ts.setDisposable(d);
    }

    static final class TimerObserver
    extends AtomicReference<Disposable>
    implements Disposable, Runnable {

        final Observer<? super Long> downstream;

        TimerObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            // Emits a single 0 and completes, unless disposed before the delay elapsed.
            if (!isDisposed()) {
                downstream.onNext(0L);
                // Replaces the task handle with a no-op one; since that is not the DISPOSED
                // marker, isDisposed stays false.
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onComplete();
            }
        }

        public void setDisposable(Disposable d) {
            DisposableHelper.trySet(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
