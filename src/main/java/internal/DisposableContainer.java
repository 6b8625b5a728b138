package internal;

import disposables.Disposable;

/**
 * Holds disposables: add keeps one, remove lets it go, delete lets it go and disposes it.
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
