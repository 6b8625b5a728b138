/*
 * Binds a trip list header row, a ConstraintLayout holding date, distance and duration text views.
 * inflate builds the row from R.layout.item_trips_header without attaching and passes it to bind.
 * bind resolves the three views in order and throws naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TripHeaderBinding {
  private final ConstraintLayout rootView;

  public final TypefacedTextView tvDate;

  public final TypefacedTextView tvDistance;

  public final TypefacedTextView tvDuration;

  private TripHeaderBinding(ConstraintLayout rootView, TypefacedTextView tvDate,
      TypefacedTextView tvDistance, TypefacedTextView tvDuration) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TripHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the row detached even when a parent is given; it is added only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trips_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      TypefacedTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TypefacedTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TypefacedTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new TripHeaderBinding((ConstraintLayout) rootView, tvDate, tvDistance, tvDuration);
    }
    // If tvDate and tvDistance exist but tvDuration does not, id still holds R.id.tvDuration here,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
