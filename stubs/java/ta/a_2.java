// Stands in for io.reactivex.plugins.RxJavaPlugins under its shrunk name; hands on to RxJava.
package ta;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class a_2 {
    public static void x(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
