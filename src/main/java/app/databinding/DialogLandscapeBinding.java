/*
 * Holds typed references to the views of the landscape dialog layout. An instance comes from
 * inflate, which inflates the layout and then binds it, or from bind, which takes a root that is
 * already inflated. bind resolves the four required child ids one at a time and throws a
 * NullPointerException naming the first id whose lookup returns null, so an instance exists only
 * when all four views are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedCheckBoxView;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class DialogLandscapeBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the passed root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton button;

  @NonNull
  public final TypefacedCheckBoxView showAgainCheckBox;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final TypefacedTextView titleText;

  private DialogLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedButton button,
      @NonNull TypefacedCheckBoxView showAgainCheckBox, @NonNull ImageView rotateImage,
      @NonNull TypefacedTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.showAgainCheckBox = showAgainCheckBox;
    this.rotateImage = rotateImage;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. When attachToParent is true the view is added by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before trying it, so a break leaves the failed id for the
    // handler below; a null result for R.id.chbShowAgain, for example, leaves id at that value and
    // the message names that resource.
    missingId: {
      id = R.id.button;
      TypefacedButton button = (TypefacedButton) d1.a_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chbShowAgain;
      TypefacedCheckBoxView showAgainCheckBox = (TypefacedCheckBoxView) d1.a_2.a(rootView, id);
      if (showAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView rotateImage = (ImageView) d1.a_2.a(rootView, id);
      if (rotateImage == null) {
        break missingId;
      }

      // This id comes from the com.obromex.tracking R class rather than the app's own R, unlike
      // the three ids above.
      id = com.obromex.tracking.R.id.title;
      TypefacedTextView titleText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogLandscapeBinding((ConstraintLayout) rootView, button, showAgainCheckBox,
          rotateImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
