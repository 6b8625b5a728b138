/*
 * Binds fragment_trip_details: a ScrollView root plus nineteen required views found by id, namely
 * image views, constraint layouts, a MapView, a TouchableWrapperLayout and text views. inflate
 * creates the tree and calls bind. bind resolves each id in a fixed order, casts the root for
 * scrollView, and hands every reference to the private constructor. Any missing id stops bind with
 * a NullPointerException naming it, so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.customviews.TouchableWrapperLayout;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TripDetailsBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivNotMineArrow;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final ImageView ivTripFromTo;

  /**
   * Typed only as View, so callers need their own cast to use anything beyond View's methods.
   */
  @NonNull
  public final View lastTripContainer;

  @NonNull
  public final ConstraintLayout lastTripInfo;

  /**
   * TouchableWrapperLayout found by id; the lookup assigns it as that class, so a view of another
   * class with this id fails with ClassCastException.
   */
  @NonNull
  public final TouchableWrapperLayout mapTouchContainer;

  /**
   * This class only holds the reference and forwards no lifecycle calls; the MapView's owner must
   * pass them on, as the Maps library requires.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout notMyTrip;

  /**
   * Same object as rootView, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout timeTripInfo;

  @NonNull
  public final TypefacedTextView tvExpired;

  @NonNull
  public final TypefacedTextView tvHeaderStats;

  @NonNull
  public final TypefacedTextView tvNotMy;

  @NonNull
  public final TypefacedTextView tvTripAudit;

  @NonNull
  public final TypefacedTextView tvTripNotMine;

  @NonNull
  public final TypefacedTextView tvTripStartAddress;

  @NonNull
  public final TypefacedTextView tvTripStartTime;

  @NonNull
  public final TypefacedTextView tvTripStopAddress;

  @NonNull
  public final TypefacedTextView tvTripStopTime;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores the
   * arguments without checks.
   */
  private TripDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivNotMineArrow, @NonNull ImageView ivTransparent,
      @NonNull ImageView ivTripFromTo, @NonNull View lastTripContainer,
      @NonNull ConstraintLayout lastTripInfo, @NonNull TouchableWrapperLayout mapTouchContainer,
      @NonNull MapView mapView, @NonNull ConstraintLayout notMyTrip,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout timeTripInfo,
      @NonNull TypefacedTextView tvExpired, @NonNull TypefacedTextView tvHeaderStats,
      @NonNull TypefacedTextView tvNotMy, @NonNull TypefacedTextView tvTripAudit,
      @NonNull TypefacedTextView tvTripNotMine, @NonNull TypefacedTextView tvTripStartAddress,
      @NonNull TypefacedTextView tvTripStartTime, @NonNull TypefacedTextView tvTripStopAddress,
      @NonNull TypefacedTextView tvTripStopTime) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivNotMineArrow = ivNotMineArrow;
    this.ivTransparent = ivTransparent;
    this.ivTripFromTo = ivTripFromTo;
    this.lastTripContainer = lastTripContainer;
    this.lastTripInfo = lastTripInfo;
    this.mapTouchContainer = mapTouchContainer;
    this.mapView = mapView;
    this.notMyTrip = notMyTrip;
    this.scrollView = scrollView;
    this.timeTripInfo = timeTripInfo;
    this.tvExpired = tvExpired;
    this.tvHeaderStats = tvHeaderStats;
    this.tvNotMy = tvNotMy;
    this.tvTripAudit = tvTripAudit;
    this.tvTripNotMine = tvTripNotMine;
    this.tvTripStartAddress = tvTripStartAddress;
    this.tvTripStartTime = tvTripStartTime;
    this.tvTripStopAddress = tvTripStopAddress;
    this.tvTripStopTime = tvTripStopTime;
  }

  /**
   * Returns the ScrollView given to bind, which after inflate is the inflated layout root.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A break leaves this labelled block with id still holding the failed lookup and falls through
    // to the error path.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivNotMineArrow;
      ImageView ivNotMineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNotMineArrow == null) {
        break missingId;
      }

      id = R.id.ivTransparent;
      ImageView ivTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.ivTripFromTo;
      ImageView ivTripFromTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTripFromTo == null) {
        break missingId;
      }

      id = R.id.lastTripContainer;
      // Assigned as plain View, so any view type with this id is accepted.
      View lastTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastTripContainer == null) {
        break missingId;
      }

      id = R.id.lastTripInfo;
      ConstraintLayout lastTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastTripInfo == null) {
        break missingId;
      }

      id = R.id.mapTouchContainer;
      TouchableWrapperLayout mapTouchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.notMyTrip;
      ConstraintLayout notMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (notMyTrip == null) {
        break missingId;
      }

      // The root doubles as scrollView; no lookup is made, so this step cannot fail the null
      // checks, only the cast.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.timeTripInfo;
      ConstraintLayout timeTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeTripInfo == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TypefacedTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvHeaderStats;
      TypefacedTextView tvHeaderStats = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStats == null) {
        break missingId;
      }

      id = R.id.tvNotMy;
      TypefacedTextView tvNotMy = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMy == null) {
        break missingId;
      }

      id = R.id.tvTripAudit;
      TypefacedTextView tvTripAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAudit == null) {
        break missingId;
      }

      id = R.id.tvTripNotMine;
      TypefacedTextView tvTripNotMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNotMine == null) {
        break missingId;
      }

      id = R.id.tvTripStartAddress;
      TypefacedTextView tvTripStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStartTime;
      TypefacedTextView tvTripStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartTime == null) {
        break missingId;
      }

      id = R.id.tvTripStopAddress;
      TypefacedTextView tvTripStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStopAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStopTime;
      TypefacedTextView tvTripStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStopTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, so adding or removing a view
      // means editing the fields, the constructor and this call together.
      return new TripDetailsBinding((ScrollView) rootView, ivArrowRight, ivNotMineArrow,
          ivTransparent, ivTripFromTo, lastTripContainer, lastTripInfo, mapTouchContainer, mapView,
          notMyTrip, scrollView, timeTripInfo, tvExpired, tvHeaderStats, tvNotMy, tvTripAudit,
          tvTripNotMine, tvTripStartAddress, tvTripStartTime, tvTripStopAddress, tvTripStopTime);
    }
    // Converts the numeric id into its full resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
