/*
 * Binds the splash screen layout: two logo images, a decoration image and a no-connection text
 * view, under a ConstraintLayout root. Callers use inflate to build and optionally attach the
 * tree, or call bind on an existing view. bind checks the four children in field order and throws
 * with the resource name of the first one it cannot find, so a returned binding always has every
 * view set.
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

public final class BrandedSplashBinding {
  private final ConstraintLayout rootView;

  public final ImageView decoration;

  public final ImageView logoBottom;

  public final ImageView logoTop;

  public final TypefacedTextView tvNoConnection;

  private BrandedSplashBinding(ConstraintLayout rootView, ImageView decoration,
      ImageView logoBottom, ImageView logoTop, TypefacedTextView tvNoConnection) {
    this.rootView = rootView;
    this.decoration = decoration;
    this.logoBottom = logoBottom;
    this.logoTop = logoTop;
    this.tvNoConnection = tvNoConnection;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BrandedSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash_allstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrandedSplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.decoration;
      ImageView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.logoBottom;
      ImageView logoBottom = ViewBindings.findChildViewById(rootView, id);
      if (logoBottom == null) {
        break missingId;
      }

      id = R.id.logoTop;
      ImageView logoTop = ViewBindings.findChildViewById(rootView, id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      TypefacedTextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      return new BrandedSplashBinding((ConstraintLayout) rootView, decoration, logoBottom,
          logoTop, tvNoConnection);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null. For
    // example, it holds R.id.logoTop when decoration and logoBottom exist but logoTop does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
