// Stands in for io.reactivex.disposables.Disposable under its shrunk name; extends the real one.
package da;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
    // dispose
    default void b() {
        dispose();
    }

    // the real disposable that a subscribe call returns, as this type
    static b_2 of(Disposable disposable) {
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
