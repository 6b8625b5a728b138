// Stands in for org.reactivestreams.Publisher under its shrunk name; extends the real one.
package dc;

public interface a_2<T> extends org.reactivestreams.Publisher<T> {
}
