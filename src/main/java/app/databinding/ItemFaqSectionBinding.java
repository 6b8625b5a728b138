/*
 * Binds a FrameLayout-rooted section layout that holds a single title text view. The layout
 * resource is named through a fully qualified R class, while R.id.title uses the R imported at the
 * top. The layout and its id therefore come from two different resource classes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.tracking.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFaqSectionBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView title;

  private ItemFaqSectionBinding(@NonNull FrameLayout rootView, @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified name is needed because a plain R in this file means the imported class,
    // which supplies only the title id.
    View root = inflater.inflate(com.obromex.pembridge.uat.R.layout.item_faq_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // R here is com.obromex.tracking.R, so the title id is taken from that module.
      id = R.id.title;
      // If the inflated title carries a different id value, this lookup returns null and bind
      // throws even though a title view exists.
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFaqSectionBinding((FrameLayout) rootView, title);
    }
    // getResourceName resolves the title id through the root's resources, so the message shows
    // whichever package defines that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
