/*
 * Gives typed access to the views of the fragment_login_code layout, whose root is a LinearLayout.
 * Besides a button, a progress bar and three TypefacedTextView texts, it exposes eight
 * TypefacedEditText fields: codeInput1 to codeInput6, hiddenInput and loadingFocusHolder. inflate
 * produces the tree and calls bind, and bind resolves all thirteen children by id before creating
 * the holder, throwing for the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class LoginCodeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under id btnAdditionalAction yet typed TypefacedTextView; the view with that id must
   * be assignable to this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TypefacedTextView additionalActionText;

  @NonNull
  public final TypefacedButton button;

  /**
   * codeInput1 to codeInput6 come from ids et1 to et6 in that order, so codeInput1 is et1 and
   * codeInput6 is et6.
   */
  @NonNull
  public final TypefacedEditText codeInput1;

  @NonNull
  public final TypefacedEditText codeInput2;

  @NonNull
  public final TypefacedEditText codeInput3;

  @NonNull
  public final TypefacedEditText codeInput4;

  @NonNull
  public final TypefacedEditText codeInput5;

  @NonNull
  public final TypefacedEditText codeInput6;

  @NonNull
  public final TypefacedEditText hiddenInput;

  @NonNull
  public final TypefacedEditText loadingFocusHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView changeDescriptionText;

  @NonNull
  public final TypefacedTextView sendToText;

  /**
   * Takes fourteen arguments in a fixed order that bind must match; swapping two of the same type,
   * such as codeInput2 and codeInput3, would still compile but wire fields to the wrong views.
   */
  private LoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView additionalActionText, @NonNull TypefacedButton button,
      @NonNull TypefacedEditText codeInput1, @NonNull TypefacedEditText codeInput2,
      @NonNull TypefacedEditText codeInput3, @NonNull TypefacedEditText codeInput4,
      @NonNull TypefacedEditText codeInput5, @NonNull TypefacedEditText codeInput6,
      @NonNull TypefacedEditText hiddenInput, @NonNull TypefacedEditText loadingFocusHolder,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView changeDescriptionText,
      @NonNull TypefacedTextView sendToText) {
    this.rootView = rootView;
    this.additionalActionText = additionalActionText;
    this.button = button;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.codeInput5 = codeInput5;
    this.codeInput6 = codeInput6;
    this.hiddenInput = hiddenInput;
    this.loadingFocusHolder = loadingFocusHolder;
    this.progressBar = progressBar;
    this.changeDescriptionText = changeDescriptionText;
    this.sendToText = sendToText;
  }

  /**
   * Returns the LinearLayout that bind received; the thirteen public fields are all found beneath
   * it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value as the LinearLayout
    // root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first missing id in this order, from btnAdditionalAction through tvSendTo, is the one
      // the failure branch reports.
      id = R.id.btnAdditionalAction;
      TypefacedTextView additionalActionText = ViewBindings.findChildViewById(rootView, id);
      if (additionalActionText == null) {
        break missingId;
      }

      id = R.id.button;
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The six code inputs are checked in sequence, so if et3 and et5 are both absent the message
      // names et3.
      id = R.id.et1;
      TypefacedEditText codeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput1 == null) {
        break missingId;
      }

      id = R.id.et2;
      TypefacedEditText codeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput2 == null) {
        break missingId;
      }

      id = R.id.et3;
      TypefacedEditText codeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput3 == null) {
        break missingId;
      }

      id = R.id.et4;
      TypefacedEditText codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      id = R.id.et5;
      TypefacedEditText codeInput5 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput5 == null) {
        break missingId;
      }

      id = R.id.et6;
      TypefacedEditText codeInput6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput6 == null) {
        break missingId;
      }

      id = R.id.etHidden;
      TypefacedEditText hiddenInput = ViewBindings.findChildViewById(rootView, id);
      if (hiddenInput == null) {
        break missingId;
      }

      id = R.id.etLoadingFocusHolder;
      TypefacedEditText loadingFocusHolder = ViewBindings.findChildViewById(rootView, id);
      if (loadingFocusHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChangeDescription;
      TypefacedTextView changeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (changeDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvSendTo;
      TypefacedTextView sendToText = ViewBindings.findChildViewById(rootView, id);
      if (sendToText == null) {
        break missingId;
      }

      // Only reachable after all thirteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new LoginCodeBinding((LinearLayout) rootView, additionalActionText, button, codeInput1,
          codeInput2, codeInput3, codeInput4, codeInput5, codeInput6, hiddenInput,
          loadingFocusHolder, progressBar, changeDescriptionText, sendToText);
    }
    // Converts the int id into its full resource name for the message, for example a name ending
    // in id/etHidden when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
