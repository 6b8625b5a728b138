// Stands in for kotlin.coroutines.Continuation under its shrunk name; extends the real one.
package bb;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
