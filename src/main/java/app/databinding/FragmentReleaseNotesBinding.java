/*
 * Binds a ConstraintLayout-rooted layout holding a continue button, a progress bar and an
 * ObservableWebView. inflate creates the tree from its layout resource and passes the root to
 * bind. bind looks up the three children in that order and throws on the first one absent. The
 * returned holder keeps the root for getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.drivewise.customviews.ObservableWebView;
import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReleaseNotesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton btnContinue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ObservableWebView webTos;

  private FragmentReleaseNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton btnContinue, @NonNull ProgressBar progressBar,
      @NonNull ObservableWebView webTos) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.progressBar = progressBar;
    this.webTos = webTos;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout's own root,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_release_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TypefacedButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webTos;
      // The web view is looked up last, so its absence is reported only when the button and
      // progress bar were both found.
      ObservableWebView webTos = ViewBindings.findChildViewById(rootView, id);
      if (webTos == null) {
        break missingId;
      }

      return new FragmentReleaseNotesBinding((ConstraintLayout) rootView, btnContinue, progressBar,
          webTos);
    }
    // id is the last value set before the break, which is the missing view's id. getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
