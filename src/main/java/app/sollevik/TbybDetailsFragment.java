/*
 * Shows a vehicle details screen: a map of the latest trip, a card with that trip's times,
 * addresses and stat circles, the vehicle's status line and a five-day progress row. The fragment
 * is a passive view. onCreateView caches the widgets from the generated bindings and routes clicks
 * to the presenter, which calls back through the TbybDetailsView methods (showVehicle,
 * showDayIcons, showTrip, showTripSummary, showNoTrip) to fill them. MapView lifecycle calls are
 * forwarded by hand from each fragment callback. Trip drawing needs googleMap, which is only set
 * in onMapReady, just before the presenter is told the map is ready.
 */
package app.sollevik;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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
import com.obromex.drivewise.content.RouteStyleIndex;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.Vehicle;
import com.obromex.drivewise.customviews.CircleInfoView;
import com.obromex.drivewise.customviews.TouchableWrapperLayout;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.contentpage.ContentPageActivity;
import com.obromex.drivewise.screens.tbyb.dortania.DortaNiaActivity;
import com.obromex.drivewise.screens.tbyb.standby.StandByActivity;
import com.obromex.drivewise.screens.tripdetails.TripDetailsActivity;
import com.obromex.drivewise.screens.trips.TripsActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import app.common.BitmapUtils;
import app.common.Formatter;
import app.common.MapReadyWaiter;
import app.databinding.TbybBinding;
import app.databinding.TripStatsBinding;
import app.graphql.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TbybDetailsFragment extends BaseFragment<TbybDetailsPresenter> implements TbybDetailsView {
    private MapView mapView;
    private GoogleMap googleMap;
    private ImageView mapPlaceholder;
    /**
     * Wrapper around the map whose camera-move flag is turned off after showTrip positions the
     * camera.
     */
    private TouchableWrapperLayout touchWrapper;
    private TextView vehicleStatus;
    private TextView vehicleSubtitle;
    private TextView dateLabel;
    private TextView lastTripLabel;
    private TextView accountLink;
    private ImageView tripIcon;
    private TextView noTripText;
    private ConstraintLayout tripCard;
    private TextView tripTypeLabel;
    private TextView startDateText;
    private TextView statTitleOne;
    private TextView statValueOne;
    private TextView statTitleTwo;
    private TextView statValueTwo;
    private CircleInfoView distanceCircle;
    private CircleInfoView durationCircle;
    private CircleInfoView scoreCircle;
    private CircleInfoView eventsCircle;
    private CircleInfoView alertsCircle;
    private CircleInfoView stopsCircle;
    /**
     * One icon per day of the five-day progress row, filled in order in onCreateView; showDayIcons
     * tints them by index.
     */
    private final ImageView[] dayIcons = new ImageView[5];
    private View noTripLayout;
    private ScrollView contentScroll;

    /**
     * Touch listener on the overlay image above the map. It lets the map be panned inside the
     * scrolling page. On DOWN and MOVE the scroll view is told not to intercept, and false is
     * returned so the event reaches the map underneath. On UP interception is allowed again and
     * the event is consumed; any other action is also consumed.
     */
    private boolean onMapTouch(View ignoredV, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Disallow ScrollView to intercept touch events.
                contentScroll.requestDisallowInterceptTouchEvent(true);
                // Disable touch on transparent view
                return false;

            case MotionEvent.ACTION_UP:
                // Allow ScrollView to intercept touch events.
                contentScroll.requestDisallowInterceptTouchEvent(false);
                return true;

            case MotionEvent.ACTION_MOVE:
                contentScroll.requestDisallowInterceptTouchEvent(true);
                return false;

            default:
                return true;
        }
    }

    /**
     * Stores the map before notifying the presenter, so the showTrip call the presenter triggers
     * finds a non-null googleMap; until then showTrip skips drawing.
     */
    private void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setCompassEnabled(false);
        presenter.onMapReady();
    }

    private void onStatusClick(View ignored) {
        presenter.onHeaderRightClick();
    }

    private void onCalendarClick(View v) {
        presenter.onLastTripHeaderClick();
    }

    private void onDetailsClick(View ignored) {
        presenter.onLastTripClick();
    }

    private void onPhoneEventsClick(View v) {
        ContentPageActivity.launch(requireContext(), "phone_events_info");
    }

    private void onHelpClick(View v) {
        presenter.onProgressDetailsClick();
    }

    /**
     * Does nothing until the map is ready; a checked box selects hybrid imagery and an unchecked
     * one the normal map.
     */
    private void onMapTypeToggled(View v) {
        if (googleMap != null) {
            if (((CheckBox) v).isChecked()) googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            else googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    private void onWebClick(View v) {
        WebActivity.startSupport(getActivity(), false);
    }

    /**
     * Puts the vehicle id into the fragment arguments under the key "VEHICLE_ID", so it survives
     * fragment re-creation.
     */
    public static TbybDetailsFragment newInstance(String vehicleId) {
        Bundle args = new Bundle();
        args.putString("VEHICLE_ID", vehicleId);
        TbybDetailsFragment f = new TbybDetailsFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Uppercases the label part of "label: value" and colors the rest pale blue. Example: "Label:
     * value" splits into "Label" (length 5), giving "LABEL: value" with the span running from
     * index 6 (the space) to the end. Only the first two pieces are kept. When detached, or when
     * there is no ": " with text after it, the whole string is uppercased without color.
     * String.split drops trailing empty pieces, so "Label: " with an empty value also takes this
     * path.
     */
    private SpannableString formatTitle(String str) {
        if (isAdded()) {
            String[] split = str.split(": ");
            if (split.length >= 2) {
                SpannableString spannableString = new SpannableString(split[0].toUpperCase() + ": " + split[1]);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.pale_blue)), split[0].length() + 1, spannableString.length(), 0);
                return spannableString;
            }
        }
        return new SpannableString(str.toUpperCase());
    }

    @Override
    public void openTripDetails(String reportId, String tripId) {
        if (isAdded()) TripDetailsActivity.launch(getActivity(), tripId);
    }

    @Override
    public void openTbybInfo() {
        if (isAdded())
            ContentPageActivity.launch(requireContext(), "tbyb_details");
    }

    /**
     * Covers the map with the placeholder drawable, then defers to the base implementation; expand
     * reverses this.
     */
    @Override
    public void hide() {
        mapPlaceholder.setImageResource(R.drawable.map_placeholder);
        super.hide();
    }

    @Override
    public void showTrip(Trip trip) {
        // The content layout is shown even when the map is not ready yet; only the drawing below
        // is skipped.
        if (!isAdded()) return;
        noTripLayout.setVisibility(View.GONE);
        contentScroll.setVisibility(View.VISIBLE);

        if (googleMap == null) return;

        // Removes the polylines and markers of any earlier trip before drawing this one.
        googleMap.clear();
        tripTypeLabel.setVisibility(trip.isDriverDeclined() ? View.VISIBLE : View.GONE);

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        PolylineOptions options = new PolylineOptions();
        options.color(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        options.zIndex(1F);

        // Every route point goes into both the base line and the camera bounds; build() needs at
        // least one included point.
        List<LatLng> coords = trip.getRoute().getLatLngs();
        for (LatLng coord : coords) {
            options.add(coord);
            boundsBuilder.include(coord);
        }
        googleMap.addPolyline(options).setJointType(JointType.ROUND);

        // Segments with any style other than "none" are redrawn in red at zIndex 2, above the base
        // line at 1. Indices are inclusive: start 3 and stop 5 add coordinates 3, 4 and 5.
        for (RouteStyleIndex style : trip.getRoute().getStyleIndices()) {
            if (!style.getStyle().equals("none")) {
                PolylineOptions harshOptions = new PolylineOptions();
                for (int i = style.getStartIndex(); i <= style.getStopIndex(); i++) {
                    harshOptions.add(coords.get(i));
                }
                googleMap.addPolyline(harshOptions.color(ContextCompat.getColor(requireContext(), R.color.red)).zIndex(2F));
            }
        }

        BitmapDescriptor startIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.drawableToBitmap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_trip_start)));
        BitmapDescriptor stopIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.drawableToBitmap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_trip_stop)));
        // The start and stop icons are anchored at their centers, so each marker sits exactly on
        // its point.
        googleMap.addMarker(new MarkerOptions().position(trip.getStartPoint().getLocation().toLatLng()).anchor(0.5F, 0.5F).icon(startIcon));
        googleMap.addMarker(new MarkerOptions().position(trip.getStopPoint().getLocation().toLatLng()).anchor(0.5F, 0.5F).icon(stopIcon));

        // The map padding narrows the area the bounds are fitted into, and the 10 px bounds
        // padding adds a margin inside it.
        googleMap.setPadding(70, 170, 70, 30);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
        touchWrapper.setMoveCamera(false);
    }

    @Override
    public void requestLocationPermissions() {
        if (!isAdded()) return;
        // Collects only the permissions not granted yet, so nothing is requested when all are
        // held.
        ArrayList<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        // Notification permission is only requested at runtime on Android 13 (TIRAMISU) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        if (!permissions.isEmpty()) {
            // The request code 2 is the one matched in onRequestPermissionsResult.
            requestPermissions(permissions.toArray(new String[0]), 2);
        }
    }

    @Override
    public void showNoTrip() {
        // Besides swapping in the empty layout, this resets the trip card so values from an
        // earlier showTripSummary stay hidden. The header and the card also stop responding to
        // clicks.
        noTripLayout.setVisibility(View.VISIBLE);
        contentScroll.setVisibility(View.GONE);

        //trip view
        noTripText.setVisibility(View.VISIBLE);
        // The time argument is empty here, so formatTitle may return the plain uppercased header.
        lastTripLabel.setText(formatTitle(getString(R.string.vehicleDetails_lastTrip, "")));
        lastTripLabel.setEnabled(false);
        tripIcon.setVisibility(View.GONE);
        statTitleOne.setVisibility(View.GONE);
        statTitleTwo.setVisibility(View.GONE);
        statValueOne.setVisibility(View.GONE);
        statValueTwo.setVisibility(View.GONE);
        accountLink.setVisibility(View.GONE);
        distanceCircle.setVisibility(View.GONE);
        durationCircle.setVisibility(View.GONE);
        scoreCircle.setVisibility(View.GONE);
        eventsCircle.setVisibility(View.GONE);
        alertsCircle.setVisibility(View.GONE);
        stopsCircle.setVisibility(View.GONE);
        tripCard.setClickable(false);

        //empty view
        ((TextView) (noTripLayout.findViewById(R.id.tvAccountCreated))).setText(getString(R.string.noTrip_tbybAccountCreated, getString(R.string.app_name_short)));
        ((TextView) (noTripLayout.findViewById(R.id.tvAccountCreatedDescription))).setText(R.string.noTrip_tbybDescription);
        noTripLayout.findViewById(R.id.tvHelp).setVisibility(View.VISIBLE);
        noTripLayout.findViewById(R.id.button).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTripSummary(String headerStartTime, CharSequence headerStart, CharSequence headerStop, String startAddress, String stopAddress, double distance, long duration, double score, int events, double speeding, int braking, int phoneCalls, int phoneUsages) {
        // Reverses every visibility change made by showNoTrip before filling in the values, so the
        // two calls can alternate freely.
        lastTripLabel.setText(formatTitle(getString(R.string.vehicleDetails_lastTrip, headerStartTime)));
        lastTripLabel.setEnabled(true);

        noTripText.setVisibility(View.GONE);
        tripIcon.setVisibility(View.VISIBLE);
        statTitleOne.setVisibility(View.VISIBLE);
        statTitleTwo.setVisibility(View.VISIBLE);
        statValueOne.setVisibility(View.VISIBLE);
        statValueTwo.setVisibility(View.VISIBLE);
        accountLink.setVisibility(View.VISIBLE);
        distanceCircle.setVisibility(View.VISIBLE);
        durationCircle.setVisibility(View.VISIBLE);
        scoreCircle.setVisibility(View.VISIBLE);
        eventsCircle.setVisibility(View.VISIBLE);
        alertsCircle.setVisibility(View.VISIBLE);
        stopsCircle.setVisibility(View.VISIBLE);

        statTitleOne.setText(headerStart);
        statTitleTwo.setText(headerStop);
        statValueOne.setText(startAddress);
        statValueTwo.setText(stopAddress);

        distanceCircle.setText(Formatter.formatNumber(distance));
        durationCircle.setText(Formatter.formatCircleText(Formatter.formatDuration(getResources(), duration)));
        tripCard.setClickable(true);

        // The circles are shown in binding order: speeding, braking, phone calls and phone usage.
        scoreCircle.setText(Formatter.formatNumber(speeding));
        eventsCircle.setText(String.valueOf(braking));
        alertsCircle.setText(String.valueOf(phoneCalls));
        stopsCircle.setText(String.valueOf(phoneUsages));
        // Coloring needs a context and is skipped when detached. A non-zero speeding value or
        // braking count turns its circle red; zero keeps the accent color.
        Context context = getContext();
        if (context != null) {
            scoreCircle.setColor(speeding > 0.0 ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.colorAccent));
            eventsCircle.setColor(braking > 0 ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.colorAccent));
        }

        // Sizes each address view to its one-line text width plus its start and end compound
        // padding. Example: text measuring 180.6 px with 8 px padding on each side gives
        // floor(180.6) + 16 = 196.
        if (startAddress != null && stopAddress != null) {
            statValueOne.setWidth((int) Math.floor(statValueOne.getPaint().measureText(startAddress)) + statValueOne.getCompoundPaddingEnd() + statValueOne.getCompoundPaddingStart());
            statValueTwo.setWidth((int) Math.floor(statValueTwo.getPaint().measureText(stopAddress)) + statValueTwo.getCompoundPaddingEnd() + statValueTwo.getCompoundPaddingStart());
        }
    }

    @Override
    public void openTrips(String vehicleId) {
        if (isAdded()) {
            Intent i = new Intent(getActivity(), TripsActivity.class);
            // The trips screen gets this screen's title string as its vehicle name.
            i.putExtra("VEHICLE_NAME", getString(R.string.tbybDetails_title));
            startActivity(i);
        }
    }

    @Override
    public void openTrackerSetup() {
        if (isAdded()) {
            // Schedules the tracker worker, opens the standby screen and finishes the host
            // activity, so Back does not come back here.
            SetupTrackerWorker.schedule(requireContext());
            StandByActivity.start(requireContext());
            requireActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TbybBinding binding = TbybBinding.inflate(inflater, container, false);
        mapView = binding.mapLayout.mapView;
        mapPlaceholder = binding.mapLayout.transparentImage;
        touchWrapper = binding.mapLayout.mapTouchContainer;

        vehicleStatus = binding.statusText;
        dateLabel = binding.statusTime;
        vehicleSubtitle = binding.statusAddress;

        tripIcon = binding.tripLayout.ivTripFromTo;
        lastTripLabel = binding.tripLayout.tvHeaderLastTrip;
        accountLink = binding.tripLayout.tvHeaderRight;
        noTripText = binding.tripLayout.tvNoTrip;
        tripCard = binding.tripLayout.lastTripContainer;
        statTitleOne = binding.tripLayout.tvTripStartTime;
        statValueOne = binding.tripLayout.tvTripStartAddress;
        statTitleTwo = binding.tripLayout.tvTripStopTime;
        statValueTwo = binding.tripLayout.tvTripStopAddress;

        // The stat circles live inside the trip layout, so a second binding is attached to that
        // layout's root.
        TripStatsBinding stats = TripStatsBinding.bind(binding.tripLayout.getRoot());
        distanceCircle = stats.distanceInfo;
        durationCircle = stats.durationInfo;
        scoreCircle = stats.speedingInfo;
        eventsCircle = stats.brakingInfo;
        alertsCircle = stats.phoneCallsInfo;
        stopsCircle = stats.phoneUsageInfo;

        noTripLayout = binding.noTripsLayout.scrollView;
        contentScroll = binding.scrollView;

        tripTypeLabel = binding.tripLayout.tvTripNotMine;

        startDateText = binding.progressStartDate;
        dayIcons[0] = binding.day1Icon;
        dayIcons[1] = binding.day2Icon;
        dayIcons[2] = binding.day3Icon;
        dayIcons[3] = binding.day4Icon;
        dayIcons[4] = binding.day5Icon;
        // All five day labels come from one format string with the day number as its argument.
        binding.day1Label.setText(getString(R.string.tbybDetails_day, "1"));
        binding.day2Label.setText(getString(R.string.tbybDetails_day, "2"));
        binding.day3Label.setText(getString(R.string.tbybDetails_day, "3"));
        binding.day4Label.setText(getString(R.string.tbybDetails_day, "4"));
        binding.day5Label.setText(getString(R.string.tbybDetails_day, "5"));

        // Gets the MapView's own state from the nested bundle that onSaveInstanceState writes
        // under "MAPVIEW_BUNDLE_KEY".
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY") : null;
        mapView.onCreate(mapViewSavedInstanceState);
        // Touches on the map go to the overlay image, which lies above the MapView.
        mapPlaceholder.setOnTouchListener((v, event) -> onMapTouch(v, event));
        // Map setup continues in onMapReady once the waiter delivers the map.
        new MapReadyWaiter(mapView, map -> onMapReady(map));
        accountLink.setOnClickListener(this::onStatusClick);
        lastTripLabel.setOnClickListener(this::onCalendarClick);
        tripCard.setOnClickListener(this::onDetailsClick);

        binding.mapLayout.satelliteCheckBox.setOnClickListener(this::onMapTypeToggled);

        binding.mapLayout.phoneCheckBox.setOnClickListener(this::onPhoneEventsClick);
        binding.progressDetails.setOnClickListener(this::onHelpClick);
        binding.noTripsLayout.button.setOnClickListener(this::onWebClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback below passes the same event to the MapView, which needs this
        // forwarding to create, show, pause and release the map.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is paused before the map, and resumed before it in onResume.
        presenter.onPause();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                // permissions and grantResults are parallel arrays. A granted fine-location
                // permission schedules the tracker worker at once. Every other result that is not
                // granted is kept for the message below.
                ArrayList<String> deniedPermissions = new ArrayList<>();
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
                // Report denials once all results are known.
                if (deniedPermissions.size() == 1) {
                    switch (deniedPermissions.get(0)) {
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            select(R.string.tracking_locationPermissionDenied);
                            break;
                        case Manifest.permission.READ_PHONE_STATE:
                            select(R.string.tracking_phonePermissionDenied);
                            break;
                    }
                } else if (deniedPermissions.size() > 1) {
                    select(R.string.tracking_locationAndPhonePermissionDenied);
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the nested bundle when one exists, or creates and attaches one, so the MapView
        // writes into its own bundle, which onCreateView reads back.
        Bundle mapViewSaveState = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewSaveState == null) {
            mapViewSaveState = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewSaveState);
        }
        mapView.onSaveInstanceState(mapViewSaveState);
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

    @Override
    public void showVehicle(int moveStatus, Date startScore, String statusDate) {
        // The status label is set even when detached. The status color needs a context and is only
        // applied while attached.
        vehicleStatus.setText(Vehicle.getStatusLabelResId(moveStatus));
        if (isAdded()) {
            vehicleStatus.setTextColor(ContextCompat.getColor(requireContext(), Vehicle.getStatusColor(moveStatus)));
        }
        dateLabel.setText(DateFormats.STATUS_TIME_FORMAT.format(startScore));
        vehicleSubtitle.setText(statusDate);
        // An empty or null status date hides the subtitle line.
        vehicleSubtitle.setVisibility(TextUtils.isEmpty(statusDate) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showDayIcons(Date startDate, int daysPassed) {
        if (startDate != null) {
            String time = DateFormats.START_DATE_FORMAT.format(startDate);
            String str = getString(R.string.tbybDetails_startDate, time);
            SpannableString spannableString = new SpannableString(str);
            // Bolds everything before the formatted date, which has to be at the end of the format
            // string. Example: a 20-character string ending in an 8-character date bolds indices 0
            // to 12.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length() - time.length(), 0);
            startDateText.setText(spannableString);
            startDateText.setVisibility(View.VISIBLE);
        } else {
            startDateText.setVisibility(View.GONE);
        }

        // Days at or after daysPassed are tinted pale blue and earlier days are left untinted.
        // Example: daysPassed 2 leaves icons 0 and 1 plain and tints 2 to 4. A value of 0 or less
        // tints all five, and 5 or more tints none.
        if (isAdded()) {
            for (int i = 0; i < dayIcons.length; i++) {
                ImageView imageView = dayIcons[i];
                if (i >= daysPassed) {
                    imageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.pale_blue));
                } else {
                    imageView.setColorFilter(null);
                }
            }
        }
    }

    @Override
    public void expand() {
        // Makes the overlay transparent so the live map shows through, while the overlay stays in
        // place to keep catching touches.
        mapPlaceholder.setImageResource(R.color.transparent);
        super.expand();
    }

    @Override
    public void openDortaNia() {
        if (isAdded()) {
            // Same hand-off as openTrackerSetup, but DortaNiaActivity is the screen started next.
            SetupTrackerWorker.schedule(requireContext());
            DortaNiaActivity.start(requireContext());
            requireActivity().finish();
        }
    }
}
