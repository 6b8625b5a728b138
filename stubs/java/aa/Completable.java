// Stands in for io.reactivex.Completable under its readable name, for the app's own small Rx
// (app/rx/completable): subscribe hands the observer to the subclass's subscribeActual.
package aa;

public abstract class Completable implements CompletableSource {
    @Override
    public final void subscribe(CompletableObserver observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(CompletableObserver observer);
}
