/*
 * Shows one vehicle's details: its status, its last trip drawn on a Google map with trip
 * statistics, and either a discount estimate, a discount-in-progress countdown or a
 * minimum-mileage progress bar. The presenter drives the screen through the VehicleDetailsView
 * callbacks, and each click handler passes the event back to the presenter. The map arrives
 * asynchronously, so googleMap stays null until onMapReady and showTripOnMap draws nothing before
 * then. The fragment forwards every lifecycle step to the MapView, and it subscribes the presenter
 * in onResume and unsubscribes it in onPause. A tutorial chain runs on a stored tutorial step:
 * showLastTrip starts a tutorial dialog, and onTutorialDismissed moves on to the next step.
 */
package app.vehicle.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.databinding.DiscountEstimateBinding;
import app.databinding.DiscountInProgressBinding;
import app.databinding.LastTripBinding;
import app.databinding.MapLayoutBinding;
import app.databinding.TripStatsBinding;
import app.databinding.VehicleDetailsBinding;
import app.graphql.BaseFragment;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsPresenter;
import app.common.AppPreferences;
import app.common.BitmapUtils;
import app.common.DateUtils;
import app.common.Formatter;
import app.common.MapReadyWaiter;
import app.navigation.NavigationDrawerActivity;

import places.add.AddPlaceDialog;

import tutorialdialog.TutorialDialogFragment;
import tutorialdialog.TutorialShape;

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
import com.obromex.drivewise.content.VehicleScoring;
import com.obromex.drivewise.customviews.CircleInfoView;
import com.obromex.drivewise.customviews.RectProgressView;
import com.obromex.drivewise.customviews.TouchableWrapperLayout;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.contentpage.ContentPageActivity;
import com.obromex.drivewise.screens.discountscore.DiscountScoreActivity;
import com.obromex.drivewise.screens.tripdetails.TripDetailsActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.drivewise.screens.trips.TripsActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.drivewise.utils.AppConfig;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the presenter's view interface and listens for tutorial dialogs being dismissed so it
 * can start the next step of the tutorial.
 */
public class VehicleDetailsFragment extends BaseFragment<VehicleDetailsPresenter> implements VehicleDetailsView, TutorialDialogFragment.TutorialListener {
    /**
     * Cached views filled once in onCreateView, so the show methods can reach them without going
     * through the binding.
     */
    private View noTripsLayout, discountEstimateLayout, discountInProgressLayout, divider;
    private TextView tripNotMineText, headerRight, noTripText, daysLeft, daysSoon, daysLeftText, updatePeriod, contactAgent,
            tripStartTime, tripStopTime, tripStartAddress, tripStopAddress, discount, discountHeader, startDate,
            lastTripHeader, headerRightDiscount, inProgressHeader, progressHeader;
    private TypefacedTextView discountEstimateHeader;
    private ScrollView scrollView;
    private ConstraintLayout discountContent, lastTripContainer;
    private ImageView tripFromToIcon, discountIcon, transparentImage;
    private CircleInfoView speedingDistanceInfo, durationInfo, distanceInfo, speedingCountInfo, phoneUsageInfo, phoneCallsInfo;
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets it back to
     * null; any method that reads binding must run inside that window.
     */
    private VehicleDetailsBinding binding;
    private TouchableWrapperLayout mapTouchContainer;
    /**
     * Null until the map callback arrives; showTripOnMap and onMapTypeToggled both check it before
     * use.
     */
    private GoogleMap googleMap;
    private MapView mapView;
    private Guideline guideline;
    private RectProgressView progressView;

    /**
     * Puts the vehicle id in the arguments bundle under "VEHICLE_ID", so the id is restored when
     * the system recreates the fragment.
     */
    public static VehicleDetailsFragment newInstance(String vehicleId) {
        Bundle bundle = new Bundle();
        bundle.putString("VEHICLE_ID", vehicleId);
        VehicleDetailsFragment fragment = new VehicleDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Keeps the parent ScrollView from taking over gestures meant for the map
    private boolean onMapTouch(View v, MotionEvent event) {
        // Returning false on down and move lets the touch fall through the transparent overlay to
        // the map underneath, while the parent is told not to intercept. Up re-enables
        // interception and consumes the event. Any other action returns true and leaves the flag
        // unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                scrollView.requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                return true;
        }
    }

