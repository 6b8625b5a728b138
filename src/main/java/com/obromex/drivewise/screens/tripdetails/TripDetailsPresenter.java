/*
 * Loads one trip and feeds it to the trip details view. The id comes from the constructor, or in
 * subscribe from the loaded trip or the id stored in preferences. loadTrip either builds the
 * "tutorial" trip locally or requests the trip for the device language. onTripLoaded stores the
 * trip, draws it, and expands or hides content by its end time. onNotMyTripClick,
 * onTripEventsClick and onUpdateClick report a server error while no trip is loaded;
 * onContinueClick does not check.
 */
package com.obromex.drivewise.screens.tripdetails;

import app.json.f_2;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.content.Location;
import com.obromex.drivewise.content.Trip;
import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.BasePresenter;
import app.scheduler.AppSession;
import app.chart.Place2;
import app.trip.TripDetailsView;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TripDetailsPresenter extends BasePresenter<TripDetailsView> implements app.trip.TripDetailsPresenter {

    /**
     * Id of the trip to load. It may be filled in later by subscribe and is passed on to the
     * not-my-trip and trip events screens.
     */
    private String tripId;
    /**
     * Last loaded trip, null until a load succeeds; the click handlers and onMapReady check it.
     */
    private Trip trip;

    TripDetailsPresenter(String tripId, TripDetailsView view, AppSession appSession) {
        super(view, appSession);
        this.tripId = tripId;
        // Only non-empty ids are stored, so opening without an id keeps the last stored one for
        // subscribe to fall back on.
        if (!TextUtils.isEmpty(this.tripId)) {
            AppPreferences.setTripId(this.tripId);
        }
    }

    @Override
    public void onNotMyTripClick() {
        if (trip != null) {
            Place2 place = trip.getStartPlace();
            // Without a saved start place, the dialog gets a null id, an empty name, radius 0, and
            // the start point's coordinates and location name. Otherwise every value comes from
            // the place.
            if (place == null) {
                Location location = trip.getStartPoint().getLocation();
                view.showPlaceDialog(null, "", location.getLatitude(),
                        location.getLongitude(), 0, trip.getStartLocationName());
            } else {
                view.showPlaceDialog(place.getId(), place.getName(),
                        place.getLatitude(), place.getLongitude(), place.getRadius(), place.getAddress());
            }
        } else {
            view.select(R.string.error_server_error);
        }
    }

    @Override
    public void onTripEventsClick() {
        if (trip != null) {
            Place2 place = trip.getStopPlace();
            // Same fallback as for the start place, using the stop point and the stop location
            // name.
            if (place == null) {
                Location location = trip.getStopPoint().getLocation();
                view.showPlaceDialog(null, "", location.getLatitude(),
                        location.getLongitude(), 0, trip.getStopLocationName());
            } else {
                view.showPlaceDialog(place.getId(), place.getName(),
                        place.getLatitude(), place.getLongitude(), place.getRadius(), place.getAddress());
            }
        } else {
            view.select(R.string.error_server_error);
        }
    }

    @Override
    public void onUpdateClick() {
        // Opens only when the trip is loaded; a loaded trip always carries a decline reason.
        if (trip != null) {
            view.openNotMyTrip(tripId, trip.getDeclineReason().getId());
        } else {
            view.select(R.string.error_server_error);
        }
    }

    @Override
    public void onContinueClick() {
        view.openTripEvents(tripId);
    }

    @Override
    public void subscribe() {
        // Trial users never see the update button; this is checked again on each subscribe.
        if (AppPreferences.isTrial()) {
            view.hideUpdateButton();
        }
        // Fallback order for a missing id is the loaded trip's id, then the id last stored in
        // preferences. For example, when launched without the extra and before any trip has
        // loaded, the stored id is used.
        if (TextUtils.isEmpty(tripId)) {
            if (trip != null) {
                tripId = trip.getTripId();
            }
            if (TextUtils.isEmpty(tripId)) {
                tripId = AppPreferences.getTripId();
            }
        }
        // The loading indicator appears only while no trip is held; a later subscribe reloads
        // without it.
        if (trip == null) {
            view.showLoading();
        }
        loadTrip();
    }

    @Override
    public void onMapReady() {
        // The map may be ready before or after the trip loads, and both paths draw the trip; here
        // it is drawn only if the trip has already arrived.
        if (trip != null) {
            view.showTrip(trip);
        }
    }

    @Override
    public void onPlaceDialogDismissed() {
        // Each dismissal of the place dialog starts a full reload of the trip.
        loadTrip();
    }

    private void loadTrip() {
        if (!TextUtils.isEmpty(tripId)) {
            // The id "tutorial" never reaches the repository. The trip is built locally by
            // Trip.fromTripDetails from an embedded string and shown at once with loading hidden,
            // and no expiry check is made.
            if (tripId.equals("tutorial")) {
                trip = Trip.fromTripDetails(new f_2().i("{\"callUsageCount\":0,\"declineTripReason\":null,\"distance\":3.22,\"driverDeclined\":false,\"duration\":95.922,\"endTime\":\"2022-05-23T21:14:57.061000Z\",\"harshAccelerationCount\":0,\"harshBrakingCount\":0,\"harshTurnCount\":0,\"id\":\"tutorial\",\"idleTime\":0,\"maxSpeed\":129.06,\"monitorSpeedingCount\":0,\"monitorSpeedingDistance\":0.0,\"phoneUsageCount\":0,\"points\":{\"entities\":[{\"events\":[\"start\",\"auto_start\"],\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},{\"events\":[\"auto_speeding_start\"],\"id\":\"44547\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.446834,\"longitude\":-122.273407}}},{\"events\":[\"auto_speeding_peak\"],\"id\":\"44548\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.448929,\"longitude\":-122.2764}}},{\"events\":[\"auto_speeding_end\"],\"id\":\"44549\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.451563,\"longitude\":-122.280366}}},{\"events\":[\"auto_stop\"],\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}}]},\"route\":{\"id\":\"6300\",\"main\":\"c|ocFnfdiVmAnByAzCkAhDgAzDo@bDGn@[lCSnCKpCAhA@tD`AhYDdAHpDAbEQhEa@vEe@bDaArEg@hBy@dCcAdCkBpDcDjF{NtUuLxScJzO\",\"speedLimitIndex\":[{\"startIndex\":0,\"stopIndex\":24,\"style\":\"none\"},{\"startIndex\":24,\"stopIndex\":26,\"style\":\"0-10\"},{\"startIndex\":26,\"stopIndex\":27,\"style\":\"none\"}]},\"speedingCount\":1,\"speedingDistance\":0.81,\"startPlace\":null,\"startPoint\":{\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Woodside\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,Woodside,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},\"startTime\":\"2022-05-23T21:13:21.139000Z\",\"stopPlace\":null,\"stopPoint\":{\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"EmeraldLake\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,EmeraldLake,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}},\"tripCategory\":null}", TripDetailsQuery.Trip.class));
                view.showTripInfo(trip);
                view.showTrip(trip);
                view.hideLoading();
            } else {
                // Any other id is fetched for the device language; success goes to onTripLoaded
                // and failure goes to handleError.
                replaceDisposable(DriveWiseRepository.getInstance2().getTripDetails(tripId, Locale.getDefault().getLanguage()).G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .B(trip -> onTripLoaded(trip), throwable -> handleError(throwable)));
            }
        } else {
            // This is reached only when neither the constructor, the loaded trip nor preferences
            // supplied an id.
            view.select(R.string.error_unknown);
        }
    }

    @Override
    public void onOrientationChanged(int changedTo) {
        // Turning to landscape opens the trip events screen for the current id; turning to
        // portrait does nothing.
        if (changedTo == Configuration.ORIENTATION_LANDSCAPE) {
            view.openTripEvents(tripId);
        }
    }

    private void onTripLoaded(Trip tripInfo) throws Exception {
        trip = tripInfo;
        view.showTripInfo(trip);
        view.showTrip(trip);
        view.hideLoading();

        // Trips that ended more than 14 days ago are shown differently
        Date contentExpirationDate = new Date(trip.getEndTime().getTime() + TimeUnit.DAYS.toMillis(14));
        // Example: a trip that ended 15 days ago has an expiry date one day in the past, so hide
        // is called. One that ended 3 days ago gets expand.
        if (contentExpirationDate.before(new Date())) {
            view.hide();
        } else {
            view.expand();
        }
    }
}
