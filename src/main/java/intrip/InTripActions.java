package intrip;

import app.graphql.ScreenCallbacks;

/**
 * What the in-trip screen asks of its presenter: follow the tracking state while shown, stop
 * following it when hidden, and end the running trip.
 */
public interface InTripActions extends ScreenCallbacks {
    void onStart();

    void onFinish();

    void endTrip();

    /** The start callback of ScreenCallbacks, under the name this screen's presenter uses. */
    @Override
    default void subscribe() {
        onStart();
    }
}
