package util;

public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /** Errors are thrown as they are; a RuntimeException is returned as it is, others wrapped. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
