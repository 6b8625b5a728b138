package app.db.query;

/**
 * Runs statements inside transactions.
 */
public interface TransactionManager {
    abstract class Transaction {
    }
}
