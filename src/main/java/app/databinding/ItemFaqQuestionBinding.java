package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_faq_question: a divider and a title under a LinearLayout root.
 */
public final class ItemFaqQuestionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefacedTextView title;

  private ItemFaqQuestionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so the divider may be of any view class in the layout.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The title id comes from the com.obromex.tracking R class, not the app R used for divider.
      // The layout's title must resolve to that id for the lookup to succeed.
      id = com.obromex.tracking.R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise this throws ClassCastException.
      return new ItemFaqQuestionBinding((LinearLayout) rootView, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
