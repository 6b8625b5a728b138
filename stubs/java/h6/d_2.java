// Stands in for the obfuscated name of Firebase's events Subscriber: a(type, executor, handler) subscribes;
// an Event's a() is its payload.
package h6;

import java.util.concurrent.Executor;

public interface d_2 {
    <T> void a(Class<T> type, Executor executor, Handler<? super T> handler);

    interface Handler<T> {
        void handle(Event<? extends T> event);
    }

    final class Event<T> {
        private final T payload;

        public Event(T payload) {
            this.payload = payload;
        }

        public T a() {
            return payload;
        }
    }
}
