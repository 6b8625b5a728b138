/*
 * View binding for the fragment_account layout. inflate builds the layout without attaching it,
 * adds it to the parent if asked, then calls bind. bind looks up each required child by id, in a
 * fixed order, and returns a binding holding them. The first id not found stops the lookups and
 * throws a NullPointerException naming that id's resource name, so a layout change that removes or
 * renames a view fails when it is bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

/**
 * Holds the views of fragment_account: the driver's details, the vehicle rows and log out.
 */
public final class FragmentAccountBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedButton btnLogout;

  @NonNull
  public final TypefacedTextView tvEmail;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvPhone;

  @NonNull
  public final LinearLayout vehiclesContainer;

  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull TypefacedButton btnLogout,
      @NonNull TypefacedTextView tvEmail, @NonNull TypefacedTextView tvName, @NonNull
      TypefacedTextView tvPhone, @NonNull LinearLayout vehiclesContainer) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vehiclesContainer = vehiclesContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind expects. The parent is still used to build the layout params.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after the block names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception below.
    missingId: {
      id = R.id.btnLogout;
      TypefacedButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TypefacedTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TypefacedTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vehiclesContainer;
      LinearLayout vehiclesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // a ClassCastException.
      return new FragmentAccountBinding((LinearLayout) rootView, btnLogout, tvEmail, tvName,
          tvPhone, vehiclesContainer);
    }
    // getResourceName gives the full "package:id/name" form, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
