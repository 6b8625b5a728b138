// Stands in for io.reactivex.Single under its shrunk name: a Single over a real one, whose
// operators hand on to RxJava's (l = timer, h = subscribe(onSuccess)).
package aa;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import da.b_2;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public class k_2<T> extends Single<T> {
    private final SingleSource<T> source;

    k_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> k_2<T> f(Callable<? extends T> callable) {
        return new k_2<>(Single.fromCallable(callable));
    }

    // timer
    public static k_2<Long> l(long delay, TimeUnit unit) {
        return new k_2<>(Single.timer(delay, unit));
    }

    public k_2<T> k(Scheduler scheduler) {
        return new k_2<>(subscribeOn(scheduler));
    }

    public k_2<T> g(Scheduler scheduler) {
        return new k_2<>(observeOn(scheduler));
    }

    // delaySubscription: the caller puts it after observeOn(main), and its handler touches views
    public k_2<T> c(long time, TimeUnit unit) {
        return new k_2<>(delaySubscription(time, unit));
    }

    public b_2 h(Consumer<? super T> onSuccess) {
        return b_2.of(subscribe(onSuccess));
    }

    public b_2 i(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return b_2.of(subscribe(onSuccess, onError));
    }
}
