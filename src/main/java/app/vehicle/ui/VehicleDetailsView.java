/*
 * The calls the vehicle details presenter makes on the portrait screen, split into display calls
 * and navigation calls. The interface declares methods only, so each one's rendering and
 * navigation belong to the implementing fragment. Through ItemViewActions it is bound to
 * VehicleDetailsPresenter.
 */
package app.vehicle.ui;

import app.graphql.ItemViewActions;

import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.VehicleScoring;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsPresenter;

import java.util.Date;

/**
 * What the vehicle details presenter shows on the portrait screen.
 */
public interface VehicleDetailsView extends ItemViewActions<VehicleDetailsPresenter> {

    void showVehicleHeader(String name, String model, String uuid);

    void showDriverSuspended(String name, boolean suspended);

    void openVehicle(String vehicleId);

    void showVehicleStatus(int status, Date date, String details);

    void showNoTrips();

    void showTripOnMap(Trip trip);

    /**
     * The start and stop times are CharSequence, so styled text can pass through. The date and the
     * two addresses are plain strings, and the remaining figures are raw numbers for the view to
     * format.
     */
    void showLastTrip(String date, CharSequence startTime, CharSequence stopTime, String startAddress, String stopAddress,
            double distance, long duration, double otherValue, int otherCount, double speedingDistance, int speedingCount,
            int phoneUsage, int phoneCalls);

    void showMileageProgress(double distance);

    void showDiscountScore(VehicleScoring scoring, Trip trip, boolean hideCountdown);

    void showVehicleError(String code, String message, String details);

    void showAddPlaceDialog(String placeId, String name, double latitude, double longitude, double radius, String address);

    void requestMissingPermissions();

    /**
     * filterMm is passed on unchanged to whatever opens the trip list.
     */
    void openTrips(String vehicleName, boolean filterMm);

    void openTripDetails(String tripId);

    void openDiscountScore(String source);
}
