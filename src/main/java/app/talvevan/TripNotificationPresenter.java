/*
 * Loads the current driver's vehicle for the notification screen and saves switch changes to it.
 * The first subscribe fetches the current user, stores the suspended flag, then loads the vehicle
 * by id. Each toggle edits the held vehicle, records how to undo that edit and sends the whole
 * vehicle as an update. Loads and updates hide the view while running, and vehicle results and
 * errors end by showing the held vehicle again.
 */
package app.talvevan;

import com.obromex.drivewise.content.Vehicle;

import app.api.parsers.DriveWiseRepository;
import app.common.Analytics;
import app.common.NullableValue;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserOneVehicleQuery;
import app.scheduler.AppSession;
import network.AccountResponse;
import app.common.AppPreferences;

public class TripNotificationPresenter extends BasePresenter<TripNotificationView> implements TripNotificationListener {

    /**
     * Last vehicle loaded or returned by an update; it stays null until one arrives, and toggles
     * edit it in place.
     */
    private Vehicle vehicle;
    /**
     * Undo for the most recent toggle only; each toggle replaces it, and it runs only when an
     * update fails.
     */
    private Runnable revertUpdate;
    /**
     * Starts true so the first subscribe fetches; a loaded vehicle clears it and nothing sets it back,
     * so later subscribe calls do nothing.
     */
    private boolean loaded = true;

    public TripNotificationPresenter(TripNotificationView view, AppSession session) {
        super(view, session);
    }

    private void onSettingsFetched(AccountResponse response) throws Exception {
        // With no current user nothing is shown, and the view stays hidden from subscribe.
        if (((CurrentUserOneVehicleQuery.Data) response.data).getCurrentUser() != null) {
            // The suspended flag is stored on every successful fetch that has a current user,
            // before the vehicle loads.
            AppPreferences.setDriverSuspended(((CurrentUserOneVehicleQuery.Data) response.data).getCurrentUser().getDriver().getSuspended());
            String vehicleUuid = ((CurrentUserOneVehicleQuery.Data) response.data).getCurrentUser().getDriver().getVehicle().getId();
            loadVehicle(vehicleUuid);

            view.expand();
        }
    }

    private void onSettingsError(Throwable throwable) throws Exception {
        handleError(throwable);
        // Null leaves the switches untouched, since the fragment's showVehicle ignores a null
        // vehicle.
        view.showVehicle(null);
    }

    private void onVehicleLoaded(NullableValue vehicleNullable) throws Exception {
        // Cleared on any successful load, even an empty one, so later subscribe calls skip the
        // fetch.
        loaded = false;
        // An empty result keeps the previous vehicle, which on the first load is null.
        if (vehicleNullable.isPresent()) {
            vehicle = (Vehicle) vehicleNullable.get();
        }
        view.showVehicle(vehicle);
        view.expand();
    }

    private void onVehicleLoadError(Throwable throwable) throws Exception {
        handleError(throwable);
        view.showVehicle(vehicle);
    }

    private void onVehicleUpdated(Vehicle vehicle) throws Exception {
        // The vehicle returned by the update replaces the held one, so later toggles edit it.
        this.vehicle = vehicle;
        view.showVehicle(vehicle);
        view.expand();
    }

    private void onVehicleUpdateError(Throwable throwable) throws Exception {
        handleError(throwable);
        if (revertUpdate != null) {
            // For example, turning trip alerts on sets them true and stores an undo that sets them
            // false; if the update fails, the undo runs and showVehicle puts the switch back off
            // without firing its listener.
            revertUpdate.run();
        }
        view.showVehicle(vehicle);
        view.expand();
    }

    private void fetchSettings() {
        replaceDisposable(DriveWiseRepository.getInstance2().getCurrentUserOneVehicle()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::onSettingsFetched, this::onSettingsError));
    }

    private void loadVehicle(String uuid) {
        view.hide();
        replaceDisposable(
                DriveWiseRepository
                        .getInstance2()
                        .getVehicle(uuid)
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .B(this::onVehicleLoaded, this::onVehicleLoadError));
    }

    private void updateVehicle() {
        view.hide();
        replaceDisposable(DriveWiseRepository.getInstance2()
                .updateVehicle(vehicle)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::onVehicleUpdated, this::onVehicleUpdateError));
    }

    @Override
    public void subscribe() {
        if (loaded) {
            view.hide();
            fetchSettings();
        }
    }

    @Override
    public void onTripStartChanged(boolean isChecked) {
        Analytics.logEventWithParam("trip_start_notification_change", "change", isChecked ? "Turn On" : "Turn Off");

        // The held vehicle changes before the request; on failure the change is reverted and the
        // vehicle is shown again.
        vehicle.getNotificationSettings().setTripAlerts(isChecked);
        revertUpdate = () -> vehicle.getNotificationSettings().setTripAlerts(!isChecked);
        updateVehicle();
    }

    @Override
    public void onTripStopChanged(boolean isChecked) {
        Analytics.logEventWithParam("trip_stop_notification_change", "change", isChecked ? "Turn On" : "Turn Off");

        vehicle.getNotificationSettings().setSafetyAlerts(isChecked);
        revertUpdate = () -> vehicle.getNotificationSettings().setSafetyAlerts(!isChecked);
        updateVehicle();
    }
}
