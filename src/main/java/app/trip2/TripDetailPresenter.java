/*
 * Loads one trip by id when subscribed and shows its title and map through the view. It keeps the
 * trip so that page changes and map readiness can redraw without loading it again.
 */
package app.trip2;

import com.obromex.drivewise.content.Trip;

import app.graphql.BasePresenter;

import app.scheduler.AppSession;

import app.api.parsers.DriveWiseRepository;

public class TripDetailPresenter extends BasePresenter<TripDetailView> implements TripDetailPresenterContract {
    private String tripId;
    private Trip trip;

    public TripDetailPresenter(String tripId, TripDetailView view, AppSession session) {
        super(view, session);
        this.tripId = tripId;
    }

    private void onTripLoaded(Trip trip) throws Exception {
        this.trip = trip;
        view.showTitle(this.trip.getStartTimeText());
        view.showTrip(this.trip);
    }

    @Override
    public void subscribe() {
        // Hides the view before loading; onTripLoaded, handleError and view::expand are the
        // callbacks passed to C.
        view.hide();

        replaceDisposable(DriveWiseRepository.getInstance().getTrip(tripId)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .C(this::onTripLoaded, this::handleError, view::expand)
        );
    }

    @Override
    public void onPageSelected() {
        // This method and refreshTrip both do nothing until the first trip has loaded.
        if (trip != null) {
            view.highlightPoints(this.trip);
        }
    }

    @Override
    public void refreshTrip() {
        if (trip != null) {
            view.showTrip(trip);
        }
    }
}
