/*
 * Base for a query whose subclasses supply the cursor: executeAsList drains that cursor row by row
 * through the mapper into a new list and closes it on both success and failure. notifyListeners
 * tells each registered listener that results changed, iterating under the lock held by this
 * query. The list of dependent queries is stored as given.
 */
package app.db.query;

import java.util.ArrayList;
import java.util.List;

import concurrent.ConcurrentListsKt;
import concurrent.Lock;

import db.Cursor;

import functions.UnaryFunction;

import io.Closeables;

public abstract class Query<RowType> {
    private final UnaryFunction<Cursor, RowType> mapper;
    private final List<Query<?>> queries;
    private final List<QueryListener> listeners;
    private final Lock lock;

    public Query(List<Query<?>> queries, UnaryFunction<? super Cursor, ? extends RowType> mapper) {
        this.queries = queries;
        // A mapper that accepts any supertype of Cursor and returns a subtype of RowType can be
        // used as one from Cursor to RowType, so the unchecked cast only narrows the declared
        // type.
        this.mapper = (UnaryFunction<Cursor, RowType>) mapper;
        lock = new Lock();
        listeners = ConcurrentListsKt.createList();
    }

    public abstract Cursor createCursor();

    public final List<RowType> executeAsList() {
        List<RowType> result = new ArrayList<>();
        Cursor cursor = createCursor();
        try {
            boolean exit = false;
            // An empty cursor ends on the first next() and yields an empty list.
            do {
                if (cursor.next()) {
                    result.add(getMapper().invoke(cursor));
                } else {
                    exit = true;
                }
            } while (!exit);
        } catch (Throwable e) {
            // Any failure from next() or the mapper closes the cursor with that throwable passed
            // in, then rethrows it, so the line after this block runs only on success.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(cursor, e);
            }
        }
        Closeables.closeFinally(cursor, null);

        return result;
    }

    public final void notifyListeners() {
        synchronized (lock) {
            for (QueryListener listener : listeners) {
                listener.onResultsChanged();
            }
        }
    }

    public final UnaryFunction<Cursor, RowType> getMapper() {
        return mapper;
    }

    public interface QueryListener {
        void onResultsChanged();
    }
}
