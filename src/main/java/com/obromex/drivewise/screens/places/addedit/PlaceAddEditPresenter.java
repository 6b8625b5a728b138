/*
 * Drives the add/edit place form, holding the chosen coordinates, address text, radius and place
 * id. Editing first loads the stored place, while adding starts from the device location or a
 * default. Each location set triggers an address lookup. Saving checks the fields, clamps the
 * radius, and then adds or updates through the repository depending on whether a place id exists.
 * Known server error codes map to specific messages before falling back to the base handling.
 */
package com.obromex.drivewise.screens.places.addedit;

import aa.d_2;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.drivewise.content.Address;
import com.obromex.drivewise.network.ApiException;
import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;

import app.graphql.BasePresenter;

import di.DependencyProvider;

import app.chart.Place2;

import p1.g_2;

import places.PlaceAddEditActions;
import places.PlaceAddEditFragment;
import places.PlaceAddEditView;

import app.faq.PlaceRepository;

import app.common.Logger;

public class PlaceAddEditPresenter extends BasePresenter<PlaceAddEditView> implements PlaceAddEditActions {
    private String addressText;
    private LatLng location;
    /**
     * Set once the view asks for the map location. Until then, loaded place details fill the
     * fields but the map is not drawn.
     */
    private boolean locationRequested;
    private PlaceRepository repository;
    private String placeId;
    private double radius;
    /**
     * Guards against overlapping saves. It is set when a request starts and cleared only in
     * handleError, so after a successful save, later save calls do nothing.
     */
    private boolean isSaving = false;

    PlaceAddEditPresenter(PlaceAddEditView view, DependencyProvider appProvider, PlaceRepository repository2, String placeId2) {
        super(view, appProvider);
        this.repository = repository2;
        this.placeId = placeId2;
    }

    private void applyPlaceDetails(Place2 place) throws Exception {
        this.location = place.getLatLng();
        this.addressText = place.getAddress();
        this.radius = place.getRadius();
        this.view.showAddress(place.getAddress());
        this.view.showName(place.getName());
        // If the map was requested before the place loaded, it is drawn now. Otherwise
        // onLocationRequested draws it later from the stored location and radius.
        if (this.locationRequested) {
            this.view.showLocation(place.getLatLng(), place.getRadius(), true);
        }
        this.view.hidePlaceLoading();
    }

    private void applyAddress(Address address) throws Exception {
        this.addressText = address.getFullAddress();
        this.view.showAddress(this.addressText);
        this.view.hideLoading();
    }

    private void savePlace(String name, double radius2) {
        d_2<?> request;
        if (!this.isSaving) {
            // Address text, a non-empty name and a location are all required. The radius is not
            // checked here because clampRadius bounds it.
            if (!TextUtils.isEmpty(this.addressText) && !TextUtils.isEmpty(name) && this.location != null) {
                this.view.showLoading();
                this.isSaving = true;
                // An empty place id means a new place; otherwise the stored place is updated with
                // the same fields.
                if (TextUtils.isEmpty(this.placeId)) {
                    PlaceRepository placeRepository = this.repository;
                    String str = this.addressText;
                    LatLng latLng = this.location;
                    request = placeRepository.addPlace(str, name, latLng.latitude, latLng.longitude, clampRadius(radius2));
                } else {
                    PlaceRepository placeRepository2 = this.repository;
                    String str2 = this.placeId;
                    String str3 = this.addressText;
                    LatLng latLng2 = this.location;
                    request = placeRepository2.updatePlace(str2, str3, name, latLng2.latitude, latLng2.longitude, clampRadius(radius2));
                }
                replaceDisposable(request.G(this.schedulerProvider.io()).x(this.schedulerProvider.ui()).C(response -> onSaveSuccess((g_2) response), this::handleError, this.view::hideLoading));
                return;
            }
            this.view.showError(R.string.error_emptyFields);
        }
    }

    @Override
    public void onStart() {
        // Loads the place only when editing and no location is known yet, so a repeated onStart
        // after loading does not overwrite the user's changes.
        if (!TextUtils.isEmpty(this.placeId) && this.location == null) {
            lookupPlace(this.placeId);
        }
        this.view.setEditing(!TextUtils.isEmpty(this.placeId));
    }

