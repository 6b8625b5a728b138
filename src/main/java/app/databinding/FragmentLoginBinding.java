/*
 * View binding for the fragment_login layout. inflate builds the layout without attaching it and
 * can add it to a parent; bind then finds each required view by id in a fixed order. The included
 * code layout gets its own LoginCodeInputBinding. The first missing id throws a
 * NullPointerException with that id's resource name.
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
import com.obromex.pembridge.uat.R;

/**
 * Holds the views of fragment_login: phone, code and e-mail fields and the continue button.
 */
public final class FragmentLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginCodeInputBinding codeLayout;

  @NonNull
  public final TypefacedButton continueButton;

  @NonNull
  public final TypefacedEditText emailField;

  @NonNull
  public final TypefacedEditText phoneField;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull LoginCodeInputBinding
      codeLayout, @NonNull TypefacedButton continueButton, @NonNull TypefacedEditText emailField,
      @NonNull TypefacedEditText phoneField, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.continueButton = continueButton;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.progressBar = progressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root view, the one that bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block names the missing view.
    int id;
    // A break from any failed lookup skips the return and reaches the exception below.
    missingId: {
      id = R.id.codeLayout;
      View codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }
      // The included view is bound straight away. If it lacks codeField, LoginCodeInputBinding
      // throws and names that id, before continueButton is checked.
      LoginCodeInputBinding binding_codeLayout = LoginCodeInputBinding.bind(codeLayout);

      id = R.id.continueButton;
      TypefacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailField;
      TypefacedEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.phoneField;
      TypefacedEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws a ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, binding_codeLayout, continueButton,
          emailField, phoneField, progressBar);
    }
    // getResourceName gives the "package:id/name" text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
