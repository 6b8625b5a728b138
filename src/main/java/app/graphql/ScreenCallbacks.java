package app.graphql;

/**
 * Three argument-less callbacks; implementers decide what each does.
 */
public interface ScreenCallbacks {
    void dismiss();
    void refresh2();
    void reset();
}
