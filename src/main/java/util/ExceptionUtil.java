package util;

import io.reactivex.internal.util.ExceptionHelper;

public final class ExceptionUtil {
    /**
     * Throws an Error as it is; returns a RuntimeException as it is or wrapping a checked one.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
