/*
 * Shows one trip as a map beside a ViewPager of its points. The route is drawn as a polyline with
 * red overlays for styled segments, and each point gets a marker tagged with its page index, which
 * keeps paging, the arrows and marker taps in step. Each page change asks the presenter to
 * re-highlight the current marker. The map arrives asynchronously, so showTrip only sets up the
 * pager until it does, and onMapReady then asks the presenter to redraw the cached trip.
 */
package app.trip2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import trips.events.TripEventsAdapter;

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
import com.obromex.pembridge.uat.R;

import app.graphql.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TripEventsLandBinding;

import app.common.BitmapUtils;
import app.common.MapReadyWaiter;
import app.common.MarkerIconUtils;

public class TripDetailFragment extends BaseFragment<TripDetailPresenterContract> implements TripDetailView {
    /**
     * One marker per trip point, in point order, so marker i belongs to page i; showTrip rebuilds
     * it.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Null until onMapReady; while it is null, showTrip skips all drawing.
     */
    private GoogleMap googleMap;
    private MapView mapView;
    private ViewPager viewPager;
    private ImageView previousButton;
    private ImageView nextButton;
    private TextView noPointsText;

    private void onPreviousClicked(View view) {
        int item = viewPager.getCurrentItem() - 1;

        if (item >= 0) {
            viewPager.setCurrentItem(item, true);
        }
    }

