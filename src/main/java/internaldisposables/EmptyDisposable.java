package internaldisposables;

import disposables.Disposable;

/**
 * A shared disposable with nothing to release; it reports itself disposed.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
