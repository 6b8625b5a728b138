/*
 * Shows one trip's details: a map with the route, highlighted route sections and event markers,
 * the start and stop times and addresses, trip statistics, and a control to mark the trip as not
 * the driver's. The presenter drives it through the TripDetailsView methods, and button taps and
 * lifecycle changes go back to the presenter. The MapView is created in onCreateView and must get
 * each fragment lifecycle call forwarded to it. Drawing waits for the map: until onMapReady stores
 * it, showTrip does nothing. A chain of tutorial dialogs is started from showTrip and continued in
 * onTutorialDismissed, using keys held in AppPreferences.
 */
package app.trip;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import places.add.AddPlaceDialog;

import app.ixbenex.RotatePhoneTipDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.drivewise.content.Point;
import com.obromex.drivewise.content.RouteStyleIndex;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.screens.notmytrip.NotMyTripActivity;
import com.obromex.drivewise.screens.tripevents.TripEventsActivity;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import tutorialdialog.TutorialDialogFragment;
import tutorialdialog.TutorialShape;

import app.graphql.BaseFragment;

import java.util.List;

import app.databinding.TripDetailsBinding;
import app.databinding.TripStatsBinding;

import app.common.AppPreferences;
import app.common.BitmapUtils;
import app.common.Formatter;
import app.common.MapReadyWaiter;

public class TripDetailsFragment extends BaseFragment<TripDetailsPresenter> implements TripDetailsView, TutorialDialogFragment.TutorialListener {

    private MapView mapView;
    private ImageView placeholderView;
    private TextView notMyTripView;
    /**
     * Null until onMapReady runs.
     */
    private GoogleMap map;
    private TripDetailsBinding binding;
    /**
     * Kept so that openTripEvents can dismiss it when leaving for the events screen.
     */
    private RotatePhoneTipDialog landscapeDialog;

    public static TripDetailsFragment newInstance() {
        TripDetailsFragment fragment = new TripDetailsFragment();
        return fragment;
    }

