/*
 * View side of the places screen: addPlaces merges into the shown list, setPlaces replaces it, and
 * the open methods launch the add or edit screen.
 */
package app.places;

import app.graphql.ItemViewActions;

import java.util.ArrayList;

import app.chart.Place2;

public interface PlacesView extends ItemViewActions<PlacesPresenter> {

    void addPlaces(ArrayList<Place2> places);
    void setPlaces(ArrayList<Place2> places);

    void openAddPlace();
    void openEditPlace(String id, String name);
}
