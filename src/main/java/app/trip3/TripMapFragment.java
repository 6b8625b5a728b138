/*
 * Draws a vehicle's last trip on a Google map: the route as an accent-coloured line, styled
 * segments drawn over it in red, start and stop markers, and a camera fitted to the route's
 * bounds. onCreateView inflates the layout, wires the widgets and creates the MapView.
 * MapReadyWaiter then calls onMapReady, which stores the map and asks the presenter to show the
 * trip again, because a trip that arrives before the map is ready is dropped by showTrip. onResume
 * subscribes the presenter and onPause unsubscribes it, and every other lifecycle callback is
 * passed on to the MapView, whose state is saved in a nested bundle. Permission results are
 * handled only for request code 2.
 */
package app.trip3;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.BitmapUtils;
import app.common.Formatter;
import app.common.MapReadyWaiter;
import app.databinding.LandNoTripsLayoutBinding;
import app.databinding.VehicleDetailsLandBinding;
import app.graphql.BaseFragment;
import app.navigation.NavigationDrawerActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.drivewise.content.RouteStyleIndex;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.customviews.TouchableWrapperLayout;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.contentpage.ContentPageActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.List;

public class TripMapFragment extends BaseFragment<TripPresenter> implements TripView {

    /**
     * Stays null until onMapReady runs; showTrip and the satellite toggle both check it before
     * use.
     */
    private GoogleMap map;

    // widget references
    private MapView mapView;
    private ImageView vehicleImage;
    private TouchableWrapperLayout touchWrapper;
    private CheckBox satelliteCheckBox;
    private View emptyView;

