// Stands in for io.reactivex.Completable under its shrunk name: a Completable over a real one.
package aa;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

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
}
