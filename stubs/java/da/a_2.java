// Stands in for io.reactivex.disposables.CompositeDisposable (final) under its shrunk name;
// hands on to the real one.
package da;

import io.reactivex.disposables.CompositeDisposable;

public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean d(b_2 disposable) {
        return disposables.add(disposable);
    }

    public void e() {
        disposables.clear();
    }
}