    @Override
    public void onServerError(CharSequence errorMessage) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Message", errorMessage.toString());
        // A bare Exception is recorded so the server message, attached under the Message key, is
        // logged to Crashlytics as a non-fatal.
        crashlytics.recordException(new Exception());
        Logger.logError(getClass().getSimpleName(), errorMessage.toString());
        this.view.showError(R.string.error_server_error);
    }

    @Override
    public void handleError(Throwable error) {
        this.isSaving = false;
        // The class is compared exactly, so subclasses of ApiException skip the code mapping.
        // Unmapped codes and other errors go to the base handler. isSaving is cleared first so the
        // user can retry.
        if (error.getClass() == ApiException.class) {
            String code = ((ApiException) error).getCode();
            switch (code) {
                case "validation_number":
                    this.view.showError(R.string.error_places_validation_number);
                    return;
                case "not_found":
                case "owner_mismatch":
                    this.view.showError(R.string.error_server_error);
                    return;
                default:
                    break;
            }
        }
        super.handleError(error);
    }

    @Override
    public void onCurrentLocation(LatLng location2) {
        if (this.location == null) {
            if (location2 != null) {
                setLocation(location2);
            } else {
                this.view.showError(R.string.error_noCurrentLocation);
            }
        }
    }

    public void lookupPlace(String placeId2) {
        this.view.showPlaceLoading();
        replaceDisposable(this.repository.getPlace(placeId2).G(this.schedulerProvider.io()).x(this.schedulerProvider.ui()).B(place -> applyPlaceDetails(place), this::handleError));
    }

    @Override
    public void onLocationRequested() {
        this.locationRequested = true;
        // For a new place without a location, the view fetches the device location. When editing,
        // a loaded location is shown now; one still loading is drawn by applyPlaceDetails, because
        // the flag is already set.
        if (TextUtils.isEmpty(this.placeId)) {
            if (this.location == null) {
                this.view.requestCurrentLocation();
            }
        } else if (this.location != null) {
            this.view.showLocation(this.location, this.radius, true);
        }
    }

    @Override
    public void onLocationUnavailable() {
        this.view.showError(R.string.error_noCurrentLocation);
        setLocation(PlaceAddEditFragment.DEFAULT_LOCATION);
    }

    @Override
    public void setLocation(LatLng location2) {
        this.location = location2;
        // The map shows the new point with a fixed 201.0 radius rather than the stored radius.
        this.view.showLocation(this.location, 201.0d, true);
        this.view.showLoading();
        DriveWiseRepository repository2 = DriveWiseRepository.getInstance();
        LatLng latLng = this.location;
        addDisposable(repository2.getAddressFromCoordinates(latLng.latitude, latLng.longitude).G(this.schedulerProvider.io()).x(this.schedulerProvider.ui()).B(address -> applyAddress(address), this::handleError));
    }

    /**
     * Bounds the radius to 200..500. For example, 150 becomes 200, 750 becomes 500, and 320 stays
     * 320.
     */
    private double clampRadius(double radius2) {
        if (radius2 < 200.0d) {
            return 200.0d;
        }
        return radius2 > 500.0d ? 500.0d : radius2;
    }

    private void onSaveSuccess(g_2 response) throws Exception {
        this.view.showSaved();
    }

    @Override
    public void onCancelClicked() {
        this.view.closeScreen();
    }

    @Override
    public void onFieldsChanged(String placeName, String addressText2) {
        // Save is enabled only when the trimmed name is not empty and the address is not empty.
        // For example, a name of three spaces keeps it disabled.
        this.view.setSaveEnabled(!TextUtils.isEmpty(placeName.trim()) && !TextUtils.isEmpty(addressText2));
    }

    @Override
    public void onNoLocation() {
        this.view.requestCurrentLocation();
    }

    @Override
    public void onSaveClicked(String placeName, double radius2) {
        savePlace(placeName, radius2);
    }
}
