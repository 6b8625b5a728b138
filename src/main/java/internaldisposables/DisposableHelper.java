/*
 * Lets an AtomicReference field hold the current Disposable and replace or release it under
 * concurrent calls. set disposes the value it replaces. After dispose, the field holds DISPOSED
 * for good.
 */
package internaldisposables;

import disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers over a reference that holds a Disposable. DISPOSED marks a reference as disposed for
 * good: whatever is set after it is disposed at once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean set(AtomicReference<Disposable> field, Disposable disposable) {
        // compareAndSet fails if another thread changed the field after get; the loop then reads
        // it again.
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            // getAndSet hands the old value to exactly one caller, so two racing disposes release
            // it once, and only that caller gets true.
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
