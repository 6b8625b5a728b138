/*
 * Binds the device success screen, a RelativeLayout holding a button, a progress bar and connected
 * and located text views. inflate builds the tree without attaching, adds it to parent only when
 * asked, and passes the root to bind. bind checks the four children in order and throws with the
 * name of the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class SuccessDeviceBinding {
  private final RelativeLayout rootView;

  public final TypefacedButton button;

  public final ProgressBar progressBar;

  public final TypefacedTextView tvConnected;

  public final TypefacedTextView tvLocated;

  private SuccessDeviceBinding(RelativeLayout rootView, TypefacedButton button,
      ProgressBar progressBar, TypefacedTextView tvConnected, TypefacedTextView tvLocated) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.tvConnected = tvConnected;
    this.tvLocated = tvLocated;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuccessDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, the parent only provides layout parameters. If attachToParent is true but parent
    // is null, addView below fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_success_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuccessDeviceBinding bind(View rootView) {
    // Assigned before each lookup, so it is always set when the block is left.
    int id;
    missingId: {
      id = R.id.button;
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvConnected;
      TypefacedTextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvLocated;
      TypefacedTextView tvLocated = ViewBindings.findChildViewById(rootView, id);
      if (tvLocated == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root must be a RelativeLayout for
      // the cast to succeed.
      return new SuccessDeviceBinding((RelativeLayout) rootView, button, progressBar, tvConnected,
          tvLocated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
