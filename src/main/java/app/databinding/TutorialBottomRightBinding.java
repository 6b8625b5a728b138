/*
 * Binds the bottom-right tutorial overlay: an arrow icon, a next button, a skip-tutorial text and
 * a message text inside a ConstraintLayout root. The inflate overloads load
 * R.layout.fragment_dialog_tutorial_bottom_right and pass the root to bind. bind checks each
 * required view in turn and throws with the resource name of the first missing ID.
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
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import d1.a_2;

public final class TutorialBottomRightBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TypefacedButton nextButton;

  @NonNull
  public final TypefacedTextView skipTutorial;

  @NonNull
  public final TypefacedTextView text;

  private TutorialBottomRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull TypefacedButton nextButton, @NonNull TypefacedTextView skipTutorial,
      @NonNull TypefacedTextView text) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.skipTutorial = skipTutorial;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the layout is not attached anywhere.
   */
  @NonNull
  public static TutorialBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_tutorial_bottom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBottomRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowIcon = (ImageView) a_2.a(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, and becomes both rootView and rootLayout. A missing
      // ivArrow is reported before this cast runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.next;
      TypefacedButton nextButton = (TypefacedButton) a_2.a(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipTutorial;
      TypefacedTextView skipTutorial = (TypefacedTextView) a_2.a(rootView, id);
      if (skipTutorial == null) {
        break missingId;
      }

      // Read from com.obromex.tracking.R, unlike the other IDs, so the text view must carry that
      // module's ID.
      id = com.obromex.tracking.R.id.text;
      TypefacedTextView text = (TypefacedTextView) a_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TutorialBottomRightBinding(rootLayout, arrowIcon, rootLayout,
          nextButton, skipTutorial, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
