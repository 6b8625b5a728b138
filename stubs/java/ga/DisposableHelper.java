// Stands in for io.reactivex.internal.disposables.DisposableHelper under its readable name, typed
// on the app's own disposables.Disposable; shares the app's DISPOSED marker.
package ga;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public final class DisposableHelper {
    static final Disposable DISPOSED = internaldisposables.DisposableHelper.DISPOSED;

    public static boolean dispose(AtomicReference<Disposable> field) {
        return internaldisposables.DisposableHelper.dispose(field);
    }

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    // replace: sets the new disposable without disposing the old one
    public static boolean l(AtomicReference<Disposable> field, Disposable disposable) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }

    // setOnce: a second disposable is disposed and reported
    public static boolean o(AtomicReference<Disposable> field, Disposable disposable) {
        if (field.compareAndSet(null, disposable)) {
            return true;
        }
        disposable.dispose();
        if (field.get() != DISPOSED) {
            ta.RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }
}
