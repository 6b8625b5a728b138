/*
 * What the presenter drives in the fragment: the title, the full trip drawing and marker
 * highlighting.
 */
package app.trip2;

import com.obromex.drivewise.content.Trip;

import app.graphql.ItemViewActions;

public interface TripDetailView extends ItemViewActions<TripDetailPresenterContract> {
    void highlightPoints(Trip trip);

    void showTrip(Trip trip);

    void showTitle(String title);
}
