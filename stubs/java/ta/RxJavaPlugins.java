// Stands in for io.reactivex.plugins.RxJavaPlugins under its readable name (ta.a_2 plus onError):
// errors of the app's own small Rx go to RxJava's global error handler.
package ta;

public class RxJavaPlugins extends a_2 {
    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
