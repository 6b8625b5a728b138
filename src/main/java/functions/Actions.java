/*
 * Holds a shared Runnable that does nothing.
 */
package functions;

import io.reactivex.internal.functions.Functions;

public final class Actions {
    public static final Runnable NO_OP = Functions.EMPTY_RUNNABLE;
}
