/*
 * Binds the fragment_tos_accept layout, which has a LinearLayout root, to a button, a progress
 * bar, three text views and an image view. inflate inflates the layout detached and delegates to
 * bind. bind resolves six ids in order, each with the same lookup and null check, and throws on
 * the first missing view with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TosAcceptBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView andText;

  @NonNull
  public final TypefacedTextView privacyPolicyText;

  @NonNull
  public final TypefacedTextView termsOfUseText;

  /**
   * Bound from R.id.tvVisitSupport but cast to ImageView, so the layout element behind that id
   * must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView visitSupportIcon;

  private TosAcceptBinding(@NonNull LinearLayout rootView, @NonNull TypefacedButton button,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView andText,
      @NonNull TypefacedTextView privacyPolicyText, @NonNull TypefacedTextView termsOfUseText,
      @NonNull ImageView visitSupportIcon) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.andText = andText;
    this.privacyPolicyText = privacyPolicyText;
    this.termsOfUseText = termsOfUseText;
    this.visitSupportIcon = visitSupportIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. With attachToParent true the
    // root is added to parent by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_tos_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosAcceptBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block every failed lookup breaks out, leaving id at the value just
    // tried; only six successful lookups in a row reach the return.
    missingId: {
      id = R.id.button;
      TypefacedButton button = (TypefacedButton) d1.a_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) d1.a_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TypefacedTextView andText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (andText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TypefacedTextView privacyPolicyText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TypefacedTextView termsOfUseText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.tvVisitSupport;
      ImageView visitSupportIcon = (ImageView) d1.a_2.a(rootView, id);
      if (visitSupportIcon == null) {
        break missingId;
      }

      // The LinearLayout cast here means any other root type fails with ClassCastException instead
      // of the missing-view message.
      return new TosAcceptBinding((LinearLayout) rootView, button, progressBar, andText,
          privacyPolicyText, termsOfUseText, visitSupportIcon);
    }
    // Builds the message from the resource name of the failing id. For a missing progress bar, id
    // holds R.id.progressBar, so the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
