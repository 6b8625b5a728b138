/*
 * Wraps the fragment_faq_list layout, a LinearLayout root holding a divider, a no-data text view,
 * a RecyclerView and a search field, and exposes each as a typed final field. inflate inflates the
 * layout and delegates to bind, which looks up the four children in order. bind throws naming the
 * first missing id, or otherwise builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class FaqListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefacedTextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefacedEditText search;

  private FaqListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TypefacedTextView noData, @NonNull RecyclerView recyclerView,
      @NonNull TypefacedEditText search) {
    this.rootView = rootView;
    this.divider = divider;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out jumps to the throw with id left at the failing lookup; if only search is
    // absent, id is R.id.search and the message names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.noData;
      TypefacedTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TypefacedEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout root is another
      // type.
      return new FaqListBinding((LinearLayout) rootView, divider, noData, recyclerView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
