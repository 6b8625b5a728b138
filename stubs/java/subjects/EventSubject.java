// Stands in for RxJava's PublishSubject under the readable name the trip list uses
// (create, emit = onNext, listen = subscribe); hands on to io.reactivex.subjects.PublishSubject.
package subjects;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import streams.EventStream;

public final class EventSubject<T> extends EventStream<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
    }

    public void emit(T value) {
        subject.onNext(value);
    }

    @Override
    public Disposable listen(Consumer<? super T> onNext) {
        return subject.subscribe(onNext);
    }
}
