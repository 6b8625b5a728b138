/*
 * Binds the fragment_tbyb_signup layout, whose root is a ScrollView, to a check box, a button, a
 * postal code edit text and a progress bar. inflate inflates the layout and delegates to bind.
 * bind looks up the four child ids in order and throws, naming the first one that is missing. The
 * scrollView field and getRoot both refer to the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedCheckBoxView;
import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.pembridge.uat.R;

public final class TbybSignupBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedCheckBoxView acceptCheckBox;

  @NonNull
  public final TypefacedButton button;

  @NonNull
  public final TypefacedEditText postalCodeInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  private TbybSignupBinding(@NonNull ScrollView rootView,
      @NonNull TypefacedCheckBoxView acceptCheckBox, @NonNull TypefacedButton button,
      @NonNull TypefacedEditText postalCodeInput, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.button = button;
    this.postalCodeInput = postalCodeInput;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TbybSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The optional addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tbyb_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbybSignupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order accept, button, etPostalCode, progressBar. A missing button, for
      // example, is reported as R.id.button even if etPostalCode is also absent.
      id = R.id.accept;
      TypefacedCheckBoxView acceptCheckBox = (TypefacedCheckBoxView) d1.a_2.a(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.button;
      TypefacedButton button = (TypefacedButton) d1.a_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TypefacedEditText postalCodeInput = (TypefacedEditText) d1.a_2.a(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) d1.a_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view itself is the scroll view
      ScrollView scrollView = (ScrollView) rootView;

      // scrollView and the root argument are the same object, and no id is looked up for it. The
      // cast of rootView to ScrollView happens before this constructor call, so any other root
      // type fails with ClassCastException instead of the missing-view message.
      return new TbybSignupBinding((ScrollView) rootView, acceptCheckBox, button, postalCodeInput,
          progressBar, scrollView);
    }
    // Only a break from one of the four lookups reaches here, with id set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
