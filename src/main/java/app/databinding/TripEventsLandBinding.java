/*
 * Wraps the fragment_trip_events_land layout, whose LinearLayout root holds an events container,
 * two arrow images, a MapView, a no-events text view and a ViewPager. inflate creates the layout
 * and calls bind, which finds each child by id in field order. bind throws naming the first
 * missing child, or otherwise builds the instance. Unlike the other fields, rootLayout is not
 * looked up: it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TripEventsLandBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout events;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final MapView mapView;

  /**
   * Holds the same object as rootView, assigned from the cast root in bind, so it is exposed
   * publicly while rootView stays behind getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TypefacedTextView tvNoEvents;

  @NonNull
  public final ViewPager viewPager;

  private TripEventsLandBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout events,
      @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull MapView mapView, @NonNull LinearLayout rootLayout,
      @NonNull TypefacedTextView tvNoEvents, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.events = events;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.mapView = mapView;
    this.rootLayout = rootLayout;
    this.tvNoEvents = tvNoEvents;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripEventsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_trip_events_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripEventsLandBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out carries id to the throw below; if viewPager alone is missing, every earlier
    // check passes and the message names R.id.viewPager.
    missingId: {
      id = R.id.events;
      ConstraintLayout events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly, so a root that is
      // not a LinearLayout throws ClassCastException at this point, after the first four children
      // were already found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvNoEvents;
      TypefacedTextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TripEventsLandBinding((LinearLayout) rootView, events, ivArrowLeft, ivArrowRight,
          mapView, rootLayout, tvNoEvents, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
