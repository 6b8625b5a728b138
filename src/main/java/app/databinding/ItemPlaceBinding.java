/*
 * View binding for item_place, one row of the place list. inflate builds the row without attaching
 * it and can add it to a parent, then calls bind. bind finds the delete button and the two text
 * views by id. The container field is the root itself, so it needs no lookup. The first missing id
 * throws a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

/**
 * Holds the views of item_place, one row of the place list. The clContainer field is the root itself.
 */
public final class ItemPlaceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton btnDelete;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TypefacedTextView tvAddress;

  @NonNull
  public final TypefacedTextView tvName;

  private ItemPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedButton btnDelete,
      @NonNull ConstraintLayout clContainer, @NonNull TypefacedTextView tvAddress, @NonNull
      TypefacedTextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clContainer = clContainer;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the row's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the exception names whichever view was missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TypefacedButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The container is the root itself, cast directly, so it can never be reported missing. A
      // root of another type throws a ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      TypefacedTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clContainer refer to the same view, so getRoot() and clContainer can be used
      // interchangeably.
      return new ItemPlaceBinding((ConstraintLayout) rootView, btnDelete, clContainer, tvAddress,
          tvName);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
