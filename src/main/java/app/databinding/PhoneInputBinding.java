/*
 * Wraps an existing view tree with a ConstraintLayout root and exposes a TypefacedEditText and a
 * TypefacedTextView from it as typed references. Only bind is offered, so the caller supplies a
 * tree that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class PhoneInputBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id etPhone; the field name differs from the id, so search the layout for
   * etPhone when changing it.
   */
  @NonNull
  public final TypefacedEditText phoneInput;

  /**
   * Bound from the id tvPhonePrefix, not a matching phonePrefix id.
   */
  @NonNull
  public final TypefacedTextView phonePrefix;

  private PhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedEditText phoneInput, @NonNull TypefacedTextView phonePrefix) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.phonePrefix = phonePrefix;
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etPhone;
      TypefacedEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TypefacedTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      return new PhoneInputBinding((ConstraintLayout) rootView, phoneInput, phonePrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
