/*
 * Loads the driver for a vehicle and feeds the result to a TripView. On subscribe it shows loading
 * (only while no vehicle is known), settles the vehicle id, registers a tracking setup-failure
 * listener, loads the driver, and asks once per presenter for location permission. A loaded driver
 * caches its primary vehicle and last trip, sets the title unless the driver is suspended, and
 * shows either the trip or the empty state. unsubscribe removes the listener again.
 */
package app.trip3;

import android.Manifest;
import android.text.TextUtils;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.BasePresenter;

import com.obromex.drivewise.content.Driver;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.Vehicle;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.SetupFailureListener;

import app.scheduler.AppSession;

import java.util.concurrent.TimeUnit;

public class TripSetupPresenter extends BasePresenter<TripView> implements TripPresenter {

    /**
     * Can arrive empty; subscribe fills it from the cached vehicle, or else from preferences.
     */
    private String vehicleId;
    /**
     * Kept so that showTrip can send the trip again once the map is ready.
     */
    private Trip trip;
    /**
     * Non-null after the first successful load; it stops the loading indicator and changes the
     * value passed to j.
     */
    private Vehicle vehicle;
    private SetupFailureListener setupFailureListener;

    /**
     * Makes the permission request happen once per presenter instance, not on every resume.
     */
    private boolean permissionRequested;

    public TripSetupPresenter(String vehicleId, TripView view, AppSession schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        // Of the two failure callbacks, a permission failure is reported only for fine location,
        // while any unmet location setting is always reported.
        setupFailureListener = new SetupFailureListener() {

            @Override
            public void onPermissionNotGranted(String permission) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                    TripSetupPresenter.this.view.select(R.string.error_tracking_noPermission);
                }
            }

            @Override
            public void onLocationSettingsNotMet(Exception exception) {
                TripSetupPresenter.this.view.select(R.string.error_tracking_noLocation);
            }
        };
    }

    @Override
    public void subscribe() {
        if (vehicle == null) {
            view.showLoading();
        }
        // The id is resolved in order: the constructor value, then the cached vehicle's id, then
        // the stored preference.
        if (TextUtils.isEmpty(vehicleId)) {
            if (vehicle != null) {
                vehicleId = vehicle.getVehicleId();
            }
            if (TextUtils.isEmpty(vehicleId)) {
                vehicleId = AppPreferences.getVehicleId();
            }
        }
        ModusTracking.registerSetupFailListener(setupFailureListener);
        loadDriver(false);
        if (!permissionRequested) {
            permissionRequested = true;
            view.requestLocationPermission();
        }
    }

    @Override
    public void showTrip() {
        // is trip already fetched...
        if (trip != null) {
            view.showTrip(trip);
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        ModusTracking.unregisterSetupFailListener();
    }

    private void loadDriver(boolean refresh) {
        // When no id survives the fallbacks, a generic error is shown and no request is made.
        if (TextUtils.isEmpty(vehicleId)) {
            view.select(R.string.error_unknown);
            return;
        }
        // j receives 0 seconds on the first load and 5 seconds once a vehicle is known.
        long timeout = vehicle != null ? 5 : 0;
        replaceDisposable(DriveWiseRepository.getInstance2()
                .getDriver(vehicleId, refresh)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .j(timeout, TimeUnit.SECONDS)
                .C(this::onDriverLoaded, this::handleError, this::retryLoadDriver));
    }

    /**
     * The primary vehicle supplies the model and uuid for the title. The trip is stored before it
     * is shown, so a later showTrip can send it again.
     */
    private void onDriverLoaded(Driver driver) throws Exception {
        this.vehicle = driver.getPrimaryVehicle();
        if (!AppPreferences.isDriverSuspended()) {
            view.showSetupMessage(driver.getLabel(), vehicle.getModel(), vehicle.getUuid());
        }
        if (driver.getLastTrip() == null) {
            view.setEmptyState(AppPreferences.isDriverSuspended());
        } else {
            trip = driver.getLastTrip();
            view.showTrip(driver.getLastTrip());
        }
        view.expand();
    }

    private void retryLoadDriver() throws Exception {
        // completed without a driver: load again with refresh
        loadDriver(true);
    }
}
