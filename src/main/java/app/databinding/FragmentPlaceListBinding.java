/*
 * Binds a LinearLayout-rooted list layout to a RecyclerView and a text view. inflate creates the
 * tree and passes the root to bind. bind requires both children and throws, naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPlaceListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final TypefacedTextView tvAddPlace;

  private FragmentPlaceListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPlace,
      @NonNull TypefacedTextView tvAddPlace) {
    this.rootView = rootView;
    this.rvPlace = rvPlace;
    this.tvAddPlace = tvAddPlace;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new root. When asked, the root is added to
    // parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rvPlace is checked before tvAddPlace, so if both are absent the error names rvPlace.
      id = R.id.rvPlace;
      RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.tvAddPlace;
      TypefacedTextView tvAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlace == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FragmentPlaceListBinding((LinearLayout) rootView, rvPlace, tvAddPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
