/*
 * Wraps the fragment_vehicle_details layout, a LinearLayout root whose children include six
 * sub-layouts with their own binding classes, a ScrollView and three status text views. bind looks
 * up each id in field order. For a sub-layout it finds the container view and immediately hands it
 * to that sub-layout's own bind, so the returned instance nests one binding object per sub-layout.
 * The first null lookup stops the process and throws naming that id. Any exception from a nested
 * bind propagates out before later ids are checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class VehicleDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other sub-layout fields hold a binding object built from the container view
   * found under the matching id, not the container view itself.
   */
  @NonNull
  public final MapLayoutBinding mapLayout;

  @NonNull
  public final TripProgressBinding minimumMileageLayout;

  @NonNull
  public final DiscountInProgressBinding noScoreLayout;

  @NonNull
  public final AccountCreatedBinding noTripsLayout;

  @NonNull
  public final DiscountEstimateBinding scoreLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TypefacedTextView status;

  @NonNull
  public final TypefacedTextView statusAddress;

  @NonNull
  public final TypefacedTextView statusTime;

  @NonNull
  public final LastTripBinding tripLayout;

  private VehicleDetailsBinding(@NonNull LinearLayout rootView, @NonNull MapLayoutBinding mapLayout,
      @NonNull TripProgressBinding minimumMileageLayout,
      @NonNull DiscountInProgressBinding noScoreLayout,
      @NonNull AccountCreatedBinding noTripsLayout, @NonNull DiscountEstimateBinding scoreLayout,
      @NonNull ScrollView scrollView, @NonNull TypefacedTextView status,
      @NonNull TypefacedTextView statusAddress, @NonNull TypefacedTextView statusTime,
      @NonNull LastTripBinding tripLayout) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.minimumMileageLayout = minimumMileageLayout;
    this.noScoreLayout = noScoreLayout;
    this.noTripsLayout = noTripsLayout;
    this.scoreLayout = scoreLayout;
    this.scrollView = scrollView;
    this.status = status;
    this.statusAddress = statusAddress;
    this.statusTime = statusTime;
    this.tripLayout = tripLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachment happens by hand, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    // A break carries id to the throw; if statusTime is the first missing view, the eight earlier
    // checks pass, including five nested binds, and the message names statusTime.
    missingId: {
      id = R.id.mapLayout;
      // Found as a plain View, since typed access comes from the nested binding; the null check
      // runs first so the nested bind is never handed null.
      View mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      // Binding the sub-layout right away means a problem inside it surfaces before the remaining
      // ids of this layout are checked.
      MapLayoutBinding binding_mapLayout = MapLayoutBinding.bind(mapLayout);

      id = R.id.minimumMileageLayout;
      View minimumMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (minimumMileageLayout == null) {
        break missingId;
      }
      TripProgressBinding binding_minimumMileageLayout = TripProgressBinding.bind(minimumMileageLayout);

      id = R.id.noScoreLayout;
      View noScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (noScoreLayout == null) {
        break missingId;
      }
      DiscountInProgressBinding binding_noScoreLayout = DiscountInProgressBinding.bind(noScoreLayout);

      id = R.id.noTripsLayout;
      View noTripsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTripsLayout == null) {
        break missingId;
      }
      AccountCreatedBinding binding_noTripsLayout = AccountCreatedBinding.bind(noTripsLayout);

      id = R.id.scoreLayout;
      View scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }
      DiscountEstimateBinding binding_scoreLayout = DiscountEstimateBinding.bind(scoreLayout);

      // This id is taken from the com.obromex.tracking R class rather than this app's R; the
      // lookup matches whichever view in the layout carries that id.
      id = com.obromex.tracking.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TypefacedTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusAddress;
      TypefacedTextView statusAddress = ViewBindings.findChildViewById(rootView, id);
      if (statusAddress == null) {
        break missingId;
      }

      id = R.id.statusTime;
      TypefacedTextView statusTime = ViewBindings.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.tripLayout;
      View tripLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }
      LastTripBinding binding_tripLayout = LastTripBinding.bind(tripLayout);

      // The root cast to LinearLayout throws ClassCastException for any other root type; the
      // nested bindings are passed here instead of their container views.
      return new VehicleDetailsBinding((LinearLayout) rootView, binding_mapLayout,
          binding_minimumMileageLayout, binding_noScoreLayout, binding_noTripsLayout,
          binding_scoreLayout, scrollView, status, statusAddress, statusTime, binding_tripLayout);
    }
    // id here may be the scrollView id from the other R class, and getResourceName resolves it
    // through this view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
