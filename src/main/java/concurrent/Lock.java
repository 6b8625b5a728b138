package concurrent;

/**
 * The monitor a query holds while it walks its listeners.
 */
public final class Lock {
}
