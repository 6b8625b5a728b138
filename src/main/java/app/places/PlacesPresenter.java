/*
 * Lists the actions PlacesFragment forwards to its presenter, plus the callback that the fragment
 * binds for scroll paging.
 */
package app.places;

import app.graphql.ScreenCallbacks;

import s9.a_2;

public interface PlacesPresenter extends ScreenCallbacks {

    void onAddPlaceClicked();
    void onPlaceClicked(String id, String name);
    void onPlaceDeleted(String id);
    a_2.a_3 getScrollCallback();
}
