/*
 * View binding for land_no_trips_layout, the no-trips box of the landscape map. The binding has no
 * inflate; the included view must be passed to bind, which finds the help button and the container
 * by id and throws a NullPointerException naming the first id that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.pembridge.uat.R;

/**
 * Holds the views of land_no_trips_layout, the "no trips yet" box of the landscape map
 * (included in fragment_vehicle_details_land as noTripsLayout). Built only through bind.
 */
public final class LandNoTripsLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedButton btnHelp;

  @NonNull
  public final LinearLayout noTripsContainer;

  private LandNoTripsLayoutBinding(@NonNull FrameLayout rootView, @NonNull TypefacedButton btnHelp,
      @NonNull LinearLayout noTripsContainer) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.noTripsContainer = noTripsContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandNoTripsLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.btnHelp;
      TypefacedButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.noTripsContainer;
      LinearLayout noTripsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noTripsContainer == null) {
        break missingId;
      }

      // The included view's root must be a FrameLayout, otherwise the cast throws.
      return new LandNoTripsLayoutBinding((FrameLayout) rootView, btnHelp, noTripsContainer);
    }
    // Reached only through a break above, after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
