/*
 * Binds a LinearLayout-rooted item layout with two text views. inflate creates one item tree and
 * passes its root to bind. bind can also wrap a tree inflated elsewhere, and it throws, naming the
 * first of the two ids it cannot find.
 */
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

public final class ItemAccountVehicleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView tvPolicy;

  @NonNull
  public final TypefacedTextView tvVin;

  private ItemAccountVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView tvPolicy, @NonNull TypefacedTextView tvVin) {
    this.rootView = rootView;
    this.tvPolicy = tvPolicy;
    this.tvVin = tvVin;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tvPolicy is checked before tvVin, so if both are absent the message names tvPolicy.
      id = R.id.tvPolicy;
      TypefacedTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TypefacedTextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout throws ClassCastException
      // after both lookups succeed.
      return new ItemAccountVehicleBinding((LinearLayout) rootView, tvPolicy, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
