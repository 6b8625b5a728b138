/*
 * Pages through trips five at a time for the trip list. The pagination callback fetches the next
 * page while page is below totalPages. subscribe reloads everything loaded so far in a single
 * request, and refreshing tells onTripsFetched to replace the list instead of appending to it.
 * loading is set while a request runs and is exposed through isLoading.
 */
package com.obromex.drivewise.screens.trips;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.schema.TripFilter;
import app.scheduler.AppSession;
import p1.l0_2;
import s9.a_2;
import trips.TripListPresenter;
import trips.TripListView;

import com.obromex.drivewise.content.Trip;

import java.util.List;
import java.util.Locale;

public class TripsPresenter extends BasePresenter<TripListView> implements TripListPresenter {

    /**
     * The last page loaded, starting at 1; the page size of 5 is written out at each fetchTrips
     * call.
     */
    private int page = 1;
    /**
     * Stays zero until the first non-empty response arrives.
     */
    private int totalPages;
    private boolean loading;
    private boolean refreshing;
    private a_2.a_3 paginator;
    private boolean filterMm;

    TripsPresenter(TripListView view, AppSession session, boolean filterMm) {
        super(view, session);

        this.filterMm = filterMm;

        paginator = new a_2.a_3() {
            @Override
            public void onLoadMore() {
                // Before any response, page 1 is fetched again without advancing page.
                if (totalPages == 0) {
                    fetchTrips(page, 5);
                } else if (page < totalPages) {
                    page++;
                    fetchTrips(page, 5);
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                // Returns false before the first response, because totalPages is 0 while page is
                // 1.
                return totalPages == page;
            }
        };
    }

    @Override
    public void subscribe() {
        // reload every page loaded so far
        if (!loading) {
            refreshing = true;
            // For example, with three pages loaded this asks for page 1 with a limit of 15.
            fetchTrips(1, page * 5);
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Reset so the next subscribe is not skipped because of a request still marked as loading.
        loading = false;
    }

    private void fetchTrips(int page, int limit) {
        loading = true;
        // Only the language code of the default locale is sent.
        String locale = Locale.getDefault().getLanguage();
        TripFilter filter = null;
        if (filterMm) {
            filter = new TripFilter(l0_2.a(),
                    l0_2.a(),
                    l0_2.b(Boolean.TRUE), l0_2.a());
        }
        replaceDisposable(DriveWiseRepository.getInstance2().getTrips(page, limit, locale, filter)
                .G(schedulerProvider.io()).x(schedulerProvider.ui())
                .B(list -> onTripsFetched(list), this::handleError));
    }

    private void onTripsFetched(List<Trip> trips) throws Exception {
        // An empty list leaves totalPages, refreshing and the view as they were.
        if (trips.size() > 0) {
            // the first trip carries the total page count
            totalPages = trips.get(0).getIndex();
            if (!refreshing) {
                view.addTrips(trips);
            } else {
                refreshing = false;
                view.showTrips(trips);
            }
        }
        loading = false;
    }

    @Override
    public void onTripSelected(Trip item) {
        view.openTripDetails(item.getTripId());
    }

    @Override
    public a_2.a_3 getSwipeCallback() {
        return paginator;
    }

}
