/*
 * Wraps the fragment_vehicle_details_land layout, a RelativeLayout root with two check boxes, an
 * image view, a touch-wrapping container, a MapView and a sub-layout. bind checks the ids in field
 * order and throws naming the first missing one. The sub-layout's container is passed to
 * LandNoTripsLayoutBinding.bind, so the instance holds a nested binding rather than that view.
 * inflate creates the layout and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.customviews.TouchableWrapperLayout;
import com.obromex.pembridge.uat.R;

public final class VehicleDetailsLandBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPhone;

  @NonNull
  public final CheckBox cbSatellite;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final TouchableWrapperLayout mapTouchContainer;

  @NonNull
  public final MapView mapView;

  /**
   * A nested binding built from the container found under noTripsLayout, not the container view
   * itself.
   */
  @NonNull
  public final LandNoTripsLayoutBinding noTripsLayout;

  private VehicleDetailsLandBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPhone,
      @NonNull CheckBox cbSatellite, @NonNull ImageView ivTransparent,
      @NonNull TouchableWrapperLayout mapTouchContainer, @NonNull MapView mapView,
      @NonNull LandNoTripsLayoutBinding noTripsLayout) {
    this.rootView = rootView;
    this.cbPhone = cbPhone;
    this.cbSatellite = cbSatellite;
    this.ivTransparent = ivTransparent;
    this.mapTouchContainer = mapTouchContainer;
    this.mapView = mapView;
    this.noTripsLayout = noTripsLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_vehicle_details_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsLandBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failing lookup; for a layout without mapView, the first four checks
    // pass and the message names mapView.
    missingId: {
      id = R.id.cbPhone;
      CheckBox cbPhone = ViewBindings.findChildViewById(rootView, id);
      if (cbPhone == null) {
        break missingId;
      }

      id = R.id.cbSatellite;
      CheckBox cbSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cbSatellite == null) {
        break missingId;
      }

      id = R.id.ivTransparent;
      ImageView ivTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparent == null) {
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

      id = R.id.noTripsLayout;
      // The container is read as a plain View and checked for null before the nested bind, so that
      // bind never receives null; any exception it throws propagates out unchanged.
      View noTripsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTripsLayout == null) {
        break missingId;
      }
      LandNoTripsLayoutBinding binding_noTripsLayout = LandNoTripsLayoutBinding.bind(noTripsLayout);

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new VehicleDetailsLandBinding((RelativeLayout) rootView, cbPhone, cbSatellite,
          ivTransparent, mapTouchContainer, mapView, binding_noTripsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
