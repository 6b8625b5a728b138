// Stands in for io.reactivex.Flowable under its shrunk name: a Flowable over a real one, whose
// operators hand on to RxJava's.
package aa;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import da.b_2;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class d_2<T> extends Flowable<T> implements dc.a_2<T> {
    private final Publisher<T> source;

    d_2(Publisher<T> source) {
        this.source = source;
    }

    static <T> d_2<T> of(Publisher<T> source) {
        // Keeps every operator's result a d_2 without stacking wrappers: a d_2 comes back as it
        // is, and any other publisher gets one wrapper that subscribes straight through to it.
        return source instanceof d_2 ? (d_2<T>) source : new d_2<>(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    public static <T> d_2<T> i(Callable<? extends Publisher<? extends T>> supplier) {
        return of(Flowable.defer(supplier));
    }

    public static <T> d_2<T> v(T item) {
        return of(Flowable.just(item));
    }

    public static <T> d_2<T> p(Throwable error) {
        return of(Flowable.error(error));
    }

    public <R> d_2<R> w(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public <U, R> d_2<R> r(Function<? super T, ? extends Publisher<? extends U>> mapper,
            BiFunction<? super T, ? super U, ? extends R> combiner) {
        return of(flatMap(mapper, combiner));
    }

    public <R> d_2<R> g(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    public <R> d_2<R> f(FlowableTransformer<? super T, ? extends R> composer) {
        return of(compose(composer));
    }

    public d_2<T> G(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public d_2<T> x(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    // delaySubscription: the callers put it after observeOn(main), and their handlers touch views
    public d_2<T> j(long time, TimeUnit unit) {
        return of(delaySubscription(time, unit));
    }

    public b_2 B(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return b_2.of(subscribe(onNext, onError));
    }

    public b_2 C(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return b_2.of(subscribe(onNext, onError, onComplete));
    }

    public T d() {
        return blockingFirst();
    }

    public T getOrDefault(T defaultItem) {
        return blockingFirst(defaultItem);
    }
}
