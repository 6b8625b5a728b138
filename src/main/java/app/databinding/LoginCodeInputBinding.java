/*
 * View binding for login_code_input, the code field included in the login layout. It is built only
 * by bind, which expects the included view: it finds codeField or throws a NullPointerException
 * naming that id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.pembridge.uat.R;

/**
 * Holds the views of login_code_input, the code field included in fragment_login as codeLayout.
 * Built only through bind.
 */
public final class LoginCodeInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedEditText codeField;

  private LoginCodeInputBinding(@NonNull LinearLayout rootView, @NonNull TypefacedEditText
      codeField) {
    this.rootView = rootView;
    this.codeField = codeField;
  }

  @NonNull
  public static LoginCodeInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always names codeField.
      id = R.id.codeField;
      TypefacedEditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      // The included view's root must be a LinearLayout for this cast to succeed.
      return new LoginCodeInputBinding((LinearLayout) rootView, codeField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