    /**
     * Called through the MapReadyWaiter set up in onCreateView; stores the map first, so showTrip
     * no longer returns early when the presenter reacts.
     */
    private void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        presenter.onMapReady();
    }

    private void showTripDetailsTutorial() {
        TutorialDialogFragment tutorial = TutorialDialogFragment.createForView(binding.lastTripInfo, TutorialShape.RECTANGLE, -2, R.string.tutorial_tripDetails, "trip_details", TutorialDialogFragment.TutorialTextPosition.TOP);
        tutorial.show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showTripEventTutorial() {
        TutorialDialogFragment tutorial = TutorialDialogFragment.createForView(binding.mapTouchContainer, TutorialShape.RECTANGLE, -2, R.string.tutorial_tripEvent, "trip", TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT);
        tutorial.show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showNotMyTripTutorial() {
        TutorialDialogFragment tutorial = TutorialDialogFragment.createForView(binding.notMyTrip, TutorialShape.RECTANGLE, -2, R.string.tutorial_notMyTrip2, "not_my_trip_2", TutorialDialogFragment.TutorialTextPosition.TOP);
        tutorial.show(getChildFragmentManager(), "TutorialDialog");
    }

    @Override
    public void showLoading() {
        binding.notMyTrip.setEnabled(false);
        binding.tvExpired.setVisibility(View.VISIBLE);
        binding.ivNotMineArrow.setVisibility(View.GONE);
        // requireContext throws when the fragment is not attached, so the text colour is only
        // changed while it is added.
        if(isAdded()) binding.tvNotMy.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_gray));
    }

    @Override
    public void hideLoading() {
        binding.notMyTrip.setEnabled(true);
        binding.tvExpired.setVisibility(View.GONE);
        binding.ivNotMineArrow.setVisibility(View.VISIBLE);
        if(isAdded()) binding.tvNotMy.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text));
    }

    /**
     * Each tutorial's key says which step comes next. "trip" scrolls to the trip info and then
     * shows the "trip_details" tutorial; "trip_details" opens the events screen with the trip id
     * "tutorial"; "not_my_trip_2" stores "not_my_trip_3" as the next step and opens the
     * not-my-trip screen in tutorial mode.
     */
    @Override
    public void onTutorialDismissed(String key) {
        if("trip".equals(key)){
            binding.scrollView.smoothScrollTo(0, binding.lastTripInfo.getTop());
            // Waits 450 ms for the smooth scroll; onDestroyView sets binding to null, so the check
            // stops the tutorial if the view is gone by then.
            binding.lastTripInfo.postDelayed(() -> {
                if (binding != null) showTripDetailsTutorial();
            }, 450);
        } else if("trip_details".equals(key)){
            Intent intent = new Intent(getContext(), TripEventsActivity.class);
            intent.putExtra("TRIP_ID", "tutorial");
            startActivity(intent);
        } else if("not_my_trip_2".equals(key)){
            AppPreferences.setTutorialNext("not_my_trip_3");
            NotMyTripActivity.start(getActivity(), "tutorial", null);
        }
    }

    /**
     * Shows the placeholder image over the map; expand makes the same view transparent.
     */
    @Override
    public void hide() {
        placeholderView.setImageResource(R.drawable.map_placeholder);
        super.hide();
    }

    @Override
    public void expand() {
        placeholderView.setImageResource(R.color.transparent);
        super.expand();
    }

    @Override
    public void openNotMyTrip(String tripId, String startLocation) {
        NotMyTripActivity.start(getActivity(), tripId, startLocation);
    }

    @Override
    public void showTrip(Trip trip) {

        // Nothing is drawn until the map is ready.
        if(map == null) return;
        map.clear();

        if(trip.isDriverDeclined()) {
            notMyTripView.setText(R.string.tripDetails_notMyTripMarked);
            notMyTripView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_trip_not_mine_big, 0, 0, 0);
        }else{
            notMyTripView.setText(R.string.tripDetails_notMyTrip);
            notMyTripView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The label and the banner both follow isDriverDeclined, so a trip marked as not the
        // driver's shows the big icon and the banner.
        binding.tvTripNotMine.setVisibility(trip.isDriverDeclined() ? View.VISIBLE : View.GONE);

        PolylineOptions line = new PolylineOptions();
        line.color(ContextCompat.getColor(getContext(), R.color.colorAccent));
        line.zIndex(1f);

        // Collects every route point and every event point other than start and stop; build()
        // needs at least one point, so a trip with neither would throw there.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();


        List<LatLng> points = trip.getRoute().getLatLngs();
        for(LatLng point : points){
            line.add(point);
            builder.include(point);
        }
        map.addPolyline(line).setJointType(JointType.ROUND);

        // Highlight the route sections that have a style
        for(RouteStyleIndex styleIndex : trip.getRoute().getStyleIndices()){
            if(!styleIndex.getStyle().equals("none")) {
                PolylineOptions speedLine = new PolylineOptions();
                // Start and stop indices are both inclusive positions in the route list: start 3
                // and stop 5 add points 3, 4 and 5. Each must be a valid index into points.
                for (int i = styleIndex.getStartIndex(); i <= styleIndex.getStopIndex(); i++) {
                    LatLng point = points.get(i);
                    speedLine.add(point);
                }
                speedLine.color(ContextCompat.getColor(getContext(), R.color.red));
                // Drawn above the base route, which has zIndex 1.
                speedLine.zIndex(2f);
                map.addPolyline(speedLine);
            }
        }


        // Made once and reused for the start and stop markers; other events get a bitmap per
        // point.
        BitmapDescriptor startIcon = BitmapDescriptorFactory.fromBitmap(
                BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), R.drawable.ic_trip_start))
        );
        BitmapDescriptor stopIcon = BitmapDescriptorFactory.fromBitmap(
                BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), R.drawable.ic_trip_stop))
        );

        // Event type 6 marks the trip start, 7 the trip stop
        for(Point point : trip.getPoints()){
            if(point.getEventType() == 6) {
                // Start and stop markers are placed at the trip's start and stop points, not at
                // this point's location, and neither is added to the bounds.
                map.addMarker(new MarkerOptions().position(trip.getStartPoint().getLocation().toLatLng()).anchor(.5f, .5f).zIndex(10f).icon(startIcon));
            }else if(point.getEventType() == 7) {
                map.addMarker(new MarkerOptions().position(trip.getStopPoint().getLocation().toLatLng()).anchor(.5f, .5f).zIndex(9f).icon(stopIcon));
            }else {
                Bitmap bitmap = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconRes(point.getEventType())));
                LatLng latLng = new LatLng(point.getLocation().getLatitude(), point.getLocation().getLongitude());
                // Only these event points widen the camera bounds beyond the route.
                builder.include(latLng);
                map.addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .anchor(.5f, .5f)
                                .zIndex(1f)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                );
            }
        }


        // Padding in pixels for the left, top, right and bottom edges, applied before the camera
        // move so the bounds fit inside it; the 10 passed below adds more padding around the
        // bounds.
        map.setPadding(70,170,70,30);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
        binding.mapTouchContainer.setMoveCamera(false);

        if(AppPreferences.isTutorialActive()){
            // The next step is cleared before the tutorial is shown, so a later showTrip call does
            // not show it again.
            if(AppPreferences.getTutorialNext().equals("trip")){
                AppPreferences.setTutorialNext("");
                binding.mapTouchContainer.post(() -> showTripEventTutorial());
            } else if(AppPreferences.getTutorialNext().equals("not_my_trip_2")){
                AppPreferences.setTutorialNext("");
                // Scrolls far down so the not-my-trip control is on screen; the tutorial is posted
                // so it is measured after the scroll.
                binding.scrollView.scrollTo(0, 10000);
                binding.notMyTrip.post(() -> showNotMyTripTutorial());
            }
        }

    }

    @Override
    public void showTripInfo(Trip trip) {
        setTitle2(trip.getEndTimeText());

        binding.tvTripStartTime.setText(Formatter.formatLabel(DateFormats.TIME_FORMAT.format(trip.getStartTime())));
        binding.tvTripStartAddress.setText(trip.getStartLocationName());
        binding.tvTripStopTime.setText(Formatter.formatLabel(DateFormats.TIME_FORMAT.format(trip.getEndTime())));
        binding.tvTripStopAddress.setText(trip.getStopLocationName());

        // Binds the stats views inside this fragment's root; a new binding is made on each call.
        TripStatsBinding stats = TripStatsBinding.bind(binding.getRoot());
        stats.distanceInfo.setText(Formatter.formatDistance(trip.getDistance()));
        stats.durationInfo.setText(Formatter.formatLabel(Formatter.formatDuration(getResources(), trip.getDurationMinutes())));
        stats.speedingInfo.setText(Formatter.formatDistance(trip.getSpeedingDistance()));
        stats.brakingInfo.setText(String.valueOf(trip.getHarshBrakingCount()));
        stats.phoneCallsInfo.setText(String.valueOf(trip.getCallUsageCount()));
        stats.phoneUsageInfo.setText(String.valueOf(trip.getPhoneUsageCount()));

        stats.phoneCallsInfo.setTitleDrawableEnd(R.drawable.ic_information);
        stats.phoneUsageInfo.setTitleDrawableEnd(R.drawable.ic_information);

        Context context = getContext();
        if(context != null) {
            // A distance or count above zero is shown in red, zero in the accent colour. When the
            // fragment has no context the colours are left unchanged.
            stats.speedingInfo.setColor(trip.getSpeedingDistance() > 0 ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.colorAccent));
            stats.brakingInfo.setColor(trip.getHarshBrakingCount() > 0 ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.colorAccent));
        }
    }

    @Override
    public void openTripEvents(String tripId) {
        Intent intent = new Intent(getContext(), TripEventsActivity.class);
        intent.putExtra("TRIP_ID", tripId);
        startActivity(intent);

        // Dismissing with state loss allowed avoids an exception if the fragment's state is saved
        // while the new activity starts.
        if(landscapeDialog != null){
            landscapeDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showPlaceDialog(String placeId, String name, double latitude, double longitude, double radius, String address) {
        AddPlaceDialog dialog = AddPlaceDialog.newInstance(placeId, name, latitude, longitude, radius, address);
        dialog.show(getChildFragmentManager(), "place_dialog");
        // The listener is set after show; its dismiss callback tells the presenter.
        dialog.setOnDismissListener(this::onPlaceDialogDismissed);
    }

    @Override
    public void hideUpdateButton() {
        binding.notMyTrip.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the Configuration orientation constant to the presenter.
        presenter.onOrientationChanged(newConfig.orientation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = TripDetailsBinding.inflate(inflater, container, false);
        mapView = binding.mapView;
        placeholderView = binding.ivTransparent;
        notMyTripView = binding.tvNotMy;

        // Tapping the start address runs the not-my-trip action and the stop address the
        // trip-events action; the info row and the map placeholder both call onContinueClick.
        binding.tvTripStartAddress.setOnClickListener(this::onNotMyTripClick);
        binding.tvTripStopAddress.setOnClickListener(this::onTripEventsClick);
        binding.notMyTrip.setOnClickListener(this::onUpdateClick);
        binding.timeTripInfo.setOnClickListener(this::onContinueClick);

        // The map's saved state lives in a nested bundle under the same key that
        // onSaveInstanceState writes.
        Bundle mapViewBundle = null;
        if(savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }

        mapView.onCreate(mapViewBundle);
        mapView.setClickable(false);
        // Map readiness reaches onMapReady through this waiter.
        new MapReadyWaiter(mapView, this::onMapReady);
        placeholderView.setOnClickListener(this::onMapPlaceholderClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The MapView belongs to this view; onCreateView creates a new one each time.
        mapView.onDestroy();
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is subscribed only between onResume and onPause, so it does not push
        // updates to a paused view.
        presenter.unsubscribe();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
        mapView.onResume();
        // The rotate-phone tip is shown on each resume while its preference is set, but never
        // during the tutorial.
        if(AppPreferences.isLandscapeDialog() && !AppPreferences.isTutorialActive()) {
            landscapeDialog = RotatePhoneTipDialog.newInstance();
            landscapeDialog.show(getChildFragmentManager(), "landscape dialog");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses a bundle already stored under the key, or stores a new one first; the MapView
        // then writes into that same object, which outState holds.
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

    private void onNotMyTripClick(View view) {
        presenter.onNotMyTripClick();
    }

    private void onTripEventsClick(View view) {
        presenter.onTripEventsClick();
    }

    private void onUpdateClick(View view) {
        presenter.onUpdateClick();
    }

    private void onContinueClick(View view) {
        presenter.onContinueClick();
    }

    /**
     * The placeholder covering the map acts like the continue control.
     */
    private void onMapPlaceholderClick(View view) {
        presenter.onContinueClick();
    }

    private void onPlaceDialogDismissed(DialogInterface dialog) {
        presenter.onPlaceDialogDismissed();
    }

}
