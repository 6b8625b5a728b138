/*
 * Wraps a layout whose root is itself a TypefacedTextView, so there are no children to look up.
 * inflate creates the view and passes it to bind, which only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class ItemAppDiagnosticBinding {
  @NonNull
  private final TypefacedTextView rootView;

  private ItemAppDiagnosticBinding(@NonNull TypefacedTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDiagnosticBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView. Without it, casting null
    // would succeed and put null into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemAppDiagnosticBinding((TypefacedTextView) rootView);
  }
}
