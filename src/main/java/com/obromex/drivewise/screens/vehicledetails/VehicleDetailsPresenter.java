/*
 * Drives the vehicle details view. subscribe resolves the vehicle id, then either builds a sample
 * driver for the "tutorial" id or registers a tracking setup-failure listener and requests the
 * driver from DriveWiseRepository. showDriver receives the driver on both paths: it caches the
 * vehicle, driver label and last trip, then fills the header, status, last trip and either mileage
 * progress or the discount score. Later click handlers read those cached fields, so their output
 * depends on a driver having been shown first. Closing the place dialog reloads the driver, and
 * unsubscribe removes the listener.
 */
package com.obromex.drivewise.screens.vehicledetails;

import app.json.f_2;

import aa.d_2;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;

import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.content.Driver;
import com.obromex.drivewise.content.Location;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.Vehicle;
import com.obromex.drivewise.content.VehicleScoring;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.SetupFailureListener;

import app.common.AppPreferences;
import app.common.Formatter;
import app.scheduler.AppSession;
import app.chart.Place2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import vehicle.VehicleDetailsActions;
import app.vehicle.ui.VehicleDetailsView;

/**
 * Requests driver data and notifies the view.
 */
public class VehicleDetailsPresenter extends BasePresenter<VehicleDetailsView> implements VehicleDetailsActions {

    /**
     * May be null or empty at construction; subscribe fills it from the shown vehicle or from
     * preferences before any request.
     */
    private String vehicleId;
    private String driverName;
    private Vehicle vehicle;
    private Trip trip;
    /**
     * Guards requestMissingPermissions so it runs once per presenter, not on every subscribe.
     */
    private boolean tutorialShown;
    /**
     * Set together with trip in showDriver. It stays null until a driver with a last trip is shown
     * and is passed as is to openTripDetails.
     */
    private String tripId;
    private SetupFailureListener setupFailureListener;

