/*
 * Identifiable message carrying a Throwable as its cause; the constructor takes only the cause and
 * sets no id.
 */
package app.work.payload;

public final class ThrowablePayload implements Identifiable {
    private final Throwable cause;
    private String id;

    public ThrowablePayload( Throwable cause) {
        super();

        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