    private void onNextClicked(View view) {
        // The adapter check covers a press before showTrip has set an adapter; the count check
        // stops at the last page.
        int item = viewPager.getCurrentItem() + 1;

        if (viewPager.getAdapter() != null && item < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(item, true);
        }
    }

    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // A trip that loaded before the map was ready was only put into the pager, so it is
        // redrawn now.
        presenter.refreshTrip();
    }

    private boolean onMarkerClicked(Marker marker) {
        if (marker.getTag() != null) {
            // showTrip set each tag to the point index, so this selects the matching page, which
            // in turn re-highlights the marker.
            viewPager.setCurrentItem((int) marker.getTag(), true);
        }
        // Returning false keeps the map's default marker-click behaviour as well.
        return false;
    }

    @Override
    public void highlightPoints(Trip trip) {
        // Walks the markers, not the points, so the trip must have at least as many points as
        // showTrip made markers.
        for (int i = 0; i < markers.size(); i++) {
            Point point = trip.getPoints().get(i);
            Marker marker = markers.get(i);

            Bitmap icon = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconRes(point.getEventType())));
            if (viewPager.getCurrentItem() == i) {
                // The current marker is scaled 1.3 times and overlaid on the mask, so a 100-pixel
                // icon becomes 130 pixels. The stop point and event types 6 and 7 keep the icon
                // they already have, but the camera still zooms to level 15 on them.
                if (!point.getPointId().equals(trip.getStopPoint().getPointId()) && point.getEventType() != 6 && point.getEventType() != 7) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(icon, (int) (icon.getWidth() * 1.3f), (int) (icon.getHeight() * 1.3f), true);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(MarkerIconUtils.overlayOnMask(getActivity(), bitmap)));
                }
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15.0f));
            } else {
                // Every other marker goes back to its plain event icon, which undoes an earlier
                // highlight.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            }
        }
    }

    @Override
    public void showTrip(Trip trip) {
        // A fresh adapter is set on each call; the next arrow shows only with two or more points.
        viewPager.setAdapter(new TripEventsAdapter(getContext(), trip.getPoints(), null, null));
        nextButton.setVisibility(trip.getPoints().size() > 1 ? View.VISIBLE : View.GONE);
        // Without this, listeners from earlier calls would stack up and call the presenter once
        // per call.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The first page hides the previous arrow and the last page hides the next arrow.
                // A single page is never selected, and showTrip has hidden next for it.
                if (position == 0) {
                    previousButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                } else if (position == viewPager.getAdapter().getCount() - 1) {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                presenter.onPageSelected();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Without a map only the pager is set up; the redraw comes later through onMapReady.
        if (googleMap == null) {
            return;
        }
        // Removes the previous route and markers, which is why markers is emptied below as well.
        googleMap.clear();


        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // The full route sits at z 1, so the red styled segments at z 2 draw on top of it.
        polylineOptions.zIndex(1);

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<LatLng> routePoints = trip.getRoute().getLatLngs();
        for (LatLng pair : routePoints) {
            polylineOptions.add(pair);
            // The bounds cover only the route, not the points, and build() below needs at least
            // one route point.
            boundsBuilder.include(pair);
        }
        googleMap.addPolyline(polylineOptions).setJointType(JointType.ROUND);

        // Style in route
        List<RouteStyleIndex> styles = trip.getRoute().getStyleIndices();
        for (RouteStyleIndex routeStyleIndex : styles) {
            // Segments styled none stay as the plain route.
            if (routeStyleIndex.getStyle().equals("none")) {
                continue;
            }

            PolylineOptions polylineOption2 = new PolylineOptions();
            // Start and stop indices are both included, so 3 to 5 adds route points 3, 4 and 5.
            for (int i = routeStyleIndex.getStartIndex(); i <= routeStyleIndex.getStopIndex(); i++) {
                polylineOption2.add(routePoints.get(i));
            }
            googleMap.addPolyline(polylineOption2.color(ContextCompat.getColor(getContext(), R.color.red))
                    .zIndex(2));
        }

        markers.clear();


        if (trip.getPoints().size() > 0) {
            for (int i = 0; i < trip.getPoints().size(); i++) {
                Point point = trip.getPoints().get(i);

                MarkerOptions pointMarker = new MarkerOptions()
                        .position(point.getLocation().toLatLng())
                        .anchor(0.5f, 0.5f);

                Bitmap icon = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconRes(point.getEventType())));
                // Same highlight rule as highlightPoints for the current page, without the
                // stop-point check.
                if (viewPager.getCurrentItem() == i && point.getEventType() != 6 && point.getEventType() != 7) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(icon, (int) (icon.getWidth() * 1.3f), (int) (icon.getHeight() * 1.3f), true);
                    pointMarker.icon(BitmapDescriptorFactory.fromBitmap(MarkerIconUtils.overlayOnMask(getActivity(), bitmap)));
                } else {
                    pointMarker.icon(BitmapDescriptorFactory.fromBitmap(icon));
                }

                Marker marker = googleMap.addMarker(pointMarker);
                // This tag is the page index that onMarkerClicked reads back.
                marker.setTag(i);
                markers.add(marker);
            }
        } else {
            // With no points there is nothing to page through, so both arrows hide and the empty
            // message shows.
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            noPointsText.setVisibility(View.VISIBLE);
        }

        // Map padding is given in pixels as left, top, right and bottom; fitting the bounds adds
        // 10 more pixels around the route.
        googleMap.setPadding(70, 170, 70, 30);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
        googleMap.setOnMarkerClickListener(this::onMarkerClicked);
    }

    @Override
    public void showTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TripEventsLandBinding binding = TripEventsLandBinding.inflate(inflater, container, false);
        mapView = binding.mapView;
        viewPager = binding.viewPager;
        previousButton = binding.ivArrowLeft;
        nextButton = binding.ivArrowRight;
        noPointsText = binding.tvNoEvents;

        previousButton.setOnClickListener(this::onPreviousClicked);
        // Starts hidden because the pager opens on its first page.
        previousButton.setVisibility(View.GONE);

        nextButton.setOnClickListener(this::onNextClicked);


        // onSaveInstanceState stores the MapView's own state in a nested bundle under this key.
        Bundle bundle = savedInstanceState != null ? savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY") : null;
        mapView.onCreate(bundle);
        new MapReadyWaiter(mapView, this::onMapReady);
        return binding.getRoot();
    }

    /**
     * MapView needs each host lifecycle event, so this override and those below forward them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Loading stops while the fragment is paused and restarts in onResume, so the trip is
        // fetched again on every resume.
        presenter.unsubscribe();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses an existing nested bundle or creates one, so the MapView always writes under the
        // key that onCreateView reads.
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

    public static TripDetailFragment newInstance() {
        return new TripDetailFragment();
    }

    @Override
    public void hide() {
        // The presenter calls hide and expand around each load; both only delegate to the base
        // class.
        super.hide();
    }

    @Override
    public void expand() {
        super.expand();
    }
}
