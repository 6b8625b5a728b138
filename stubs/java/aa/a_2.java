// Stands in for io.reactivex.Completable under its shrunk name: a Completable over a real one.
package aa;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import da.b_2;

public class a_2 extends Completable {
    private final CompletableSource source;

    a_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public static a_2 b(Action action) {
        return new a_2(Completable.fromAction(action));
    }

    // f = subscribeOn, c = observeOn, d = subscribe(onComplete, onError)
    public a_2 f(Scheduler scheduler) {
        return new a_2(subscribeOn(scheduler));
    }

    public a_2 c(Scheduler scheduler) {
        return new a_2(observeOn(scheduler));
    }

    public b_2 d(Action onComplete, Consumer<? super Throwable> onError) {
        return b_2.of(subscribe(onComplete, onError));
    }
}
