package trips.events;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.drivewise.content.Point;
import com.obromex.drivewise.content.RouteStyleIndex;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import tutorialdialog.TutorialDialogFragment;
import tutorialdialog.TutorialShape;

import app.graphql.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TripEventsBinding;

import app.common.AppPreferences;
import app.common.BitmapUtils;
import app.common.MarkerIconUtils;
import app.common.MapReadyWaiter;

/**
 * Shows a trip on a map with a route line, highlighted route segments and one marker per event,
 * next to a pager of event cards kept in step with the markers. onCreateView binds the views and
 * starts waiting for the map. onMapReady stores the map and asks the presenter for details, and
 * the presenter answers with showTrip. Marker i, pager page i and trip point i share index i.
 * Turning a page highlights the matching marker through updateMap, and tapping a marker turns to
 * its page. The MapView's lifecycle and saved state are forwarded from the fragment's own
 * callbacks.
 */
public class TripEventsFragment extends BaseFragment<TripEventsView> implements TripEventsPresenterView, TutorialDialogFragment.TutorialListener {

    /**
     * Rebuilt in showTrip in trip-point order. Each marker's tag holds its index, which updateMap
     * and onMarkerClick rely on.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();

    private MapView mapView;
    /**
     * Null until onMapReady. While it is null, showTrip sets up only the pager and updateMap does
     * nothing.
     */
    private GoogleMap map;
    private ImageView backgroundImage;
    private ViewPager pager;
    private ImageView previousButton;
    private ImageView nextButton;
    private TextView emptyMessage;
    /**
     * Number of pages from the last showTrip, used to bound the next arrow and to detect the last
     * page.
     */
    private int pageCount;
    /**
     * Kept so the previous listener can be removed before a new one is added, which stops repeated
     * showTrip calls from stacking listeners.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private void onPreviousClick(View view) {
        // The previous arrow does nothing on page 0.
        int prevItem = pager.getCurrentItem() - 1;
        if (prevItem >= 0) {
            pager.setCurrentItem(prevItem, true);
        }
    }

    private void onNextClick(View view) {
        int nextItem = pager.getCurrentItem() + 1;
        if (nextItem < pageCount) {
            pager.setCurrentItem(nextItem, true);
        }
    }

    /**
     * Trip details are requested only after the map exists, so showTrip can draw the route and
     * markers.
     */
    private void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        presenter.showDetails();
    }

    /**
     * The tag holds the marker's page index. Returning false leaves the map's default marker-click
     * behaviour in place as well.
     */
    private boolean onMarkerClick(Marker marker) {
        if (marker.getTag() != null) {
            pager.setCurrentItem((Integer) marker.getTag(), true);
        }
        return false;
    }

    /**
     * For each marker, the one on the current page gets z-index 10 and the camera zooms to it at
     * level 15. Its icon is also scaled by 1.3 and overlaid on the mask unless its type is 6 or 7,
     * in which case it keeps the icon it had. For example, a 100×100 icon becomes 130×130. Every
     * other marker gets its plain icon back, with z-index 9 for type 6, 8 for type 7 and 1
     * otherwise.
     */
    private void updateMap(Trip trip) {
        if (map != null) {
            for (int i = 0; i < markers.size(); i++) {
                Point point = trip.getPoints().get(i);
                Marker marker = markers.get(i);
                Bitmap icon = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconRes(point.getEventType())));
                if (pager.getCurrentItem() == i) {
                    if (point.getEventType() != 6 && point.getEventType() != 7) {
                        Bitmap bigIcon = Bitmap.createScaledBitmap(icon,
                                (int) (icon.getWidth() * 1.3f),
                                (int) (icon.getHeight() * 1.3f), true);
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(MarkerIconUtils.overlayOnMask(getActivity(), bigIcon)));
                    }
                    marker.setZIndex(10);
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
                } else {
                    if (point.getEventType() == 6) {
                        marker.setZIndex(9);
                    } else if (point.getEventType() == 7) {
                        marker.setZIndex(8);
                    } else {
                        marker.setZIndex(1);
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                }
            }
        }
    }

    /**
     * The tag "TutorialDialog" is the same one showTrip looks up to avoid showing the tutorial
     * twice.
     */
    private void showTutorial () {
        TutorialDialogFragment.createForView(
                pager,
                TutorialShape.RECTANGLE,
                -2,
                R.string.tutorial_tripEventDetails,
                "trip_events",
                TutorialDialogFragment.TutorialTextPosition.TOP).show(getChildFragmentManager(), "TutorialDialog");
    }

    @Override
    public void expand() {
        // The background image is made transparent before the base expand runs.
        backgroundImage.setImageResource(R.color.transparent);
        super.expand();
    }

    @Override
    public void onTutorialDismissed(String tag) {
        // Once this tutorial is closed, "all_trips" is stored as the next tutorial and the vehicle
        // details screen is opened.
        AppPreferences.setTutorialNext("all_trips");
        VehicleDetailsActivity.start(requireContext(), "tutorial", "", false, 0);
    }

    /**
     * The pager, arrows and page listener are set up before the map check, so the event cards work
     * even when the map is not ready yet. The map part then clears the map, draws the route,
     * rebuilds the markers and fits the camera. The trip is captured by the page listener so that
     * each page change can call updateMap with it.
     */
    @Override
    public void showTrip(final Trip trip) {
        this.pageCount = trip.getPoints().size();
        previousButton.setVisibility(View.GONE);
        // The first page is shown first, so the previous arrow starts hidden, and the next arrow
        // appears only with two or more pages.
        nextButton.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
        pager.setAdapter(new TripEventsAdapter(getContext(), trip.getPoints(), null, null));
        pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    previousButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                } else if (position == pageCount - 1) {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                updateMap(trip);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);

        if (map == null) {
            return;
        }
        // Clearing removes the old polylines and markers, which is why the markers list is emptied
        // further down before it is refilled.
        map.clear();
        // The whole route is drawn in the accent colour at z-index 1, and the same points build
        // the bounds used for the camera.
        PolylineOptions polyline = new PolylineOptions();
        polyline.color(ContextCompat.getColor(getContext(), R.color.colorAccent));
        polyline.zIndex(1);
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        List<LatLng> latLngs = trip.getRoute().getLatLngs();
        for (LatLng latLng : latLngs) {
            polyline.add(latLng);
            latLngBounds.include(latLng);
        }
        map.addPolyline(polyline).setJointType(JointType.ROUND);

        // Each style range other than "none" is redrawn in red at z-index 2 over the base line.
        // Both ends are included, so start 3 and stop 5 draw points 3, 4 and 5.
        for (RouteStyleIndex styleIndex : trip.getRoute().getStyleIndices()) {
            if (!styleIndex.getStyle().equals("none")) {
                PolylineOptions options = new PolylineOptions();
                for (int i = styleIndex.getStartIndex(); i <= styleIndex.getStopIndex(); i++) {
                    options.add(latLngs.get(i));
                }
                map.addPolyline(options.color(ContextCompat.getColor(getContext(), R.color.red)).zIndex(2));
            }
        }
        markers.clear();
        if (trip.getPoints().size() > 0) {
            for (int i = 0; i < trip.getPoints().size(); i++) {
                Point point = trip.getPoints().get(i);
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(point.getLocation().toLatLng())
                        .anchor(0.5f, 0.5f);
                Bitmap icon = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconRes(point.getEventType())));
                // At creation, the marker for the current page is enlarged on the mask in the same
                // way updateMap does it, again except for types 6 and 7.
                if (pager.getCurrentItem() == i && (point.getEventType() != 6 && point.getEventType() != 7)) {
                    Bitmap bigIcon = Bitmap.createScaledBitmap(icon,
                            (int) (icon.getWidth() * 1.3f),
                            (int) (icon.getHeight() * 1.3f), true);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(MarkerIconUtils.overlayOnMask(getActivity(), bigIcon)));
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
                }
                // Types 6 and 7 are kept above ordinary markers, at z-index 9 and 8 against 1.
                if (point.getEventType() == 6) {
                    markerOptions.zIndex(9);
                } else if (point.getEventType() == 7) {
                    markerOptions.zIndex(8);
                } else {
                    markerOptions.zIndex(1);
                }
                Marker marker = map.addMarker(markerOptions);
                // The tag stores the point's index so a tap can turn the pager to the matching
                // page.
                marker.setTag(i);
                markers.add(marker);
            }
        } else {
            // With no events, both arrows are hidden and the empty message is shown.
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
        }
        // Map padding keeps the route clear of the overlaid controls, and the camera then fits the
        // route bounds with a further 10 pixels.
        map.setPadding(70, 170, 70, 30);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 10));
        map.setOnMarkerClickListener(marker -> onMarkerClick(marker));
        // During an active tutorial, the pager jumps to the second page. If a tutorial dialog is
        // already attached, it returns so the tutorial is not shown twice. Otherwise it posts the
        // tutorial to run on a later turn of the message loop.
        if (AppPreferences.isTutorialActive()) {
            pager.setCurrentItem(1);
            if (getChildFragmentManager().findFragmentByTag("TutorialDialog") != null) {
                return;
            }
            pager.post(() -> showTutorial());
        }
    }

    @Override
    public void setTitle2(String title) {
        // Skipped when the fragment has no activity, so a late callback does not dereference null.
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        TripEventsBinding binding = TripEventsBinding.inflate(inflater, container, false);
        mapView = binding.mapView;
        backgroundImage = binding.ivTransparent;
        pager = binding.viewPager;
        previousButton = binding.ivArrowLeft;
        nextButton = binding.ivArrowRight;
        emptyMessage = binding.tvNoEvents;
        previousButton.setOnClickListener(view -> onPreviousClick(view));
        nextButton.setOnClickListener(view -> onNextClick(view));

        // Restores the MapView's own state from the sub-bundle that onSaveInstanceState writes
        // under the same key.
        Bundle mapViewBundle = bundle != null ? bundle.getBundle("MAPVIEW_BUNDLE_KEY") : null;
        mapView.onCreate(mapViewBundle);
        // The waiter is given onMapReady as its callback, and the trip is requested from there.
        new MapReadyWaiter(mapView, googleMap -> onMapReady(googleMap));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView receives each lifecycle call its host fragment gets: create, start, resume,
        // pause, stop, destroy and low memory.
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
        mapView.onPause();
        // The presenter unsubscribes on every pause and subscribes again in onResume.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        presenter.subscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An existing MapView sub-bundle is reused, or an empty one is created and stored, before
        // the MapView writes its state into it.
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

    public static TripEventsFragment newInstance() {
        return new TripEventsFragment();
    }

}
