/*
 * Holds typed references to the views of the add-place dialog layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.fragment_dialog_add_place
 * and hands the root to bind. bind finds each required child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. All
 * references are final and set once in the private constructor, so a returned instance never holds
 * a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class AddPlaceDialogBinding {
  private final ConstraintLayout rootView;

  public final TypefacedButton button;

  public final TypefacedEditText etPlaceName;

  public final ImageView ivArrow;

  public final ProgressBar progressBar;

  public final TypefacedTextView tvAddPlaceDescription;

  public final TypefacedTextView tvAddPlaceHeader;

  public final TypefacedTextView tvName;

  public final View vName;

  private AddPlaceDialogBinding(ConstraintLayout rootView, TypefacedButton button,
      TypefacedEditText etPlaceName, ImageView ivArrow, ProgressBar progressBar,
      TypefacedTextView tvAddPlaceDescription, TypefacedTextView tvAddPlaceHeader,
      TypefacedTextView tvName, View vName) {
    this.rootView = rootView;
    this.button = button;
    this.etPlaceName = etPlaceName;
    this.ivArrow = ivArrow;
    this.progressBar = progressBar;
    this.tvAddPlaceDescription = tvAddPlaceDescription;
    this.tvAddPlaceHeader = tvAddPlaceHeader;
    this.tvName = tvName;
    this.vName = vName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddPlaceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters and attaching
    // is done separately below. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddPlaceDialogBinding bind(View rootView) {
    // Reassigned before every lookup, so on leaving the labeled block early it still holds the id
    // of the view that was not found, and the exception message can report it.
    int id;
    // Each failed lookup breaks out of this block, and only the return inside it yields a binding.
    // The code after the block therefore runs only for an absent view.
    missingId: {
      id = R.id.button;
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etPlaceName;
      TypefacedEditText etPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAddPlaceDescription;
      TypefacedTextView tvAddPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlaceDescription == null) {
        break missingId;
      }

      id = R.id.tvAddPlaceHeader;
      TypefacedTextView tvAddPlaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlaceHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vName;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new AddPlaceDialogBinding((ConstraintLayout) rootView, button, etPlaceName, ivArrow,
          progressBar, tvAddPlaceDescription, tvAddPlaceHeader, tvName, vName);
    }
    // getResourceName turns the stored int id into its full package:type/name form. For example,
    // the text ends in id/etPlaceName when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
