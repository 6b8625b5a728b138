/*
 * Collects Disposables so they can all be released with one call, and can be emptied and reused
 * until then. The item set is created on the first add and only touched inside synchronized(this).
 * The volatile disposed flag lets calls return early without taking the lock, and it is checked
 * again once the lock is held. dispose and clear both detach the set under the lock, then dispose
 * its items outside it through disposeAll. After dispose, add no longer stores anything: it
 * disposes its argument at once.
 */
package disposables;

import errors.Errors;

import functions.ObjectChecks;

import internal.DisposableContainer;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import util.ExceptionUtil;
import util.LinearHashSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Null until the first add, and set back to null by dispose and clear; every read and write of
     * this field happens while holding this object's monitor.
     */
    LinearHashSet<Disposable> disposables;

    /**
     * Volatile so the unsynchronized early checks see a dispose made on another thread; it is
     * still rechecked under the lock because it can change between the check and entering the
     * block.
     */
    volatile boolean disposed;

    public CompositeDisposable() {
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectChecks.requireNonNull(disposable, "disposables is null");
        if (!disposed) {
            synchronized (this) {
                if (disposed) {
                    return false;
                }

                LinearHashSet<Disposable> set = disposables;
                // False when nothing was ever added (set still null) or the item is not present;
                // remove only drops the item and never disposes it, unlike delete.
                if (set == null || !set.remove(disposable)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        LinearHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Marking disposed and detaching the set in one locked step means a concurrent add
            // either lands in this set before it is taken or sees disposed and disposes its own
            // argument.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Runs after the lock is released, so the items' dispose callbacks execute without this
        // container's monitor held.
        disposeAll(set);
    }

    @Override
    public boolean delete(Disposable disposable) {
        // The item is disposed only if it was actually present, so passing one that was never
        // added, or was already removed, leaves it untouched and returns false.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectChecks.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {

                    LinearHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinearHashSet<>();
                        disposables = set;
                    }

                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed: the incoming item is disposed right away
        // rather than kept, and false tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    /**
     * Unlike dispose, leaves disposed false, so later adds succeed and lazily create a new set.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        LinearHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    void disposeAll(LinearHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        // The loop walks this array of keys; the instanceof check below also passes over any null
        // entries.
        Object[] array = set.keys();

        List<Throwable> errors = null;

        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // Every error that gets past this call is collected rather than thrown, so one
                    // failing item does not stop the rest from being disposed.
                    Errors.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }

        // Errors surface only after every item has been tried: none means a normal return, exactly
        // one is rethrown through wrapOrThrow, and two or more are wrapped together in a single
        // CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionUtil.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
