/*
 * Adapts RxJava's Flowable so subclasses only ever receive the app's Subscriber type. The
 * protected RxJava entry point passes such a subscriber straight through, and wraps any other
 * subscriber in one that forwards the four signals to it unchanged.
 */
package reactive;

import streams.Subscriber;

/**
 * A Flowable whose subclasses receive the app's Subscriber; any other subscriber is handed on
 * through one.
 */
public abstract class Flowable<T> extends io.reactivex.Flowable<T> {
    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    @Override
    protected void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        // The instanceof check avoids adding a wrapper layer when the subscriber already has the
        // app type.
        subscribeActual(subscriber instanceof Subscriber ? (Subscriber<? super T>) subscriber : new Subscriber<T>() {
            @Override
            public void onSubscribe(org.reactivestreams.Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(T value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}
