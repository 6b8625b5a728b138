/*
 * A marker subtype of the Reactive Streams Subscription that adds no methods of its own.
 */
package streams;

public interface Subscription extends org.reactivestreams.Subscription {
}