    /**
     * The vehicle id travels in the fragment arguments under the key "VEHICLE_ID".
     */
    public static TripMapFragment newInstance(String vehicleId) {
        Bundle args = new Bundle();
        args.putString("VEHICLE_ID", vehicleId);
        TripMapFragment fragment = new TripMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setEmptyState(boolean isSuspended) {

        // The empty state hides the map container, the overlay image and the satellite toggle,
        // then shows the placeholder layout.
        touchWrapper.setVisibility(View.GONE);
        vehicleImage.setVisibility(View.GONE);
        satelliteCheckBox.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        // Only the suspended case replaces the two placeholder texts; otherwise the texts from the
        // layout stay as they are.
        if (isSuspended) {
            ((TextView) emptyView.findViewById(R.id.tvAccountCreated))
                    .setText(getString(R.string.noTrip_tbybAccountCreated, getString(R.string.app_name_short)));
            ((TextView) emptyView.findViewById(R.id.tvAccountCreatedDescription))
                    .setText(R.string.noTrip_tbybDescription);
        }
    }

    @Override
    public void showTrip(Trip trip) {
        // With TripSetupPresenter the trip is stored before this call, and onMapReady asks for it
        // again, so a trip ignored here is drawn once the map exists.
        if (map == null) {
            return;
        }
        // Removes the lines and markers from the previous call, so repeated loads on each resume
        // do not stack overlays.
        map.clear();
        touchWrapper.setVisibility(View.VISIBLE);
        vehicleImage.setVisibility(View.VISIBLE);
        satelliteCheckBox.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.color(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        // The base route sits at z-index 1 and the highlights at 2, so the red segments always
        // draw above it.
        lineOptions.zIndex(1);

        // calculate boundaries
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Each route point goes into both the line and the bounds builder. The route must hold at
        // least one point, since LatLngBounds.Builder.build throws IllegalStateException when no
        // point was included.
        List<LatLng> source = trip.getRoute().getLatLngs();
        for (LatLng point : source) {
            lineOptions.add(point);
            builder.include(point);
        }
        Polyline polyline = map.addPolyline(lineOptions);
        polyline.setJointType(JointType.ROUND);

        // highlight styled route segments
        List<RouteStyleIndex> styleIndexes = trip.getRoute().getStyleIndices();
        for (RouteStyleIndex styleIndex : styleIndexes) {
            // Segments styled "none" are skipped; every other style gets the same red overlay.
            if (!styleIndex.getStyle().equals("none")) {
                PolylineOptions lineOptionsHl = new PolylineOptions();
                // Both ends are inclusive: start 3 and stop 5 add points 3, 4 and 5. The indices
                // must lie within the route list, or get throws IndexOutOfBoundsException.
                for (int i = styleIndex.getStartIndex(); i <= styleIndex.getStopIndex(); i++) {
                    lineOptionsHl.add(source.get(i));
                }
                lineOptionsHl.color(ContextCompat.getColor(requireContext(), R.color.red));
                lineOptionsHl.zIndex(2);
                map.addPolyline(lineOptionsHl);
            }
        }

        // add start and finish point markers
        Drawable icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trip_start);
        // BitmapDescriptorFactory.fromBitmap needs a Bitmap, so each drawable is turned into one
        // first.
        BitmapDescriptor startIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(icon));
        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trip_stop);
        BitmapDescriptor stopIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(icon));
        // An anchor of 0.5, 0.5 centres each icon on its point instead of using the default
        // bottom-centre anchor.
        map.addMarker(new MarkerOptions().position(trip.getStartPoint().getLocation().toLatLng()).anchor(0.5f, 0.5f).icon(startIcon));
        map.addMarker(new MarkerOptions().position(trip.getStopPoint().getLocation().toLatLng()).anchor(0.5f, 0.5f).icon(stopIcon));

        // set map paddings for route visualisation
        map.setPadding(70, 170, 70, 30);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));

        touchWrapper.setMoveCamera(false);
    }

    @Override
    public void hideLoading() {
        // The overlay image is cleared to the transparent colour resource, and then expand is
        // called.
        vehicleImage.setImageResource(R.color.transparent);
        expand();
    }

    @Override
    public void requestLocationPermission() {
        // requestPermissions needs the fragment to be attached to an activity, so a detached
        // fragment returns here.
        if (!isAdded()) {
            return;
        }
        // request permissions
        List<String> permissions = new ArrayList<>();

        if (permissions.size() > 0) {
            // Code 2 matches the only code that onRequestPermissionsResult accepts.
            requestPermissions(permissions.toArray(new String[0]), 2);
        }
    }

    @Override
    public void showSetupMessage(String entityName, String entityName1, String label) {
        // The title is built by Formatter from the three values passed in.
        setTitle2(Formatter.formatTitle(entityName, entityName1, label, getResources()));

        // requireActivity throws when the fragment is detached, and the cast assumes the host is a
        // NavigationDrawerActivity.
        if (isAdded()) {
            ((NavigationDrawerActivity) requireActivity()).refreshStatusBanners();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // map land layout
        VehicleDetailsLandBinding binding = VehicleDetailsLandBinding.inflate(inflater, container, false);
        // The fields assigned here are the ones setEmptyState and showTrip toggle between.
        mapView = binding.mapView;

        vehicleImage = binding.ivTransparent;
        touchWrapper = binding.mapTouchContainer;
        LandNoTripsLayoutBinding emptyViewBinding = binding.noTripsLayout;
        emptyView = emptyViewBinding.noTripsContainer;
        satelliteCheckBox = binding.cbSatellite;

        emptyViewBinding.btnHelp.setOnClickListener(this::openWebHelp);
        satelliteCheckBox.setOnClickListener(this::onSatelliteToggled);
        binding.cbPhone.setOnClickListener(this::openPhoneEventsInfo);

        // maps setup.
        Bundle mapViewBundle = null;
        // The MapView state is read from the same nested key that onSaveInstanceState writes; on
        // first creation the bundle is null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }
        // The MapView must receive onCreate before the waiter is attached, and onMapReady is the
        // only place where map becomes non-null.
        mapView.onCreate(mapViewBundle);
        new MapReadyWaiter(mapView, this::onMapReady);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The MapView belongs to the view hierarchy and is rebuilt in onCreateView, so it is
        // destroyed with the view and not in onDestroy.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory events are passed to the MapView, as the other lifecycle callbacks are.
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With TripSetupPresenter, unsubscribe also unregisters the setup-failure listener that
        // subscribe registers on resume.
        presenter.unsubscribe();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code is ignored.
        if (requestCode != 2) {
            return;
        }
        List<String> deniedPermissions = new ArrayList<>();
        // grantResults runs parallel to permissions. Each granted fine-location entry schedules
        // the tracker setup worker right away.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                    SetupTrackerWorker.schedule(requireContext());
                }
            } else {
                deniedPermissions.add(permission);
            }
        }
        // One denial picks a specific message, and a single denial of any other permission shows
        // nothing; two or more denials show the combined message. For example, location granted
        // and phone denied schedules the worker and shows the phone message.
        if (deniedPermissions.size() == 1) {
            switch (deniedPermissions.get(0)) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    // only location is denied
                    select(R.string.tracking_locationPermissionDenied);
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    // only phone is denied
                    select(R.string.tracking_phonePermissionDenied);
                    break;
            }
        } else if (deniedPermissions.size() > 1) {
            select(R.string.tracking_locationAndPhonePermissionDenied);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls subscribe, which starts a driver load and registers the setup-failure
        // listener.
        presenter.subscribe();
        // The map resumes after the presenter starts its load; a trip that arrives while map is
        // null is drawn later through onMapReady.
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An existing nested bundle is reused, or a new one is created and attached, so the
        // MapView writes under the key that onCreateView reads.
        Bundle mapViewBundle = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    private void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The compass is turned off, and the presenter is asked to send again any trip that was
        // loaded before the map existed.
        map.getUiSettings().setCompassEnabled(false);
        presenter.showTrip();
    }

    /**
     * Taps before the map is ready are ignored. Checked shows hybrid imagery, unchecked returns to
     * the normal map.
     */
    private void onSatelliteToggled(View v) {
        if (map != null) {
            CheckBox checkBox = (CheckBox) v;
            if (checkBox.isChecked()) {
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }
    }

    private void openWebHelp(View v) {
        WebActivity.startSupport(getActivity(), false);
    }

    /**
     * Opens the content page registered under the key "phone_events_info".
     */
    private void openPhoneEventsInfo(View v) {
        ContentPageActivity.launch(requireContext(), "phone_events_info");
    }
}
