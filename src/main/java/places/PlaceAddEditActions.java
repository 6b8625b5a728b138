package places;

import com.google.android.gms.maps.model.LatLng;

import app.graphql.ScreenCallbacks;

/**
 * What the place add/edit screen passes to its presenter.
 */
public interface PlaceAddEditActions extends ScreenCallbacks {
    void onStart();

    /** The screen's resume callback under the name the other screens use for it. */
    @Override
    default void subscribe() {
        onStart();
    }

    void onServerError(CharSequence errorMessage);

    void handleError(Throwable error);

    void onCurrentLocation(LatLng location);

    void onLocationRequested();

    void onLocationUnavailable();

    /** The pin moved to location; its address is looked up. */
    void setLocation(LatLng location);

    void onCancelClicked();

    void onFieldsChanged(String placeName, String addressText);

    void onNoLocation();

    void onSaveClicked(String placeName, double radius);
}
