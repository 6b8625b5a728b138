/*
 * Binds fragment_trip_events, whose root must be a ConstraintLayout, to image views, a MapView, a
 * text view and a ViewPager found by id. inflate builds the tree and calls bind. bind checks each
 * id in order and exposes the root a second time as the root field. The first missing id ends bind
 * with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TripEventsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final MapView mapView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so root and
   * getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TypefacedTextView tvNoEvents;

  @NonNull
  public final ViewPager viewPager;

  private TripEventsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivTransparent, @NonNull MapView mapView,
      @NonNull ConstraintLayout root, @NonNull TypefacedTextView tvNoEvents,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivTransparent = ivTransparent;
    this.mapView = mapView;
    this.root = root;
    this.tvNoEvents = tvNoEvents;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_trip_events, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripEventsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.ivTransparent;
      ImageView ivTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a ConstraintLayout; no id is
      // checked at this step.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Reached only after every lookup succeeded; root is passed twice, as rootView and as the
      // root field.
      return new TripEventsBinding((ConstraintLayout) rootView, ivArrowLeft, ivArrowRight,
          ivTransparent, mapView, root, tvNoEvents, viewPager);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
