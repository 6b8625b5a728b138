package intrip;

import app.graphql.ItemViewActions;

/**
 * The in-trip screen: the tracking state it shows (showLoading/hideLoading come with
 * ItemViewActions).
 */
public interface InTripView extends ItemViewActions<InTripActions> {
    void showInTrip();

    void showPaused();

    void showIdle();
}
