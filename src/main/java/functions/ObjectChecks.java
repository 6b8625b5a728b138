package functions;

import io.reactivex.internal.functions.ObjectHelper;

public final class ObjectChecks {
    /**
     * Returns the value, or throws NullPointerException with the message when it is null.
     */
    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
