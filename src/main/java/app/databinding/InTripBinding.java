/*
 * Wraps the fragment_in_trip layout: a ConstraintLayout root with a button, an image, a progress
 * bar and two text views, all required. inflate builds the layout and calls bind. bind checks the
 * five ids in the order the fields are declared and throws naming the first absent one. Otherwise
 * it returns an instance whose fields are never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class InTripBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton button;

  @NonNull
  public final ImageView ivDrivewise;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView tvTripState;

  @NonNull
  public final TypefacedTextView tvTripStateDescription;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private InTripBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedButton button,
      @NonNull ImageView ivDrivewise, @NonNull ProgressBar progressBar,
      @NonNull TypefacedTextView tvTripState, @NonNull TypefacedTextView tvTripStateDescription) {
    this.rootView = rootView;
    this.button = button;
    this.ivDrivewise = ivDrivewise;
    this.progressBar = progressBar;
    this.tvTripState = tvTripState;
    this.tvTripStateDescription = tvTripStateDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attachment follows by hand
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_in_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InTripBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    // Any break leaves id at the lookup that failed; for example, a layout lacking only
    // tvTripStateDescription passes four checks and then reports that id.
    missingId: {
      id = R.id.button;
      // The lookup searches the root's children, and the generic result is cast to TypefacedButton
      // on assignment, so a different view type under this id throws ClassCastException.
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivDrivewise;
      ImageView ivDrivewise = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivewise == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTripState;
      TypefacedTextView tvTripState = ViewBindings.findChildViewById(rootView, id);
      if (tvTripState == null) {
        break missingId;
      }

      id = R.id.tvTripStateDescription;
      TypefacedTextView tvTripStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStateDescription == null) {
        break missingId;
      }

      return new InTripBinding((ConstraintLayout) rootView, button, ivDrivewise, progressBar,
          tvTripState, tvTripStateDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
