/*
 * Binds a trip list row from R.layout.item_trips under a ConstraintLayout root: a from-to image, a
 * nested ConstraintLayout container, the tvTripNotMM and tvTripNotMine texts, and the stop address
 * and time. inflate creates the row unattached and optionally adds it to parent before calling
 * bind. bind looks up six views in field order and breaks out at the first null, so the exception
 * names that id. It builds the instance only when every view is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TripItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTripFromTo;

  /**
   * Found by id inside the root and kept apart from rootView, which is reached only through
   * getRoot.
   */
  public final ConstraintLayout lastTripContainer;

  public final TypefacedTextView tvTripNotMM;

  public final TypefacedTextView tvTripNotMine;

  public final TypefacedTextView tvTripStopAddress;

  public final TypefacedTextView tvTripStopTime;

  private TripItemBinding(ConstraintLayout rootView, ImageView ivTripFromTo,
      ConstraintLayout lastTripContainer, TypefacedTextView tvTripNotMM,
      TypefacedTextView tvTripNotMine, TypefacedTextView tvTripStopAddress,
      TypefacedTextView tvTripStopTime) {
    this.rootView = rootView;
    this.ivTripFromTo = ivTripFromTo;
    this.lastTripContainer = lastTripContainer;
    this.tvTripNotMM = tvTripNotMM;
    this.tvTripNotMine = tvTripNotMine;
    this.tvTripStopAddress = tvTripStopAddress;
    this.tvTripStopTime = tvTripStopTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TripItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivTripFromTo;
      ImageView ivTripFromTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTripFromTo == null) {
        break missingId;
      }

      id = R.id.lastTripContainer;
      ConstraintLayout lastTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastTripContainer == null) {
        break missingId;
      }

      id = R.id.tvTripNotMM;
      TypefacedTextView tvTripNotMM = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNotMM == null) {
        break missingId;
      }

      id = R.id.tvTripNotMine;
      TypefacedTextView tvTripNotMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNotMine == null) {
        break missingId;
      }

      id = R.id.tvTripStopAddress;
      TypefacedTextView tvTripStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStopAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStopTime;
      TypefacedTextView tvTripStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStopTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row layout with another root type throws
      // ClassCastException here even though every lookup passed.
      return new TripItemBinding((ConstraintLayout) rootView, ivTripFromTo, lastTripContainer,
          tvTripNotMM, tvTripNotMine, tvTripStopAddress, tvTripStopTime);
    }
    // For example, with the first two views present and tvTripNotMM absent, id is R.id.tvTripNotMM
    // and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
