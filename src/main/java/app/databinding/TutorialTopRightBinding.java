/*
 * Binds the top-right tutorial overlay, which has the same set of views as the bottom-right one
 * but is loaded from R.layout.fragment_dialog_tutorial_top_right. inflate builds the layout and
 * calls bind. bind checks ivArrow, next, skipTutorial and text in that order and throws on the
 * first null, naming that resource. getRoot returns the root ConstraintLayout, which rootLayout
 * also refers to.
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

public final class TutorialTopRightBinding {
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

  private TutorialTopRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull TypefacedButton nextButton,
      @NonNull TypefacedTextView skipTutorial, @NonNull TypefacedTextView text) {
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
   * Uses a null parent and no attaching, so the view stays detached until the caller adds it.
   */
  @NonNull
  public static TutorialTopRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialTopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the inflated root, not parent, so bind
    // receives the layout's own root. addView then attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_tutorial_top_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if next and text are both missing, id becomes R.id.next, its lookup returns null, and
   * the message names only next; text is never checked.
   */
  @NonNull
  public static TutorialTopRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowIcon = (ImageView) a_2.a(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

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

      id = com.obromex.tracking.R.id.text;
      TypefacedTextView text = (TypefacedTextView) a_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TutorialTopRightBinding(rootLayout, arrowIcon, rootLayout,
          nextButton, skipTutorial, text);
    }
    // getResourceName renders the failed ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
