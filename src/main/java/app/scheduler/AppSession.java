package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers handed to every presenter: work runs on the io pool, results come back on the
 * Android main thread. The other names are the ones some presenters call for the same two.
 */
public class AppSession {

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler ioScheduler() {
        return io();
    }

    public Scheduler background() {
        return io();
    }

    public Scheduler mainScheduler() {
        return ui();
    }

    public Scheduler mainThread() {
        return ui();
    }

    public Scheduler main() {
        return ui();
    }
}