    /**
     * Called by the activity with the fragment as the view. No request starts until subscribe
     * runs.
     */
    VehicleDetailsPresenter(String vehicleId, VehicleDetailsView view, AppSession appSession) {
        super(view, appSession);

        this.vehicleId = vehicleId;

        // Only reports errors to the view. It is registered in subscribe and unregistered in
        // unsubscribe.
        setupFailureListener = new SetupFailureListener() {
            @Override
            public void onPermissionNotGranted(String permission) {
                // Other permissions are ignored; only fine location maps to an error shown to the
                // user.
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                    VehicleDetailsPresenter.this.view.select(R.string.error_tracking_noPermission);
                }
            }

            @Override
            public void onLocationSettingsNotMet(Exception exception) {
                VehicleDetailsPresenter.this.view.select(R.string.error_tracking_noLocation);
            }
        };
    }

    // Builds a sample driver for the tutorial from bundled data.
    private void loadTutorialDriver() {
        // Returns early once a trip is cached, so repeated subscribes keep the sample already
        // shown instead of rebuilding it.
        if (trip != null) {
            return;
        }
        // Dates are relative to now: one month back gives the sample's first-trip date and program
        // start, and one further day back gives the scoring update time. On 15 March, for example,
        // the first trip and program start fall on 15 February and the scoring update on 14
        // February. On 31 March, Calendar clamps the month step to the last day of February.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);

        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        // Only the first-trip start date is filled in at runtime, from the shifted calendar with
        // the fixed time 15:39:04 UTC; the rest of the sample is fixed text.
        String d = "{\"firstTrip\":{\"id\":\"1767\",\"startTime\":\"" + calendar.get(Calendar.YEAR) + "-" + monthFormat.format(calendar.getTime()) + "-" + dayFormat.format(calendar.getTime()) + "T15:39:04.000000Z\"},\"id\":\"15\",\"lastTrip\":{\"callUsageCount\":0,\"declineTripReason\":null,\"distance\":9.29,\"driverDeclined\":false,\"duration\":278.984,\"endTime\":\"2022-11-16T17:03:45.315000Z\",\"harshAccelerationCount\":0,\"harshBrakingCount\":0,\"harshTurnCount\":0,\"id\":\"7249\",\"monitorSpeedingCount\":0,\"phoneUsageCount\":0,\"route\":{\"id\":\"6300\",\"main\":\"c|ocFnfdiVmAnByAzCkAhDgAzDo@bDGn@[lCSnCKpCAhA@tD`AhYDdAHpDAbEQhEa@vEe@bDaArEg@hBy@dCcAdCkBpDcDjF{NtUuLxScJzO\",\"speedLimitIndex\":[{\"startIndex\":0,\"stopIndex\":24,\"style\":\"none\"},{\"startIndex\":24,\"stopIndex\":26,\"style\":\"0-10\"},{\"startIndex\":26,\"stopIndex\":27,\"style\":\"none\"}]},\"speedingCount\":1,\"speedingDistance\":0.42,\"startPlace\":null,\"startPoint\":{\"id\":\"44931\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Woodside\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"Junipero Serra Freeway,Woodside,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"Junipero Serra Freeway\"}},\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}},\"timestamp\":\"2022-11-16T16:59:06.331000Z\"},\"startTime\":\"2022-11-16T16:59:06.331000Z\",\"stopPlace\":null,\"stopPoint\":{\"id\":\"44935\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"EmeraldLake\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,EmeraldLake,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}},\"timestamp\":\"2022-11-16T17:03:45.315000Z\"},\"tripCategory\":null},\"primaryVehicle\":{\"drivingStatus\":\"PARKED\",\"drivingStatusLocation\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Cupertino\",\"country\":\"UnitedStates\",\"countryCode\":\"us\",\"fullAddress\":\"InfiniteLoop2,2,InfiniteLoop,AppleCampus,Cupertino,SantaClaraCounty,California,95014,UnitedStates\",\"houseNumber\":\"2\",\"postalCode\":\"95014\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"InfiniteLoop\"}},\"locationFragment\":{\"latitude\":37.33259552,\"longitude\":-122.03031802}},\"drivingStatusPlace\":null,\"drivingStatusTimestamp\":\"2023-07-08T12:30:53.794000Z\",\"id\":\"11\",\"location\":{\"__typename\":\"Location\",\"address\":null,\"locationFragment\":{\"latitude\":37.33259552,\"longitude\":-122.03031802}},\"locationTimestamp\":\"2023-07-08T12:30:53.794000Z\",\"model\":null,\"nickname\":null,\"uuid\":\"fc312d5e-5d42-432a-8d1f-a7e4f3609f9a\"},\"suspended\":false,\"trialDaysCount\":null}";
        VehicleDetailsQuery.Driver apiData = new f_2().i(d, VehicleDetailsQuery.Driver.class);
        Driver driver = Driver.fromVehicleDetailsDriver(apiData, "Jordan Example", null);

        VehicleScoring scoring = new VehicleScoring();
        scoring.setProgramStartAt(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        scoring.setScoringUpdatedAt(calendar.getTime());

        // Attaches the sample scoring to the primary vehicle, giving showDriver's discount branch
        // data to display.
        scoring.setDiscountEstimate(30);
        driver.getPrimaryVehicle().setScoring(scoring);

        showDriver(driver);
    }

    /**
     * forceReload goes to the repository, while force chooses the seconds value sent with the
     * call: 0 when true and 5 otherwise. subscribe passes (false, true), a closed place dialog
     * passes (true, true) and refreshDriver passes (true, false). An empty id reports an unknown
     * error and makes no request.
     */
    private void fetchDriver(boolean forceReload, boolean force) {
        if (TextUtils.isEmpty(vehicleId)) {
            view.select(R.string.error_unknown);
            return;
        }
        d_2<Driver> call = DriveWiseRepository.getInstance2().getDriver(vehicleId, forceReload)
                .G(schedulerProvider.io())
                .x(schedulerProvider.mainThread());
        // The three callbacks are showDriver, handleError and refreshDriver. Because refreshDriver
        // calls fetchDriver again, every request it starts carries the same three callbacks.
        addDisposable(call
                .j(force ? 0L : 5L, TimeUnit.SECONDS)
                .C(this::showDriver, this::handleError, this::refreshDriver));
    }

    /**
     * Caches the vehicle, driverName, trip and tripId for the click handlers before updating the
     * view. When the driver has no last trip, trip and tripId keep any value from an earlier call.
     */
    private void showDriver(Driver driver) {
        vehicle = driver.getPrimaryVehicle();

        driverName = driver.getLabel();
        view.showVehicleHeader(driverName, vehicle.getModel(), vehicle.getUuid());
        view.showVehicleStatus(vehicle.getDrivingStatus(), vehicle.getDrivingStatusTimestamp(), vehicle.getAddress());

        if (driver.getLastTrip() == null) {
            view.showNoTrips();
        } else {
            trip = driver.getLastTrip();
            tripId = trip.getTripId();
            view.showTripOnMap(trip);
            view.showLastTrip(
                    trip.getStopPoint().getDisplayDate(),
                    Formatter.formatDate(trip.getStartTime()),
                    Formatter.formatDate(trip.getEndTime()),
                    trip.getStartLocationName(),
                    trip.getStopLocationName(),
                    trip.getDistance(),
                    trip.getDurationMinutes(),
                    trip.getAverageSpeedKmh(),
                    trip.getRiskEventCount(),
                    trip.getSpeedingDistance(),
                    trip.getHarshBrakingCount(),
                    trip.getCallUsageCount(),
                    trip.getPhoneUsageCount()
            );
        }
        // Progress is shown only while monitoring is on and the distance is under 1000; the cap
        // keeps a value such as 999.6 at 999. At 1000 or above, or with monitoring off, the
        // discount score is shown instead and is told whether monitoring is on.
        if (vehicle.getMileageMonitoring() && vehicle.getMileageMonitoringDistance() < 1000d) {
            view.showMileageProgress(Math.min(vehicle.getMileageMonitoringDistance(), 999d));
        } else {
            view.showDiscountScore(vehicle.getScoring(), driver.getFirstTrip(), vehicle.getMileageMonitoring());
        }

        view.expand();
    }

    @Override
    public void subscribe() {
        // Hides the view until a first vehicle is shown; a resubscribe with a vehicle already
        // cached leaves the view visible.
        if (vehicle == null) {
            view.hide();
        }
        Log.w("TAG", "vehicle id: " + vehicleId);

        // Falls back first to the shown vehicle's id, then to the stored preference, so a screen
        // opened without an id can still load.
        if (TextUtils.isEmpty(vehicleId)) {
            if (vehicle != null) {
                vehicleId = vehicle.getVehicleId();
            }
            if (TextUtils.isEmpty(vehicleId)) {
                vehicleId = AppPreferences.getVehicleId();
            }
        }
        // The "tutorial" id skips listener registration, the network request and the permission
        // request.
        if ("tutorial".equals(vehicleId)) {
            loadTutorialDriver();
            return;
        }

        ModusTracking.registerSetupFailListener(setupFailureListener);

        // A normal subscribe asks for no repository reload and uses the 0-second value.
        fetchDriver(false, true);

        if (!tutorialShown) {
            tutorialShown = true;
            view.requestMissingPermissions();
        }
    }

    @Override
    public void onMapReady() {
        // Redraws the cached trip once the map is ready, covering a showDriver call that ran
        // before the map existed.
        if (trip != null) {
            view.showTripOnMap(trip);
        }
    }

    @Override
    public void unsubscribe() {
        // Runs super first, then removes the listener registered in subscribe.
        super.unsubscribe();
        ModusTracking.unregisterSetupFailListener();
    }

    @Override
    public void onStartAddressClicked() {
        // Without a saved place, opens the add-place dialog for a new place: null id, empty name,
        // the start point's coordinates, radius 0 and the location name as the address. With a
        // saved place, it prefills that place's stored values. With no trip cached, it reports a
        // server error.
        if (trip != null) {
            Place2 place = trip.getStartPlace();

            if (place == null) {
                Location l = trip.getStartPoint().getLocation();
                double lat = l.getLatitude();
                double lng = l.getLongitude();
                view.showAddPlaceDialog(null, "", lat, lng, 0d, trip.getStartLocationName());
            } else {
                view.showAddPlaceDialog(place.getId(), place.getName(), place.getLatitude(), place.getLongitude(), place.getRadius(), place.getAddress());
            }
        } else {
            view.select(R.string.error_server_error);
        }
    }

    @Override
    public void onStopAddressClicked() {
        // Mirrors onStartAddressClicked, using the stop place, the stop point and the stop
        // location name.
        if (trip != null) {
            Place2 place = trip.getStopPlace();

            if (place == null) {
                Location l = trip.getStopPoint().getLocation();
                double lat = l.getLatitude();
                double lng = l.getLongitude();
                view.showAddPlaceDialog(null, "", lat, lng, 0d, trip.getStopLocationName());
            } else {
                view.showAddPlaceDialog(place.getId(), place.getName(), place.getLatitude(), place.getLongitude(), place.getRadius(), place.getAddress());
            }
        } else {
            view.select(R.string.error_server_error);
        }
    }

    /**
     * Passed as the third callback in fetchDriver; it requests a repository reload with the
     * 5-second value.
     */
    private void refreshDriver() throws Exception {
        fetchDriver(true, false);
    }

    @Override
    public void updateSuspended(boolean suspended) {
        // Uses the label cached by showDriver, which is null if no driver has been shown yet.
        view.showDriverSuspended(driverName, suspended);
    }

    @Override
    public void onLastTripClicked() {
        // Both trip clicks open the same details; tripId is null until a trip has been shown.
        view.openTripDetails(tripId);
    }

    @Override
    public void onPlaceDialogDismissed() {
        // Reloads from the repository with the 0-second value, so a place added or edited in the
        // dialog shows up in the trip addresses.
        fetchDriver(true, true);
    }

    @Override
    public void onLastTripHeaderClicked() {
        view.openTripDetails(tripId);
    }

    @Override
    public void onTripsClicked(boolean filterMm) {
        // Passes filterMm through unchanged; driverName comes from the last driver shown.
        view.openTrips(driverName, filterMm);
    }

    @Override
    public void onDiscountScoreClicked() {
        view.openDiscountScore(vehicleId);
    }

    @Override
    public void onEmpty() {
        // Passes the resolved vehicleId to the view, which may be the fallback chosen in
        // subscribe.
        view.openVehicle(vehicleId);
    }

}
