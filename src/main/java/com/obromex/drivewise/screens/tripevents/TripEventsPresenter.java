/*
 * Loads one trip for the events screen and pushes it to the view. subscribe picks the path: the id
 * "tutorial" is served from a fixed sample trip held in the code, and any other id is requested
 * from DriveWiseRepository. The remote path hides the view, then sets the title from the trip's
 * start time, shows the trip and expands the view. The loaded Trip is kept in a field so
 * showDetails can show it again without another request.
 */
package com.obromex.drivewise.screens.tripevents;

import app.json.f_2;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.scheduler.AppSession;
import trips.events.TripEventsPresenterView;
import trips.events.TripEventsView;

import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.content.Trip;

public class TripEventsPresenter extends BasePresenter<TripEventsPresenterView> implements TripEventsView {

    /**
     * Must be non-null, because subscribe calls equals on it, so a missing TRIP_ID extra ends in a
     * NullPointerException.
     */
    private String tripId;
    /**
     * Stays null until the first trip arrives; both the sample path and showDetails test it.
     */
    private Trip trip;

    TripEventsPresenter(String id, TripEventsPresenterView view, AppSession session) {
        super(view, session);
        this.tripId = id;

    }

    @Override
    public void subscribe() {
        // The comparison is exact, so only the lowercase id "tutorial" selects the sample trip.
        if (tripId.equals("tutorial")) {

            // built-in sample trip shown by the tutorial
            String json = "{\"callUsageCount\":0,\"declineTripReason\":null,\"distance\":3.22,\"driverDeclined\":false,\"duration\":95.922,\"endTime\":\"2022-05-23T21:14:57.061000Z\",\"harshAccelerationCount\":0,\"harshBrakingCount\":0,\"harshTurnCount\":0,\"id\":\"tutorial\",\"idleTime\":0,\"maxSpeed\":129.06,\"monitorSpeedingCount\":0,\"monitorSpeedingDistance\":0.0,\"phoneUsageCount\":0,\"points\":{\"entities\":[{\"events\":[\"start\",\"auto_start\"],\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},{\"events\":[\"auto_speeding_start\"],\"id\":\"44547\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.446834,\"longitude\":-122.273407}}},{\"events\":[\"auto_speeding_peak\"],\"id\":\"44548\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.448929,\"longitude\":-122.2764}}},{\"events\":[\"auto_speeding_end\"],\"id\":\"44549\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.451563,\"longitude\":-122.280366}}},{\"events\":[\"auto_stop\"],\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}}]},\"route\":{\"id\":\"6300\",\"main\":\"c|ocFnfdiVmAnByAzCkAhDgAzDo@bDGn@[lCSnCKpCAhA@tD`AhYDdAHpDAbEQhEa@vEe@bDaArEg@hBy@dCcAdCkBpDcDjF{NtUuLxScJzO\",\"speedLimitIndex\":[{\"startIndex\":0,\"stopIndex\":24,\"style\":\"none\"},{\"startIndex\":24,\"stopIndex\":26,\"style\":\"0-10\"},{\"startIndex\":26,\"stopIndex\":27,\"style\":\"none\"}]},\"speedingCount\":1,\"speedingDistance\":0.81,\"startPlace\":null,\"startPoint\":{\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Woodside\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,Woodside,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},\"startTime\":\"2022-05-23T21:13:21.139000Z\",\"stopPlace\":null,\"stopPoint\":{\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"EmeraldLake\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,EmeraldLake,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}},\"tripCategory\":null}";
            // The sample JSON is converted on every subscribe, but the guard below lets only the
            // first call reach the view.
            TripDetailsQuery.Trip tripDetails = new f_2().i(json, TripDetailsQuery.Trip.class);
            if (trip == null) {
                trip = Trip.fromTripDetails(tripDetails);
                // Unlike showTrip, this path neither hides nor expands the view.
                view.setTitle2(trip.getStartTimeText());
                view.showTrip(trip);
            }
        } else {
            loadTrip();
        }
    }

    public void loadTrip() {
        // The view stays hidden until showTrip runs and expands it again.
        view.hide();
        replaceDisposable(DriveWiseRepository.getInstance2().getTrip(tripId)
                .G(schedulerProvider.io()).x(schedulerProvider.ui())
                .B(trip -> showTrip(trip), this::handleError));
    }

    /**
     * Stores the trip before touching the view so that a later showDetails call can show it again.
     */
    private void showTrip(Trip trip) throws Exception {
        this.trip = trip;
        view.setTitle2(this.trip.getStartTimeText());
        view.showTrip(this.trip);
        view.expand();

    }

    @Override
    public void showDetails() {
        // Does nothing until a trip has been stored, for example while the remote request is still
        // pending.
        if (trip != null)
            view.showTrip(trip);
    }
}
