// Stands in for Crashlytics' workers (host stand-in): background runs tasks one at a time, in order.
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunners {
    public final ExecutorService background = Executors.newSingleThreadExecutor();
}
