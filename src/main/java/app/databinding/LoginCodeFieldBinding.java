package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.obromex.pembridge.uat.R;

/**
 * Binds the sign-up form's phone sub-layout (login_code_field), included as codeLayout.
 */
public final class LoginCodeFieldBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeField;

  private LoginCodeFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText codeField) {
    this.rootView = rootView;
    this.codeField = codeField;
  }

  @NonNull
  public static LoginCodeFieldBinding bind(@NonNull View rootView) {
    int id = R.id.codeField;
    EditText codeField = ViewBindings.findChildViewById(rootView, id);
    if (codeField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LoginCodeFieldBinding((LinearLayout) rootView, codeField);
  }
}
