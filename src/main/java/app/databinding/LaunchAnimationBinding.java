/*
 * Wraps the fragment_launch_animation layout in a holder of typed view references: inflate builds
 * the view tree and passes its root to bind, which finds each required child by id and packs them,
 * with the root, into one object whose fields are final. A missing child stops binding with an
 * exception naming that id, so callers either get every field set or no instance at all.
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

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class LaunchAnimationBinding {
  /**
   * Same object that was handed to bind, cast to ConstraintLayout; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ImageView poweredByLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView noConnectionText;

  @NonNull
  public final TypefacedTextView poweredByText;

  private LaunchAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView partnerLogo,
      @NonNull ImageView appLogo, @NonNull ImageView light, @NonNull ImageView poweredByLogo,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView noConnectionText,
      @NonNull TypefacedTextView poweredByText) {
    this.rootView = rootView;
    this.partnerLogo = partnerLogo;
    this.appLogo = appLogo;
    this.light = light;
    this.poweredByLogo = poweredByLogo;
    this.progressBar = progressBar;
    this.noConnectionText = noConnectionText;
    this.poweredByText = poweredByText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the root while
    // keeping the layout's own root as the return value, so bind sees the expected root type.
    View root = inflater.inflate(R.layout.fragment_launch_animation, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchAnimationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id whose view was
      // not found.
      id = R.id.ivAllstateLogo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.ivDrivewise;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.ivPoweredBy;
      ImageView poweredByLogo = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      TypefacedTextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TypefacedTextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LaunchAnimationBinding((ConstraintLayout) rootView, partnerLogo, appLogo,
          light, poweredByLogo, progressBar, noConnectionText, poweredByText);
    }
    // getResourceName gives the package:type/entry form, so a missing ivLight yields a message
    // ending in id/ivLight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
