package vehicle;

import app.graphql.ScreenCallbacks;

/**
 * What the vehicle details screen asks of its presenter; subscribe and unsubscribe start and stop the
 * loading as the screen resumes and pauses.
 */
public interface VehicleDetailsActions extends ScreenCallbacks {

    void onMapReady();

    void onTripsClicked(boolean filterMm);

    void onLastTripHeaderClicked();

    void onLastTripClicked();

    void onDiscountScoreClicked();

    void onStartAddressClicked();

    void onStopAddressClicked();

    void onPlaceDialogDismissed();

    void updateSuspended(boolean suspended);

    void onEmpty();
}
