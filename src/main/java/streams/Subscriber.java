/*
 * A marker subtype of the Reactive Streams Subscriber that adds no methods; reactive.Flowable
 * gives its subclasses this type.
 */
package streams;

public interface Subscriber<T> extends org.reactivestreams.Subscriber<T> {
}
