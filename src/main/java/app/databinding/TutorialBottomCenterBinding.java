/*
 * Binds a tutorial overlay layout that has an anchor view, an arrow icon, a next button, a
 * skip-tutorial text and a message text. Both inflate overloads build it from
 * R.layout.fragment_dialog_tutorial_bottom_center and call bind. bind requires every view and
 * throws, naming the first one missing. The root ConstraintLayout is returned by getRoot and is
 * also exposed as rootLayout.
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

public final class TutorialBottomCenterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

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

  private TutorialBottomCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull ImageView arrowIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull TypefacedButton nextButton, @NonNull TypefacedTextView skipTutorial,
      @NonNull TypefacedTextView text) {
    this.rootView = rootView;
    this.anchor = anchor;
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
   * Shorthand for inflating with no parent and no attaching, so the inflater has no parent to take
   * layout parameters from.
   */
  @NonNull
  public static TutorialBottomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBottomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself for bind. Attaching, if
    // requested, is done through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_tutorial_bottom_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBottomCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = a_2.a(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowIcon = (ImageView) a_2.a(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing anchor or ivArrow is reported before a wrong
      // root type would throw ClassCastException.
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

      // This ID comes from com.obromex.tracking.R rather than the R class used for the other IDs.
      // The message then names whatever resource that ID resolves to.
      id = com.obromex.tracking.R.id.text;
      TypefacedTextView text = (TypefacedTextView) a_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TutorialBottomCenterBinding(rootLayout, anchor, arrowIcon,
          rootLayout, nextButton, skipTutorial, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
