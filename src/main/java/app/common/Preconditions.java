/*
 * Throws a NullPointerException with the given message on a null reference; otherwise returns the
 * reference.
 */
package app.common;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
