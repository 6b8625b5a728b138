/*
 * Declares three no-argument void callbacks that an implementing screen supplies.
 */
package app.graphql;

public interface ScreenCallbacks {
    void subscribe();
    void unsubscribe();
    void reset();
}
