package com.obromex.drivewise.screens.places.list;

import com.obromex.drivewise.network.ApiException;
import com.obromex.pembridge.uat.R;

import app.graphql.BasePresenter;
import app.chart.BoundedList;
import di.DependencyProvider;
import app.faq.PlaceRepository;
import network.AccountResponse;
import s9.a_2;
import app.places.PlacesPresenter;
import app.places.PlacesView;

/**
 * Loads places one page at a time, appending each page or replacing the whole list when
 * refreshing.
 */
public class PlaceListPresenter extends BasePresenter<PlacesView> implements PlacesPresenter {

    /**
     * Pages start at 1; pageCount 0 means no page has arrived yet and the total is unknown.
     */
    private int currentPage = 1;
    private boolean loading;
    private boolean refreshing;
    private int pageCount;

    private PlaceRepository placesRepo;
    private a_2.a_3 paginationListener;

    PlaceListPresenter(PlacesView view, PlaceRepository placesRepo) {
        super(view, DependencyProvider.getInstance());

        this.placesRepo = placesRepo;
        this.paginationListener = new a_2.a_3() {

            // Loads the first page while the page count is unknown, then the next one until the last
            @Override
            public void onLoadMore() {
                // Until a page arrives, currentPage is requested again rather than advanced.
                if (pageCount == 0) {
                    loadPage(currentPage, refreshing);
                } else if (currentPage < pageCount) {
                    currentPage += 1;
                    loadPage(currentPage, refreshing);
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                // Also true on page 1 after an empty result, which sets pageCount to 1.
                return pageCount == currentPage;
            }
        };
    }

    @Override
    public void handleError(Throwable error) {
        loading = false;
        // Only an exact ApiException is checked here; subclasses and unlisted codes go to the base
        // handler.
        if (error.getClass() == ApiException.class) {
            String code = ((ApiException) error).getCode();

            switch (code) {
                case "not_found":
                case "owner_mismatch":
                    view.select(R.string.error_server_error);
                    return;
            }
        }

        super.handleError(error);
    }

    @Override
    public void subscribe() {
        // Skipped while a load is running; otherwise the list loads again from page 1 and
        // replaces the shown places, so a place saved, edited or deleted meanwhile shows.
        if (!loading) {
            reset();
            refreshing = true;
            paginationListener.onLoadMore();
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // A load cancelled on pause clears the flag, so the next resume or scroll asks again.
        loading = false;
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the paging state so the next onLoadMore starts again from page 1 with an unknown
        // total.
        loading = false;
        currentPage = 1;
        pageCount = 0;
    }

    @Override
    public void onPlaceClicked(String placeId, String address) {
        view.openEditPlace(placeId, address);
    }

    @Override
    public void onAddPlaceClicked() {
        view.openAddPlace();
    }

    @Override
    public void onPlaceDeleted(String placeId) {
        view.showProgress();
        // After a delete, onSearchSuccess reloads from page 1 as a refresh so the list is
        // replaced.
        replaceDisposable(placesRepo.deletePlace(placeId)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::onSearchSuccess, this::handleError));
    }

    @Override
    public a_2.a_3 getScrollCallback() {
        return paginationListener;
    }

    private void onPageLoaded(BoundedList page) throws Exception {
        loading = false;
        // An empty result counts as one page, so no further pages are asked for.
        if (!page.isEmpty()) {
            pageCount = page.getUpperBound();
        } else {
            pageCount = 1;
        }
        // A refresh replaces the shown places, otherwise the page is appended
        if (!refreshing) {
            view.addPlaces(page);
        } else {
            refreshing = false;
            view.setPlaces(page);
        }
    }

    private void onSearchSuccess(AccountResponse response) throws Exception {
        // refresh is passed to the repository and also makes onPageLoaded replace the list rather
        // than append.
        refreshing = true;
        currentPage = 1;
        pageCount = 0;
        loadPage(currentPage, true);
    }

    public void loadPage(int page, boolean refresh) {
        loading = true;
        view.showProgress();
        replaceDisposable(placesRepo.getPlaces(refresh, page)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .C(this::onPageLoaded, this::handleError, this::onLoadFinished));
    }

    private void onLoadFinished() throws Exception {
        loading = false;
    }
}
