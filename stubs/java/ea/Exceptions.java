// Stands in for io.reactivex.exceptions.Exceptions under its readable name; hands on to RxJava.
package ea;

public final class Exceptions {
    public static void b(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
