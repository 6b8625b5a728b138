/*
 * Presents one vehicle's trial details. start shows loading until a vehicle arrives, registers a
 * listener that turns tracking setup failures into error messages, and begins loading the driver.
 * The loaded driver either ends the trial view (contact agent or trial completed) or fills in
 * vehicle status, the last trip and day icons. The stored driverId, tripId and trip feed the click
 * handlers and showLastTrip, so they stay null until a driver with a trip has loaded.
 */
package com.obromex.drivewise.screens.tbyb;

import android.Manifest;

import app.api.parsers.DriveWiseRepository;
import app.common.Formatter;
import app.graphql.BasePresenter;
import app.schema.TrialStatus;
import app.sollevik.TbybDetailsPresenter;
import app.sollevik.TbybDetailsView;

import com.obromex.drivewise.content.Driver;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.Vehicle;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.SetupFailureListener;

import app.scheduler.AppSession;

import java.util.concurrent.TimeUnit;

public class TbybPresenter extends BasePresenter<TbybDetailsView> implements TbybDetailsPresenter {

    private String vehicleId;
    private String driverId;
    private String tripId;

    private Vehicle vehicle;
    private Trip trip;

    private SetupFailureListener setupFailureListener;
    private boolean initialized;

    TbybPresenter(String vehicleId, TbybDetailsView view, AppSession schedulerProvider) {
        super(view, schedulerProvider);

        this.vehicleId = vehicleId;
        setupFailureListener = new SetupFailureListener() {
            @Override
            public void onPermissionNotGranted(String permission) {
                // Only a missing fine-location permission shows an error; other permissions are
                // ignored.
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                    TbybPresenter.this.view.showError(R.string.error_tracking_noPermission);
                }
            }

            @Override
            public void onLocationSettingsNotMet(Exception settingsException) {
                TbybPresenter.this.view.showError(R.string.error_tracking_noLocation);
            }
        };
    }

    @Override
    public void start() {
        if (vehicle == null) {
            view.showLoading();
        }
        ModusTracking.registerSetupFailListener(setupFailureListener);

        loadDriver(false, true);
        // initialized belongs to this instance, so the intro shows on its first start. The
        // activity builds a new instance on every loadContentFragment call.
        if (!initialized) {
            initialized = true;
            view.showIntro();
        }
    }

    @Override
    public void showLastTrip() {
        if (trip != null) {
            view.showTrip(trip);
        }
    }

    @Override
    public void refresh() {
        // Despite its name this stops work: it unsubscribes the base presenter and unregisters the
        // setup-failure listener that start registered.
        super.unsubscribe();
        ModusTracking.unregisterSetupFailListener();
    }

    @Override
    public void onDriverProfileClicked() {
        view.openDriverProfile(driverId);
    }

    @Override
    public void onTripClicked() {
        view.openTrip(vehicleId, tripId);
    }

    @Override
    public void onTripDetailsClicked() {
        view.openTrip(vehicleId, tripId);
    }

    @Override
    public void onInfoClicked() {
        view.openInfo();
    }

    // the first load runs at once, later reloads wait 5 seconds
    private void loadDriver(boolean refresh, boolean initialRequest) {
        // reloadDriver is passed as the third callback and calls loadDriver(true, false), so each
        // reload requests fresh data after a 5-second wait.
        addDisposable(
                DriveWiseRepository.getInstance2()
                        .getDriver(vehicleId, refresh)
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .j(initialRequest ? 0 : 5, TimeUnit.SECONDS)
                        .C(
                                this::onDriverLoaded,
                                this::handleError,
                                this::reloadDriver));
    }

    private void onDriverLoaded(Driver driver) throws Exception {
        // Contact-agent status is checked before trial completion, so a driver matching both sees
        // the contact-agent view. Either case returns before any vehicle field is read.
        if (driver.getTrialStatus() == TrialStatus.CONTACT_AGENT) {
            view.showContactAgent();
            refresh();
            return;
        }

        if (driver.isTrialCompleted()) {
            view.showTrialCompleted();
            refresh();
            return;
        }

        vehicle = driver.getVehicle();
        driverId = driver.getId();
        view.showVehicle(vehicle.getDrivingStatus(), vehicle.getDrivingStatusTimestamp(), vehicle.getAddress());
        // With no last trip, trip and tripId keep any earlier values, which the click handlers and
        // showLastTrip then use.
        if (driver.getLastTrip() == null) {
            view.showNoTrip();
        } else {
            trip = driver.getLastTrip();
            tripId = trip.getTripId();
            view.showTrip(trip);
            view.showTripSummary(trip.getStopPoint().getDisplayDate(),
                    Formatter.formatTime(trip.getStartTime()),
                    Formatter.formatTime(trip.getEndTime()),
                    trip.getStartLocationName(), trip.getStopLocationName(),
                    trip.getDistance(), trip.getDurationMinutes(), trip.getAverageSpeedKmh(),
                    trip.getRiskEventCount(), trip.getSpeedingDistance(), trip.getHarshBrakingCount(), trip.getCallUsageCount(), trip.getPhoneUsageCount());
        }
        view.showDayIcons(driver.getProgramStartAt(), driver.getTrialDaysCount());
        view.hideLoading();
    }

    private void reloadDriver() throws Exception {
        loadDriver(true, false);
    }
}
