package trips;

import com.obromex.drivewise.content.Trip;

import app.graphql.ScreenCallbacks;
import paging.PageLoader;

/**
 * Pause, selection and paging callbacks that the trip list fragment drives.
 */
public interface TripListPresenter extends ScreenCallbacks {

    @Override
    void pause();

    void onTripSelected(Trip trip);

    PageLoader.Callbacks getSwipeCallback();

}
