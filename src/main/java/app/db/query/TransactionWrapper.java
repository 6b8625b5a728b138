/*
 * Wraps a TransactionManager.Transaction, given at construction, as a TransactionWithResult typed
 * by its result R.
 */
package app.db.query;

final class TransactionWrapper<R> implements TransactionWithResult<R> {
    private final TransactionManager.Transaction transaction;

    public TransactionWrapper(TransactionManager.Transaction transaction) {
        this.transaction = transaction;
    }
}
