// Stands in for io.reactivex.CompletableSource under its readable name, for the app's own small
// Rx (app/rx/completable), which is typed on the app's own disposables.Disposable.
package aa;

public interface CompletableSource {
    void subscribe(CompletableObserver observer);
}
