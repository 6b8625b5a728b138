package errors;

import io.reactivex.exceptions.Exceptions;

public final class Errors {
    /**
     * Rethrows errors no code should swallow (VirtualMachineError, ThreadDeath, LinkageError).
     */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
