package app.sollevik;

import app.graphql.ScreenCallbacks;

/**
 * The trial home's actions. TbybPresenter implements the first group; the details fragment calls
 * the second group, each of which hands on to the presenter's method for the same step.
 */
public interface TbybDetailsPresenter extends ScreenCallbacks {
    void start();

    void showLastTrip();

    void refresh();

    void onDriverProfileClicked();

    void onTripClicked();

    void onTripDetailsClicked();

    void onInfoClicked();

    @Override
    default void subscribe() {
        start();
    }

    default void onResume() {
        start();
    }

    default void onPause() {
        refresh();
    }

    default void onMapReady() {
        showLastTrip();
    }

    default void onHeaderRightClick() {
        onDriverProfileClicked();
    }

    default void onLastTripHeaderClick() {
        onTripClicked();
    }

    default void onLastTripClick() {
        onTripDetailsClicked();
    }

    default void onProgressDetailsClick() {
        onInfoClicked();
    }
}
