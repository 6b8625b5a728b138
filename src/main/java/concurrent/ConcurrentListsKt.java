/*
 * Static helpers that return new CopyOnWriteArrayList instances and the calling thread's id.
 */
package concurrent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.db.query.a_2;

public final class ConcurrentListsKt {
    /**
     * Each write copies the backing array, so an observer list can be iterated while others change
     * it.
     */
    public static final List<a_2<?>> createObserverList() {
        return new CopyOnWriteArrayList<>();
    }

    public static final <T> List<T> createList() {
        return new CopyOnWriteArrayList<>();
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
