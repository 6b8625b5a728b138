package functions;

public final class Actions {

    /** A Runnable that does nothing. */
    public static final Runnable NO_OP = () -> {
    };

    private Actions() {
    }
}
