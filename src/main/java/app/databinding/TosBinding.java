/*
 * Binds the terms screen layout. inflate creates the layout from R.layout.fragment_tos and passes
 * its root to bind, which resolves the two buttons, the guideline, the progress bar and the web
 * view by ID. Every view is required, and the first missing one makes bind throw with its resource
 * name. As a result, getRoot and the fields are only reachable on a fully bound layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obromex.drivewise.customviews.ObservableWebView;
import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.pembridge.uat.R;

import d1.a_2;

public final class TosBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton acceptButton;

  @NonNull
  public final TypefacedButton declineButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ObservableWebView termsWebView;

  private TosBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedButton acceptButton,
      @NonNull TypefacedButton declineButton, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar, @NonNull ObservableWebView termsWebView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.termsWebView = termsWebView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
   * needs, rather than the parent. parent is still passed so layout parameters can come from it.
   * Attaching happens afterwards through addView, so parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static TosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TypefacedButton acceptButton = (TypefacedButton) a_2.a(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnNotAccept;
      TypefacedButton declineButton = (TypefacedButton) a_2.a(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = (Guideline) a_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) a_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webTos;
      ObservableWebView termsWebView = (ObservableWebView) a_2.a(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups have succeeded. A root that is not
      // a ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new TosBinding((ConstraintLayout) rootView, acceptButton, declineButton, guideline,
          progressBar, termsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
