/*
 * Binds the standby screen under a ScrollView root: a main button, a find-broker button, an image,
 * a progress bar, a call-us text, a title and a description. inflate creates the layout
 * unattached, optionally adds it to parent, and passes the root to bind. bind resolves the seven
 * children in field order and throws with the resource name of the first id that yields no view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class StandbyBinding {
  private final ScrollView rootView;

  public final TypefacedButton button;

  /**
   * Bound from R.id.findBroker, so the id in the layout and in any error message differs from this
   * field's name.
   */
  public final TypefacedButton findBrokerButton;

  public final ImageView imageView2;

  public final ProgressBar progressBar;

  public final TypefacedTextView tvCallUs;

  public final TypefacedTextView tvStandBy;

  public final TypefacedTextView tvStandByDescription;

  private StandbyBinding(ScrollView rootView, TypefacedButton button,
      TypefacedButton findBrokerButton, ImageView imageView2, ProgressBar progressBar,
      TypefacedTextView tvCallUs, TypefacedTextView tvStandBy,
      TypefacedTextView tvStandByDescription) {
    this.rootView = rootView;
    this.button = button;
    this.findBrokerButton = findBrokerButton;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.tvCallUs = tvCallUs;
    this.tvStandBy = tvStandBy;
    this.tvStandByDescription = tvStandByDescription;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static StandbyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false. Attaching happens only through the addView call, so one
    // inflate path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.fragment_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StandbyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.findBroker;
      TypefacedButton findBrokerButton = ViewBindings.findChildViewById(rootView, id);
      if (findBrokerButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      TypefacedTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvStandBy;
      TypefacedTextView tvStandBy = ViewBindings.findChildViewById(rootView, id);
      if (tvStandBy == null) {
        break missingId;
      }

      id = R.id.tvStandByDescription;
      TypefacedTextView tvStandByDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStandByDescription == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root of another type fails here
      // with ClassCastException.
      return new StandbyBinding((ScrollView) rootView, button, findBrokerButton, imageView2,
          progressBar, tvCallUs, tvStandBy, tvStandByDescription);
    }
    // The message is built from id, which is reassigned just before each lookup. For example, it
    // holds R.id.findBroker when button exists and the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
