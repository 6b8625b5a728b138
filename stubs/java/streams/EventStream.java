// Stands in for RxJava's Observable under the readable name the trip list uses (listen = subscribe).
package streams;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class EventStream<T> {

    public abstract Disposable listen(Consumer<? super T> onNext);
}
