// Stands in for io.reactivex.CompletableObserver under its readable name, typed on the app's own
// disposables.Disposable (app/rx/completable).
package aa;

import disposables.Disposable;

public interface CompletableObserver {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}
