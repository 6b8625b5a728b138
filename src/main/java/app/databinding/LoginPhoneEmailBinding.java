/*
 * Binds the fragment_login_phone_email layout, a LinearLayout root with a button, an email
 * TypefacedEditText, two texts, a progress bar and a phone section. bind finds each child by id in
 * order; for phoneLayout it takes the plain View and hands it to PhoneInputBinding.bind, so that
 * field holds a nested binding rather than a view. inflate creates the tree and delegates to bind.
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

public final class LoginPhoneEmailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedButton nextButton;

  @NonNull
  public final TypefacedEditText emailInput;

  /**
   * Holds the result of PhoneInputBinding.bind on the view found under id phoneLayout, not that
   * view itself.
   */
  @NonNull
  public final PhoneInputBinding phoneLayout;

  @NonNull
  public final TypefacedTextView privacyPolicyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView loginHelpText;

  private LoginPhoneEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedButton nextButton, @NonNull TypefacedEditText emailInput,
      @NonNull PhoneInputBinding phoneLayout, @NonNull TypefacedTextView privacyPolicyText,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView loginHelpText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.emailInput = emailInput;
    this.phoneLayout = phoneLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.progressBar = progressBar;
    this.loginHelpText = loginHelpText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_login_phone_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      TypefacedButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TypefacedEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      // Typed as plain View because it is only used as the input to PhoneInputBinding.bind.
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      // Runs as soon as the phone section is found, before privacyPolicy, progressBar and
      // tvLoginHelp are checked, so any exception from it comes before a missing-view error for
      // those later ids.
      PhoneInputBinding binding_phoneLayout = PhoneInputBinding.bind(phoneLayout);

      id = R.id.privacyPolicy;
      TypefacedTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoginHelp;
      TypefacedTextView loginHelpText = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpText == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw phoneLayout view, to the constructor.
      return new LoginPhoneEmailBinding((LinearLayout) rootView, nextButton, emailInput,
          binding_phoneLayout, privacyPolicyText, progressBar, loginHelpText);
    }
    // id still holds the last id assigned, for example privacyPolicy if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
