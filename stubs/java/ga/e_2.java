// Stands in for io.reactivex.internal.disposables.SequentialDisposable under its shrunk name,
// typed on the app's own disposables.Disposable: a = replace, b = dispose.
package ga;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public final class e_2 extends AtomicReference<Disposable> {
    public boolean a(Disposable next) {
        return DisposableHelper.l(this, next);
    }

    public void b() {
        DisposableHelper.dispose(this);
    }
}
