package app.db.query;

/**
 * A transaction whose body returns a value of type R.
 */
public interface TransactionWithResult<R> {
}
