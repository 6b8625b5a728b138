/*
 * Presenter contract for the trip list: unsubscribe on pause, trip selection, and the swipe
 * callback the fragment uses to build its scroll helper.
 */
package trips;

import com.obromex.drivewise.content.Trip;

import app.graphql.ScreenCallbacks;
import s9.a_2;

public interface TripListPresenter extends ScreenCallbacks {

    @Override
    void unsubscribe();

    void onTripSelected(Trip trip);

    a_2.a_3 getSwipeCallback();

}
