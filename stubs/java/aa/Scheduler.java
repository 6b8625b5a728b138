// Stands in for io.reactivex.Scheduler under its readable name, typed on the app's own
// disposables.Disposable (app/rx/completable).
package aa;

import disposables.Disposable;

public interface Scheduler {
    Disposable scheduleDirect(Runnable run);
}
