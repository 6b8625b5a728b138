/*
 * Base for disposables that hold one non-null value in the AtomicReference they extend. Disposal
 * swaps the reference to null and passes the previous value to the subclass's onDispose, and a
 * null reference is what isDisposed reports as disposed.
 */
package disposables;

import functions.ObjectChecks;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    ReferenceDisposable(T value) {
        super(ObjectChecks.requireNonNull(value, "value is null"));
    }


    @Override
    public final void dispose() {
        if (get() != null) {
            // The plain get check skips the write once already disposed; getAndSet then lets only
            // one of several racing callers see the non-null value, so onDispose runs at most
            // once.
            T o = getAndSet(null);
            if (o != null) {
                onDispose(o);
            }
        }
    }

    protected abstract void onDispose(T value);

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
