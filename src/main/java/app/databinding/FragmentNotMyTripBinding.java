/*
 * Inflates a layout whose root is a ConstraintLayout and binds its five child views to final
 * fields. inflate builds the view tree, adds it to the parent when asked, then hands the root to
 * bind. bind can also be called on a tree inflated elsewhere. It checks the children in
 * declaration order and throws on the first absent id, so a returned holder has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.drivewise.customviews.CustomSpinner;
import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotMyTripBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final TypefacedTextView tvChoose;

  @NonNull
  public final TypefacedTextView tvChooseText;

  private FragmentNotMyTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton button, @NonNull ProgressBar progressBar,
      @NonNull CustomSpinner spinner, @NonNull TypefacedTextView tvChoose,
      @NonNull TypefacedTextView tvChooseText) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.tvChoose = tvChoose;
    this.tvChooseText = tvChooseText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent create the root's layout
    // params. The root is added by hand below, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_not_my_trip, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite its @Nullable mark. A null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotMyTripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById searches the root's descendants for this id. A found view that is not a
      // TypefacedButton fails with ClassCastException at this assignment rather than taking the
      // missing-view path.
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TypefacedTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvChooseText;
      TypefacedTextView tvChooseText = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseText == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type is reported only after every child id
      // was found.
      return new FragmentNotMyTripBinding((ConstraintLayout) rootView, button, progressBar, spinner,
          tvChoose, tvChooseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
