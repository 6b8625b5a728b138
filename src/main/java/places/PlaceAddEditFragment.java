/*
 * Edits a place on a map whose MapView follows the fragment's lifecycle. Once the map is ready,
 * taps go to presenter.setLocation and the presenter is asked for a starting location.
 * showLocation, showAddress and showName move the camera and fill the fields. The radius is never
 * stored: radiusOnMap reads it from the zoom when save is tapped, and showLocation turns a radius
 * back into a zoom with the same constants, so the two are inverses. Every text edit reports both
 * fields, so the presenter can enable or disable saving.
 */
package places;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obromex.pembridge.uat.R;

import app.databinding.FragmentPlaceAddEditBinding;
import app.graphql.BaseFragment;

/**
 * A map with a pin at its centre and a fixed circle around it: a tap moves the pin there, and the
 * zoom sets how many metres the circle covers, which is the place's radius.
 */
public class PlaceAddEditFragment extends BaseFragment<PlaceAddEditActions> implements PlaceAddEditView {
    /** Where the map goes when the device has no location to give. */
    public static final LatLng DEFAULT_LOCATION = new LatLng(40.7128, -74.006);
    /** The circle drawn over the map (place_area) is this many dp from centre to edge. */
    private static final double AREA_RADIUS_DP = 100.0;
    /** Metres one dp covers at the equator at zoom 0. */
    private static final double METRES_PER_DP = 156543.03392;

    private FragmentPlaceAddEditBinding binding;
    /**
     * map stays null until getMapAsync's callback runs, and radiusOnMap and showLocation use it
     * unchecked, so both need the map to be ready.
     */
    private GoogleMap map;

    public static PlaceAddEditFragment newInstance() {
        return new PlaceAddEditFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlaceAddEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires when showAddress or showName call setText, so the presenter sees
                // filled-in text as well as typing.
                presenter.onFieldsChanged(binding.etPlaceName.getText().toString(), binding.etPlaceAddress.getText().toString());
            }
        };
        binding.etPlaceName.addTextChangedListener(watcher);
        binding.etPlaceAddress.addTextChangedListener(watcher);
        // Only the trimmed name and the radius are sent; the radius is measured from the camera at
        // the moment of the tap.
        binding.button.setOnClickListener(v -> presenter.onSaveClicked(binding.etPlaceName.getText().toString().trim(), radiusOnMap()));
        // A MapView needs the host's lifecycle calls forwarded: onCreate here, then onResume,
        // onPause and onDestroy below.
        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(googleMap -> {
            map = googleMap;
            map.setOnMapClickListener(presenter::setLocation);
            // The location is requested only after the map exists, so a showLocation that follows
            // has a camera to move.
            presenter.onLocationRequested();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        binding.mapview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.mapview.onDestroy();
        // onStart runs on every resume, but the presenter is unsubscribed only here, when the view
        // is torn down.
        presenter.unsubscribe();
        super.onDestroyView();
        binding = null;
    }

    /** Metres the circle covers at the camera's zoom, to the whole metre. */
    private double radiusOnMap() {
        CameraPosition camera = map.getCameraPosition();
        if (camera.target == null) {
            // With no camera target there is nothing to measure, so the radius is 0.
            return 0;
        }
        // Circle dp × metres per dp at zoom 0, scaled by cos(latitude), halved per zoom level. At
        // the equator and zoom 15: 100 × 156543.03392 / 32768 ≈ 477.7, which rounds to 478 m. At
        // latitude 60 the cosine is 0.5, which gives 239 m.
        return Math.round(AREA_RADIUS_DP * METRES_PER_DP * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom));
    }

    @Override
    public void showLocation(LatLng location, double radius, boolean animate) {
        // This is the inverse of radiusOnMap: zoom = log2(100 × 156543.03392 × cos(lat) / radius).
        // For example, 478 m at the equator gives about 15. radius must be above 0 for a finite
        // zoom.
        float zoom = (float) (Math.log(AREA_RADIUS_DP * METRES_PER_DP * Math.cos(Math.toRadians(location.latitude)) / radius) / Math.log(2));
        if (animate) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
        }
    }

    @Override
    public void showAddress(String address) {
        binding.etPlaceAddress.setText(address);
    }

    @Override
    public void showName(String name) {
        binding.etPlaceName.setText(name);
    }

    @Override
    public void showPlaceLoading() {
        showLoading();
    }

    @Override
    public void hidePlaceLoading() {
        hideLoading();
    }

    @Override
    public void showSaved() {
        Toast.makeText(requireContext(), R.string.places_saved, Toast.LENGTH_SHORT).show();
        // The toast is shown before closeScreen finishes the activity.
        closeScreen();
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    @Override
    public void setEditing(boolean editing) {
        // The label is "save" for an existing place and "create boundary" for a new one.
        binding.button.setText(editing ? R.string.general_save : R.string.places_createBoundary);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    /** The device's last known location, if the app may read it; else the presenter's fallback. */
    @Override
    public void requestCurrentLocation() {
        Location last = null;
        // Without fine-location permission the LocationManager is not queried. Only the GPS
        // provider is read, so a fix known only to other providers counts as unavailable.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // A null from GPS, meaning no fix yet, is reported the same way as missing permission.
        if (last != null) {
            presenter.onCurrentLocation(new LatLng(last.getLatitude(), last.getLongitude()));
        } else {
            presenter.onLocationUnavailable();
        }
    }
}