    /**
     * Runs once the map is available. The field must be assigned before the presenter is notified,
     * because the presenter may call showTripOnMap, and that method returns early while googleMap
     * is null.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        presenter.onMapReady();
    }

    /**
     * Switches between hybrid and normal map types according to the checkbox state; clicks that
     * arrive before the map is ready are ignored.
     */
    private void onMapTypeToggled(View v) {
        if (googleMap != null)
            googleMap.setMapType(((CheckBox) v).isChecked() ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Highlights the last-trip card with its text above it. The "not_my_trip_1" tag is the value
     * onTutorialDismissed matches to continue the chain.
     */
    private void showNotMyTripTutorial() {
        TutorialDialogFragment.createForView(lastTripContainer, TutorialShape.RECTANGLE, -2, R.string.tutorial_notMyTrip1,
                "not_my_trip_1", TutorialDialogFragment.TutorialTextPosition.TOP).show(getChildFragmentManager(), "TutorialDialog");
    }

    /**
     * Highlights the all-trips header link. When this dialog is dismissed, its "all_trips" tag
     * triggers the not-my-trip tutorial.
     */
    private void showAllTripsTutorial() {
        TutorialDialogFragment.createForView(headerRight, TutorialShape.RECTANGLE, -2, R.string.tutorial_allTrips,
                "all_trips", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getChildFragmentManager(), "TutorialDialog");
    }

    /**
     * Highlights the discount header link; the "score" tag leads to the discount score screen once
     * the dialog is dismissed.
     */
    private void showScoreTutorial() {
        TutorialDialogFragment.createForView(binding.scoreLayout.headerRightDiscount, TutorialShape.RECTANGLE, -2,
                R.string.tutorial_score, "score", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER)
                .show(getChildFragmentManager(), "TutorialDialog");
    }

    // Scrolls to the bottom so the discount estimate is on screen before its tutorial is shown
    private void scrollToScoreTutorial() {
        binding.scrollView.scrollBy(0, 10000);
        // Posting delays the dialog until after the scroll has been applied, so the highlight is
        // measured at the view's new position on screen.
        binding.scoreLayout.headerRightDiscount.post(() -> showScoreTutorial());
    }

    // Moves the marker along the progress bar, the bar covering 1000 km
    private void updateProgressMarker(double distance) {
        // The margin is the bar width times distance/1000, so a 600 px bar and 250 km give a 150
        // px margin. Before layout the width is 0 and the marker stays at the start, which is why
        // callers post this method.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.minimumMileageLayout.progressIndicator.getLayoutParams();
        layoutParams.setMarginStart((int) (binding.minimumMileageLayout.progressBar.getWidth() * (distance / 1000.0)));
        binding.minimumMileageLayout.progressIndicator.setLayoutParams(layoutParams);
    }

    // Upper-cases the label before ": " and colors the rest
    private SpannableString formatHeader(String text) {
        // The isAdded check protects requireContext. For example, "Last trip: Mon" becomes "LAST
        // TRIP: Mon", and the color span starts at index parts[0].length() + 1, which is the space
        // after the colon. Only the first two pieces of the split are kept.
        if (isAdded()) {
            String[] parts = text.split(": ");
            if (parts.length >= 2) {
                StringBuilder builder = new StringBuilder();
                builder.append(parts[0].toUpperCase());
                builder.append(": ");
                builder.append(parts[1]);
                SpannableString string = new SpannableString(builder);
                string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.pale_blue)),
                        parts[0].length() + 1, builder.length(), 0);
                return string;
            }
        }
        // Reached when the fragment is detached or there is no ": " separator. Text that ends in
        // ": " also lands here, because split drops the trailing empty piece and leaves only one
        // part.
        return new SpannableString(text.toUpperCase());
    }

    @Override
    public void openTrips(String vehicleName, boolean filterMm) {
        // The isAdded check stops an Intent being built with a null activity once the fragment is
        // detached.
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), TripsActivity.class);
            intent.putExtra("VEHICLE_NAME", vehicleName);
            intent.putExtra("FILTER_MM", filterMm);
            startActivity(intent);
        }
    }

    @Override
    public void openDiscountScore(String source) {
        if (isAdded()) {
            DiscountScoreActivity.launch(getActivity(), source);
        }
    }

    @Override
    public void showDiscountScore(VehicleScoring scoring, Trip trip, boolean hideCountdown) {
        binding.minimumMileageLayout.getRoot().setVisibility(View.GONE);
        // Read as (scoring present with an estimate other than -1) or no trip. The else branch is
        // therefore reached only when trip is non-null, which it needs for getStartTime.
        if (scoring != null && scoring.getDiscountEstimate() != -1 || trip == null) {
            discountInProgressLayout.setVisibility(View.GONE);
            discountEstimateLayout.setVisibility(View.VISIBLE);
            String label = getString(R.string.discountScore_startDate);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(label);
            builder.append(" ");
            builder.append(trip != null ? trip.getStartTimeText() : "");
            // Only the trip start text after the label and its space is bold; when there is no
            // trip, the span covers nothing.
            builder.setSpan(new StyleSpan(Typeface.BOLD), label.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startDate.setText(builder);
            Date date;
            if (trip != null) {
                date = trip.getStartTime();
            } else {
                date = null;
            }
            // Without a trip, the program start shown by the progress view is the current moment.
            progressView.setProgramStartValue(date != null ? date : new Date());
            // Resets the estimate to a small gray "coming soon" before the scoring checks below,
            // so views left over from an earlier call are overwritten.
            discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            discountIcon.setImageResource(R.drawable.ic_gray_circle);
            discount.setText(R.string.discountScore_comingSoon);
            // Scoring is null here only when trip was null, and in that case the "coming soon"
            // defaults stay in place.
            if (scoring != null) {
                if (AppConfig.DARK_THEME) {
                    discountContent.setBackgroundResource(R.color.blue_gray_dark);
                    discountIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red), PorterDuff.Mode.SRC_ATOP);
                    discount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                    int color = ContextCompat.getColor(requireContext(), R.color.white);
                    discountEstimateHeader.setTextColor(color);
                    contactAgent.setTextColor(color);
                    progressHeader.setTextColor(color);
                    startDate.setTextColor(color);
                    updatePeriod.setTextColor(color);
                }
                String periodLabel = getString(R.string.discountScore_updatePeriod);
                SpannableStringBuilder periodBuilder = new SpannableStringBuilder();
                periodBuilder.append(periodLabel);
                periodBuilder.append(' ');
                // The update period is fixed at 30 days; the plural form is chosen for 30 and the
                // same number is formatted into it.
                periodBuilder.append(String.format(getResources().getQuantityString(R.plurals.discountScore_days, 30),
                        Integer.valueOf(30)));
                periodBuilder.setSpan(new StyleSpan(Typeface.BOLD), periodLabel.length() + 1, periodBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                updatePeriod.setVisibility(View.VISIBLE);
                updatePeriod.setText(periodBuilder);
                // Any estimate of 0 or more is shown large with a blue icon; for example, 12
                // becomes "12%". Values below -1 keep the "coming soon" text.
                if (scoring.getDiscountEstimate() > -1) {
                    discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0F);
                    discountIcon.setImageResource(R.drawable.ic_blue_circle);
                    discount.setText(String.format("%s%%", Integer.valueOf(scoring.getDiscountEstimate())));
                    // After 180 days the estimate is final
                    if (date != null && DateUtils.daysBetween(date, new Date()) > 180L) {
                        discountEstimateHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                        discountEstimateHeader.setTypeface(getString(R.string.font_bold));
                        discountEstimateHeader.setAllCaps(false);
                        discountEstimateHeader.setText(R.string.discountScore_finalDiscountEstimate);
                        contactAgent.setVisibility(View.VISIBLE);
                        contactAgent.setText(R.string.discountScore_contactAgent);
                        // With the guideline at the far edge and the progress, start-date and
                        // period views hidden, only the final estimate and the contact text stay
                        // visible.
                        guideline.setGuidelinePercent(1.0F);
                        divider.setVisibility(View.GONE);
                        progressHeader.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        startDate.setVisibility(View.GONE);
                        updatePeriod.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            discountInProgressLayout.setVisibility(View.VISIBLE);
            discountEstimateLayout.setVisibility(View.GONE);
            // Counts whole days from the first trip's start up to now.
            long days = DateUtils.daysBetween(trip.getStartTime(), new Date());
            // Inside the 30-day window, with the countdown allowed, the remaining days are shown;
            // a trip 12 days old gives 18, and that number also picks the plural label. Otherwise
            // the "coming soon" text takes over.
            if (30L > days && !hideCountdown) {
                int remainingDays = (int) (30L - days);
                daysLeftText.setText(getResources().getQuantityString(R.plurals.discountScore_daysLeft, remainingDays));
                daysLeft.setText(String.valueOf(remainingDays));
                daysSoon.setText("");
            } else {
                daysSoon.setText(R.string.discountScore_comingSoon);
            }
            if (AppConfig.DARK_THEME) {
                discountInProgressLayout.setBackgroundResource(R.color.blue_gray_dark);
                int color = ContextCompat.getColor(requireContext(), R.color.white);
                inProgressHeader.setTextColor(color);
                binding.noScoreLayout.discountInProgressText.setTextColor(color);
            }
        }
    }

    @Override
    public void onTutorialDismissed(String tag) {
        if ("all_trips".equals(tag)) {
            lastTripContainer.post(() -> showNotMyTripTutorial());
        } else if ("not_my_trip_1".equals(tag)) {
            AppPreferences.setTutorialStep("not_my_trip_2");
            TripDetailsActivity.launch(getActivity(), "tutorial");
        } else if ("score".equals(tag)) {
            AppPreferences.setTutorialStep("discount_details");
            DiscountScoreActivity.launch(requireContext(), "tutorial");
        }
    }

    @Override
    public void showLoading() {
        // Covers the map with a placeholder image while loading; hideLoading puts back a
        // transparent image.
        transparentImage.setImageResource(R.drawable.map_placeholder);
        super.showLoading();
    }

    @Override
    public void openTripDetails(String tripId) {
        if (isAdded()) {
            TripDetailsActivity.launch(getActivity(), tripId);
        }
    }

    @Override
    public void showTripOnMap(Trip trip) {
        if (isAdded()) {
            noTripsLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            GoogleMap map = googleMap;
            if (map == null) {
                return;
            }
            // Removes the previous route and markers so repeated calls do not stack polylines.
            map.clear();
            tripNotMineText.setVisibility(trip.isDriverDeclined() ? View.VISIBLE : View.GONE);
            PolylineOptions options = new PolylineOptions();
            options.color(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            options.zIndex(1.0F);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The route needs at least one point, because LatLngBounds.Builder.build throws when
            // nothing has been included.
            List<LatLng> points = trip.getRoute().getLatLngs();
            for (LatLng point : points) {
                options.add(point);
                builder.include(point);
            }
            // The full route is drawn at z-index 1, so the red segments at z-index 2 and the
            // markers at 9 and 10 appear above it.
            googleMap.addPolyline(options).setJointType(JointType.ROUND);
            // Styled parts of the route are drawn in red on top of it
            for (RouteStyleIndex index : trip.getRoute().getStyleIndices()) {
                if (!index.getStyle().equals("none")) {
                    PolylineOptions segmentOptions = new PolylineOptions();
                    // Start and stop indices are both inclusive; a range of 4..7 adds four points,
                    // taken from the same list used for the full route.
                    for (int point = index.getStartIndex(); point <= index.getStopIndex(); point++) {
                        segmentOptions.add(points.get(point));
                    }
                    googleMap.addPolyline(segmentOptions.color(ContextCompat.getColor(requireContext(), R.color.red))
                            .zIndex(2.0F));
                }
            }
            BitmapDescriptor startIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_trip_start)));
            BitmapDescriptor stopIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_trip_stop)));
            // The start icon is centered on its point in the light theme and anchored at its
            // bottom edge in the dark theme; the stop icon is bottom-anchored in both.
            float startAnchorY = AppConfig.DARK_THEME ? 1.0F : 0.5F;
            googleMap.addMarker(new MarkerOptions().position(trip.getStartPoint().getLocation().toLatLng())
                    .anchor(0.5F, startAnchorY).zIndex(10.0F).icon(startIcon));
            googleMap.addMarker(new MarkerOptions().position(trip.getStopPoint().getLocation().toLatLng())
                    .anchor(0.5F, 1.0F).zIndex(9.0F).icon(stopIcon));
            // Padding is applied before the camera move so the route bounds are fitted inside the
            // padded area, with 10 px of extra margin.
            googleMap.setPadding(70, 170, 70, 30);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
            mapTouchContainer.setMoveCamera(false);
        }
    }

    @Override
    public void requestMissingPermissions() {
        if (isAdded()) {
            ArrayList<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION");
            }
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_PHONE_STATE")
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.READ_PHONE_STATE");
            }
            if (Build.VERSION.SDK_INT >= 33
                    && ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS")
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.POST_NOTIFICATIONS");
            }
            // When everything is already granted, no dialog is shown and the result callback never
            // runs.
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[0]), 2);
            }
        }
    }

    @Override
    public void showNoTrips() {
        noTripsLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        noTripText.setVisibility(View.VISIBLE);
        // Passes an empty date so the header shows only the label; see formatHeader for how a
        // trailing ": " is handled.
        lastTripHeader.setText(formatHeader(getString(R.string.vehicleDetails_lastTrip, "")));
        lastTripHeader.setEnabled(false);
        discountHeader.setEnabled(false);
        tripFromToIcon.setVisibility(View.GONE);
        tripStartTime.setVisibility(View.GONE);
        tripStopTime.setVisibility(View.GONE);
        tripStartAddress.setVisibility(View.GONE);
        tripStopAddress.setVisibility(View.GONE);
        headerRight.setVisibility(View.GONE);
        headerRightDiscount.setVisibility(View.GONE);
        discountContent.setVisibility(View.GONE);
        inProgressHeader.setVisibility(View.VISIBLE);
        progressView.setEnabled(false);
        distanceInfo.setVisibility(View.GONE);
        durationInfo.setVisibility(View.GONE);
        speedingDistanceInfo.setVisibility(View.GONE);
        speedingCountInfo.setVisibility(View.GONE);
        phoneUsageInfo.setVisibility(View.GONE);
        phoneCallsInfo.setVisibility(View.GONE);
        // Stops taps on the empty card from reaching onLastTripClicked.
        lastTripContainer.setClickable(false);
        // The intro tutorial is shown once per user
        String user = AppPreferences.getCurrentUser();
        if (!AppPreferences.getTutorialShownUsers().contains(user)) {
            // The user is recorded before the intro is shown, so the intro is not shown to the
            // same user a second time.
            AppPreferences.addTutorialShownUser(user);
            AppPreferences.setTutorialEnabled(Boolean.TRUE);
            TutorialDialogFragment.showIntro(requireActivity());
        }
    }

    @Override
    public void showLastTrip(String date, CharSequence startTime, CharSequence stopTime, String startAddress, String stopAddress,
            double distance, long duration, double otherValue, int otherCount, double speedingDistance, int speedingCount,
            int phoneUsage, int phoneCalls) {
        lastTripHeader.setText(formatHeader(getString(R.string.vehicleDetails_lastTrip, date)));
        lastTripHeader.setEnabled(true);
        discountHeader.setEnabled(true);
        noTripText.setVisibility(View.GONE);
        tripFromToIcon.setVisibility(View.VISIBLE);
        tripStartTime.setVisibility(View.VISIBLE);
        tripStopTime.setVisibility(View.VISIBLE);
        tripStartAddress.setVisibility(View.VISIBLE);
        tripStopAddress.setVisibility(View.VISIBLE);
        headerRight.setVisibility(View.VISIBLE);
        distanceInfo.setVisibility(View.VISIBLE);
        durationInfo.setVisibility(View.VISIBLE);
        speedingDistanceInfo.setVisibility(View.VISIBLE);
        speedingCountInfo.setVisibility(View.VISIBLE);
        phoneUsageInfo.setVisibility(View.VISIBLE);
        phoneCallsInfo.setVisibility(View.VISIBLE);
        headerRightDiscount.setVisibility(View.VISIBLE);
        tripStartTime.setText(startTime);
        tripStopTime.setText(stopTime);
        tripStartAddress.setText(startAddress);
        tripStopAddress.setText(stopAddress);
        distanceInfo.setText(Formatter.formatDistance(distance));
        // The duration is formatted for the resources first and then styled.
        durationInfo.setText(Formatter.styleDuration(Formatter.formatDuration(getResources(), duration)));
        lastTripContainer.setClickable(true);
        speedingDistanceInfo.setText(Formatter.formatDistance(speedingDistance));
        speedingCountInfo.setText(String.valueOf(speedingCount));
        phoneUsageInfo.setText(String.valueOf(phoneUsage));
        phoneCallsInfo.setText(String.valueOf(phoneCalls));
        Context context = getContext();
        // The colors need a context, so they are skipped when the fragment is detached; the texts
        // above are still set.
        if (context != null) {
            // Any speeding distance or count above zero turns that circle red, and zero uses the
            // accent color.
            speedingDistanceInfo.setColor(speedingDistance > 0.0 ? ContextCompat.getColor(context, R.color.red)
                    : ContextCompat.getColor(context, R.color.colorAccent));
            speedingCountInfo.setColor(speedingCount > 0 ? ContextCompat.getColor(context, R.color.red)
                    : ContextCompat.getColor(context, R.color.colorAccent));
        }
        if (AppPreferences.isTutorialActive()) {
            // The step is cleared before posting, so each tutorial runs once; posting waits until
            // the header has been laid out.
            if (AppPreferences.getTutorialStep().equals("all_trips")) {
                AppPreferences.setTutorialStep("");
                headerRight.post(() -> showAllTripsTutorial());
            } else if (AppPreferences.getTutorialStep().equals("score")) {
                AppPreferences.setTutorialStep("");
                // The score tutorial first scrolls down inside a posted runnable, and
                // scrollToScoreTutorial posts the dialog again.
                binding.scrollView.post(() -> scrollToScoreTutorial());
            }
        }
    }

    @Override
    public void showVehicleError(String code, String message, String details) {
        // The error is shown even when the fragment is detached; refreshing the banners requires
        // the host to be a NavigationDrawerActivity.
        showError(Formatter.formatError(code, message, details, getResources()));
        if (isAdded()) {
            ((NavigationDrawerActivity) requireActivity()).refreshStatusBanners();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VehicleDetailsBinding binding = VehicleDetailsBinding.inflate(inflater, container, false);
        this.binding = binding;
        MapLayoutBinding mapLayout = binding.mapLayout;
        mapView = mapLayout.mapView;
        transparentImage = mapLayout.transparentImage;
        mapTouchContainer = mapLayout.mapTouchContainer;
        LastTripBinding lastTrip = binding.tripLayout;
        tripFromToIcon = lastTrip.ivTripFromTo;
        lastTripHeader = lastTrip.tvHeaderLastTrip;
        headerRight = lastTrip.tvHeaderRight;
        noTripText = lastTrip.tvNoTrip;
        lastTripContainer = lastTrip.lastTripContainer;
        tripStartTime = lastTrip.tvTripStartTime;
        tripStartAddress = lastTrip.tvTripStartAddress;
        tripStopTime = lastTrip.tvTripStopTime;
        tripStopAddress = lastTrip.tvTripStopAddress;
        // The trip statistics views are bound from inside the last-trip layout's root.
        TripStatsBinding tripStats = TripStatsBinding.bind(lastTrip.getRoot());
        distanceInfo = tripStats.distanceInfo;
        durationInfo = tripStats.durationInfo;
        speedingDistanceInfo = tripStats.speedingInfo;
        speedingCountInfo = tripStats.brakingInfo;
        phoneUsageInfo = tripStats.phoneUsageInfo;
        phoneCallsInfo = tripStats.phoneCallsInfo;
        phoneUsageInfo.setTitleDrawableEnd(R.drawable.ic_information);
        phoneCallsInfo.setTitleDrawableEnd(R.drawable.ic_information);
        noTripsLayout = binding.noTripsLayout.scrollView;
        scrollView = binding.scrollView;
        tripNotMineText = binding.tripLayout.tvTripNotMine;
        DiscountEstimateBinding discountEstimate = binding.scoreLayout;
        discountEstimateLayout = discountEstimate.rootLayout;
        headerRightDiscount = discountEstimate.headerRightDiscount;
        discountHeader = discountEstimate.headerSafetyStats;
        discountEstimateHeader = discountEstimate.discountEstimateHeader;
        progressHeader = discountEstimate.progressHeader;
        progressView = discountEstimate.progressView;
        discountContent = discountEstimate.content;
        startDate = discountEstimate.startDate;
        discount = discountEstimate.discount;
        discountIcon = discountEstimate.discountIcon;
        updatePeriod = discountEstimate.updatePeriod;
        contactAgent = discountEstimate.contactAgent;
        divider = discountEstimate.divider;
        guideline = discountEstimate.guideline;
        DiscountInProgressBinding discountInProgress = binding.noScoreLayout;
        discountInProgressLayout = discountInProgress.rootLayout;
        daysSoon = discountInProgress.daysSoon;
        daysLeft = discountInProgress.daysLeft;
        daysLeftText = discountInProgress.daysLeftText;
        inProgressHeader = discountInProgress.discountInProgress;
        // The map state is stored in a nested bundle under the same key onSaveInstanceState writes
        // to.
        Bundle mapViewBundle = savedInstanceState != null ? savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY") : null;
        mapView.onCreate(mapViewBundle);
        // Touch handling goes on the transparent overlay above the map, not on the map itself; see
        // onMapTouch.
        transparentImage.setOnTouchListener((view, motionEvent) -> onMapTouch(view, motionEvent));
        // The callback runs onMapReady once the map is available.
        new MapReadyWaiter(mapView, map -> onMapReady(map));
        headerRight.setOnClickListener(view -> onAllTripsClicked(view));
        lastTripHeader.setOnClickListener(view -> onLastTripHeaderClicked(view));
        discountHeader.setOnClickListener(view -> onDiscountHeaderClicked(view));
        headerRightDiscount.setOnClickListener(view -> onHeaderRightDiscountClicked(view));
        lastTripContainer.setOnClickListener(view -> onLastTripClicked(view));
        tripStartAddress.setOnClickListener(view -> onStartAddressClicked(view));
        tripStopAddress.setOnClickListener(view -> onStopAddressClicked(view));
        if (AppConfig.DARK_THEME) {
            tripStartAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text));
            tripStopAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text));
        }
        this.binding.mapLayout.satelliteCheckBox.setOnClickListener(view -> onMapTypeToggled(view));
        this.binding.mapLayout.phoneCheckBox.setOnClickListener(view -> onPhoneEventsInfoClicked(view));
        this.binding.noTripsLayout.button.setOnClickListener(view -> onLearnMoreClicked(view));
        // Shows the bar's fixed maximum, for example "1000 KM"; the %.0f format drops the
        // decimals.
        this.binding.minimumMileageLayout.progressMaxText.setText(String.format("%1$.0f %2$s", Double.valueOf(1000.0),
                getString(R.string.km).toUpperCase()));
        this.binding.minimumMileageLayout.headerRightText.setOnClickListener(view -> onMileageTripsClicked(view));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // MapView lifecycle calls mirror the fragment's. The mapView field outlives binding, so
        // the map is destroyed here, after onDestroyView.
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; methods that use binding must not run after this point.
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
        // Unsubscribing stops presenter updates while the screen is paused; onResume subscribes
        // again.
        presenter.unsubscribe();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores results for any request other than code 2, the one used by
        // requestMissingPermissions.
        if (requestCode != 2) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        for (int index = 0; index < permissions.length; index++) {
            String permission = permissions[index];
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                if ("android.permission.ACCESS_FINE_LOCATION".equals(permission)) {
                    // A location grant schedules the tracker setup worker straight away.
                    SetupTrackerWorker.schedule(requireContext());
                }
            } else {
                denied.add(permission);
            }
        }
        // One denial shows a message for location or for phone state; a lone notification denial
        // shows nothing. Two or more denials, for example location and phone, show the combined
        // message.
        if (denied.size() == 1) {
            String permission = denied.get(0);
            if (!permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                if (permission.equals("android.permission.READ_PHONE_STATE")) {
                    select(R.string.tracking_phonePermissionDenied);
                }
            } else {
                select(R.string.tracking_locationPermissionDenied);
            }
        } else if (denied.size() > 1) {
            select(R.string.tracking_locationAndPhonePermissionDenied);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes the presenter again before the map resumes.
        presenter.subscribe();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the nested bundle if one already exists, and otherwise creates it and stores it,
        // so the map writes into a bundle under MAPVIEW_BUNDLE_KEY.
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

    @Override
    public void showVehicleHeader(String name, String model, String uuid) {
        // Formats name, model and uuid into one title through the resources.
        setTitle2(Formatter.formatTitle(name, model, uuid, getResources()));
    }

    @Override
    public void showDriverSuspended(String name, boolean suspended) {
        // The flag is stored even when the fragment is detached; only the banner refresh needs the
        // host activity.
        AppPreferences.setDriverSuspended(suspended);
        if (isAdded()) {
            ((NavigationDrawerActivity) requireActivity()).refreshStatusBanners();
        }
    }

    @Override
    public void openVehicle(String vehicleId) {
        // Asks the host activity to load another vehicle; the host must be a
        // VehicleDetailsActivity.
        if (isAdded()) {
            ((VehicleDetailsActivity) requireActivity()).loadVehicleFragment(vehicleId);
        }
    }

    @Override
    public void showVehicleStatus(int status, Date date, String details) {
        // Sets the label without checking whether the fragment is attached; only the color lookup
        // needs a context.
        binding.status.setText(Vehicle.getStatusLabelResId(status));
        if (isAdded()) {
            binding.status.setTextColor(ContextCompat.getColor(requireContext(), Vehicle.getStatusColor(status)));
        }
        binding.statusTime.setText(AppConfig.DATE_FORMAT.format(date));
        binding.statusAddress.setText(details);
        // Hides the address line when details is null or empty.
        binding.statusAddress.setVisibility(TextUtils.isEmpty(details) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAddPlaceDialog(String placeId, String name, double latitude, double longitude, double radius, String address) {
        // The dismiss listener is set after show, and the presenter is notified when the dialog
        // closes.
        AddPlaceDialog dialog = AddPlaceDialog.newInstance(placeId, name, latitude, longitude, radius, address);
        dialog.show(getChildFragmentManager(), "place_dialog");
        dialog.setOnDismissListener(dialogInterface -> onPlaceDialogDismissed(dialogInterface));
    }

    @Override
    public void showMileageProgress(double distance) {
        discountInProgressLayout.setVisibility(View.GONE);
        discountEstimateLayout.setVisibility(View.GONE);
        binding.minimumMileageLayout.getRoot().setVisibility(View.VISIBLE);
        // The progress is distance / 10 truncated to an int, so 250 km gives 25.
        binding.minimumMileageLayout.progressBar.setProgress((int) (distance / 10.0));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.minimumMileageLayout.contentLayout);
        // The bias places the label in proportion to distance over 1000 km; 250 km gives 0.25.
        constraintSet.setHorizontalBias(R.id.tvProgress, (float) (distance / 1000.0));
        constraintSet.applyTo(binding.minimumMileageLayout.contentLayout);
        binding.minimumMileageLayout.progressText.setText(String.format("%1$.0f %2$s", Double.valueOf(distance),
                getString(R.string.km).toUpperCase()));
        // Posted so the bar has a measured width when updateProgressMarker reads it.
        binding.minimumMileageLayout.progressBar.post(() -> updateProgressMarker(distance));
    }

    @Override
    public void hideLoading() {
        // Removes the loading placeholder that showLoading set over the map.
        transparentImage.setImageResource(R.color.transparent);
        super.hideLoading();
    }

    private void onPhoneEventsInfoClicked(View view) {
        // Opens a content page about phone events.
        ContentPageActivity.launch(requireContext(), "phone_events_info");
    }

    private void onLearnMoreClicked(View view) {
        // Opens the support web page with false as its second argument.
        WebActivity.startSupport(getActivity(), false);
    }

    private void onMileageTripsClicked(View view) {
        // True asks the presenter for trips with the filter used by openTrips' FILTER_MM extra.
        presenter.onTripsClicked(true);
    }

    private void onAllTripsClicked(View view) {
        // False gives the trips list without that filter.
        presenter.onTripsClicked(false);
    }

    private void onLastTripHeaderClicked(View view) {
        presenter.onLastTripHeaderClicked();
    }

    private void onDiscountHeaderClicked(View view) {
        // This header and the right-side link both lead to the same presenter call.
        presenter.onDiscountScoreClicked();
    }

    private void onHeaderRightDiscountClicked(View view) {
        presenter.onDiscountScoreClicked();
    }

    private void onLastTripClicked(View view) {
        // Clicks only arrive while the card is clickable, which is after showLastTrip has run.
        presenter.onLastTripClicked();
    }

    private void onStartAddressClicked(View view) {
        // The presenter decides what to show for the start address, for example the add-place
        // dialog.
        presenter.onStartAddressClicked();
    }

    private void onStopAddressClicked(View view) {
        presenter.onStopAddressClicked();
    }

    private void onPlaceDialogDismissed(DialogInterface dialogInterface) {
        // Lets the presenter react after the add-place dialog closes.
        presenter.onPlaceDialogDismissed();
    }
}
