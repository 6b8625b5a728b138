package reactive;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Runs a task once after a delay; disposing the result cancels it.
 */
public interface Scheduler {
    Disposable schedule(Runnable run, long delay, TimeUnit unit);
}
