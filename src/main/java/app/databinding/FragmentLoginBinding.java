package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.pembridge.uat.R;

/**
 * Typed references to the sign-up form (fragment_login); the phone sub-layout is a nested binding.
 */
public final class FragmentLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final LoginCodeFieldBinding codeLayout;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneField,
      @NonNull LoginCodeFieldBinding codeLayout, @NonNull EditText emailField,
      @NonNull Button continueButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.phoneField = phoneField;
    this.codeLayout = codeLayout;
    this.emailField = emailField;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.phoneField;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      View codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }
      LoginCodeFieldBinding binding_codeLayout = LoginCodeFieldBinding.bind(codeLayout);

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, phoneField, binding_codeLayout,
          emailField, continueButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
