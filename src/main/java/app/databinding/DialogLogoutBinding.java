/*
 * Binds the logout dialog layout to typed fields: two buttons, a progress bar and a text view
 * under a ConstraintLayout root. inflate creates the layout detached, adds it to the parent only
 * when asked, and hands it to bind. bind checks the four ids in order and throws on the first one
 * that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class DialogLogoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton cancelButton;

  @NonNull
  public final TypefacedButton confirmButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView sureText;

  private DialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton cancelButton, @NonNull TypefacedButton confirmButton,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView sureText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
    this.sureText = sureText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent and leaves
    // attachment to the attachToParent check; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.fragment_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result breaks out with id still holding that
    // lookup's id, so no later view is looked up.
    missingId: {
      id = R.id.btnCancel;
      TypefacedButton cancelButton = (TypefacedButton) d1.a_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TypefacedButton confirmButton = (TypefacedButton) d1.a_2.a(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) d1.a_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TypefacedTextView sureText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type raises
      // ClassCastException rather than the missing-view error.
      return new DialogLogoutBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          progressBar, sureText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
