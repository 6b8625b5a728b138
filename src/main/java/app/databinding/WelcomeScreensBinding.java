/*
 * Binds a ConstraintLayout root holding a ViewPager and a TypefacedTextView counter; inflate
 * builds the tree and calls bind, which finds pager and then tvCounter by id and throws for
 * whichever is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.drivewise.customviews.ViewPager;
import com.obromex.pembridge.uat.R;

public final class WelcomeScreensBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TypefacedTextView counterText;

  /**
   * Only bind calls this, with both views already found.
   */
  private WelcomeScreensBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TypefacedTextView counterText) {
    this.rootView = rootView;
    this.pager = pager;
    this.counterText = counterText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_welcome_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreensBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // pager is checked before tvCounter, so if both are absent the message names pager.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TypefacedTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new WelcomeScreensBinding((ConstraintLayout) rootView, pager, counterText);
    }
    // The message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
