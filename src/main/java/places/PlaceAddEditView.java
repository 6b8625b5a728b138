/*
 * Declares what the place add/edit presenter can make its screen do: show the address, name and
 * map location, show loading and errors, report a save, close, switch edit mode and save
 * enablement, and ask for the device's current location.
 */
package places;

import com.google.android.gms.maps.model.LatLng;

import app.graphql.ItemViewActions;

/**
 * What the place add/edit presenter asks of its screen.
 */
public interface PlaceAddEditView extends ItemViewActions<PlaceAddEditActions> {
    void showAddress(String address);

    void showName(String name);

    void showLocation(LatLng location, double radius, boolean animate);

    void showPlaceLoading();

    void hidePlaceLoading();

    void showError(int messageId, Object... formatArgs);

    void showSaved();

    void closeScreen();

    void setEditing(boolean editing);

    void setSaveEnabled(boolean enabled);

    void requestCurrentLocation();
}
