/*
 * Binds a last-trip card inside a ConstraintLayout root: start and stop addresses and times, a
 * from-to image, header texts, a no-trip message and a not-mine text, plus a second
 * ConstraintLayout container. Unlike the other bindings here it has no inflate method. The caller
 * must supply a view tree built elsewhere, for example one placed in a parent layout through an
 * include, and pass its root to bind. bind checks ten children in field order and either returns
 * with all of them set or throws naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class LastTripBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTripFromTo;

  /**
   * A nested container found by id, separate from rootView, which is private and reached only
   * through getRoot.
   */
  public final ConstraintLayout lastTripContainer;

  public final TypefacedTextView tvHeaderLastTrip;

  public final TypefacedTextView tvHeaderRight;

  public final TypefacedTextView tvNoTrip;

  public final TypefacedTextView tvTripNotMine;

  public final TypefacedTextView tvTripStartAddress;

  public final TypefacedTextView tvTripStartTime;

  public final TypefacedTextView tvTripStopAddress;

  public final TypefacedTextView tvTripStopTime;

  private LastTripBinding(ConstraintLayout rootView, ImageView ivTripFromTo,
      ConstraintLayout lastTripContainer, TypefacedTextView tvHeaderLastTrip,
      TypefacedTextView tvHeaderRight, TypefacedTextView tvNoTrip, TypefacedTextView tvTripNotMine,
      TypefacedTextView tvTripStartAddress, TypefacedTextView tvTripStartTime,
      TypefacedTextView tvTripStopAddress, TypefacedTextView tvTripStopTime) {
    this.rootView = rootView;
    this.ivTripFromTo = ivTripFromTo;
    this.lastTripContainer = lastTripContainer;
    this.tvHeaderLastTrip = tvHeaderLastTrip;
    this.tvHeaderRight = tvHeaderRight;
    this.tvNoTrip = tvNoTrip;
    this.tvTripNotMine = tvTripNotMine;
    this.tvTripStartAddress = tvTripStartAddress;
    this.tvTripStartTime = tvTripStartTime;
    this.tvTripStopAddress = tvTripStopAddress;
    this.tvTripStopTime = tvTripStopTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LastTripBinding bind(View rootView) {
    int id;
    // Breaking out skips the constructor, so a partly bound instance is never created. The id
    // variable keeps the last id tried, for the error text.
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

      id = R.id.tvHeaderLastTrip;
      TypefacedTextView tvHeaderLastTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLastTrip == null) {
        break missingId;
      }

      id = R.id.tvHeaderRight;
      TypefacedTextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TypefacedTextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      id = R.id.tvTripNotMine;
      TypefacedTextView tvTripNotMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNotMine == null) {
        break missingId;
      }

      id = R.id.tvTripStartAddress;
      TypefacedTextView tvTripStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStartTime;
      TypefacedTextView tvTripStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartTime == null) {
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

      // The passed view is cast to ConstraintLayout here. Binding a tree whose root is another
      // type throws ClassCastException even after all ten lookups pass.
      return new LastTripBinding((ConstraintLayout) rootView, ivTripFromTo, lastTripContainer,
          tvHeaderLastTrip, tvHeaderRight, tvNoTrip, tvTripNotMine, tvTripStartAddress,
          tvTripStartTime, tvTripStopAddress, tvTripStopTime);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // the name ends in id/tvNoTrip when the first four lookups succeed and the fifth fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
