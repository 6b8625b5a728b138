/*
 * Static factories for Disposable: a non-null Runnable wrapped in a RunnableDisposable, a shared
 * empty instance, and a fresh wrapper around the no-op action.
 */
package disposables;

import functions.Actions;
import functions.ObjectChecks;

import internaldisposables.EmptyDisposable;

public final class Disposables {

    public static Disposable fromRunnable(final Runnable onDispose) {
        ObjectChecks.requireNonNull(onDispose, "run is null");
        return new RunnableDisposable(onDispose);
    }
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }
    public static Disposable disposed() {
        return fromRunnable(Actions.NO_OP);
    }
}
