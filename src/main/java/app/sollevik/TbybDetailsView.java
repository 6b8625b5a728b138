package app.sollevik;

import com.obromex.drivewise.content.Trip;

import java.util.Date;

import app.graphql.ItemViewActions;

/**
 * The trial home as TbybDetailsFragment draws it. The defaults are the names TbybPresenter calls,
 * each handed on to the fragment's method for the same step.
 */
public interface TbybDetailsView extends ItemViewActions<TbybDetailsPresenter> {
    void showVehicle(int moveStatus, Date startScore, String statusDate);

    void showTrip(Trip trip);

    void showNoTrip();

    void showTripSummary(String headerStartTime, CharSequence headerStart, CharSequence headerStop, String startAddress, String stopAddress, double distance, long duration, double score, int events, double speeding, int braking, int phoneCalls, int phoneUsages);

    void showDayIcons(Date startDate, int daysPassed);

    void requestLocationPermissions();

    void openTrips(String vehicleId);

    void openTripDetails(String reportId, String tripId);

    void openTbybInfo();

    void openTrackerSetup();

    void openDortaNia();

    void showError(int messageId, Object... formatArgs);

    // While loading the map is covered and the screen blurred (hide), until the driver is shown
    // (expand).
    default void showLoading() {
        hide();
    }

    @Override
    default void hideLoading() {
        expand();
    }

    default void showIntro() {
        requestLocationPermissions();
    }

    default void openDriverProfile(String driverId) {
        openTrips(driverId);
    }

    default void openTrip(String vehicleId, String tripId) {
        openTripDetails(vehicleId, tripId);
    }

    default void openInfo() {
        openTbybInfo();
    }

    // Contact-agent status: the agent has the lead, the driver waits on the stand-by screen.
    default void showContactAgent() {
        openTrackerSetup();
    }

    default void showTrialCompleted() {
        openDortaNia();
    }
}
