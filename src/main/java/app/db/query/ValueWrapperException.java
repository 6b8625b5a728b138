/*
 * A Throwable that carries an arbitrary value, null when built with no argument, read back through
 * getValue.
 */
package app.db.query;

final class ValueWrapperException extends Throwable {
    private final Object value;

    public ValueWrapperException(Object value) {
        this.value = value;
    }

    public ValueWrapperException() {
        this(null);
    }

    public final Object getValue() {
        return value;
    }
}
