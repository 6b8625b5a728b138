/*
 * Binds the fragment_location_service layout to typed fields: two TypefacedButton buttons, one
 * ImageView and four TypefacedTextView texts under a ConstraintLayout root. inflate creates the
 * tree without attaching it, optionally adds it to the parent, then delegates to bind, which looks
 * the children up by id and either returns a fully filled holder or throws for the first id it
 * fails to find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class LocationServiceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton continueButton;

  @NonNull
  public final TypefacedButton noButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefacedTextView descriptionText;

  @NonNull
  public final TypefacedTextView enableText;

  @NonNull
  public final TypefacedTextView locationServiceText;

  @NonNull
  public final TypefacedTextView statusText;

  /**
   * Private and called only from bind once all seven lookups have returned non-null views, so
   * every public field is non-null.
   */
  private LocationServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton continueButton, @NonNull TypefacedButton noButton,
      @NonNull ImageView image, @NonNull TypefacedTextView descriptionText,
      @NonNull TypefacedTextView enableText, @NonNull TypefacedTextView locationServiceText,
      @NonNull TypefacedTextView statusText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.noButton = noButton;
    this.image = image;
    this.descriptionText = descriptionText;
    this.enableText = enableText;
    this.locationServiceText = locationServiceText;
    this.statusText = statusText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root; with true the inflater
    // would return parent instead, and bind would receive parent rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_location_service, parent, false);
    // Adding here after inflation attaches the root as a true flag would; a null parent with true
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the first one is reported, btnContinue before btnNo and so on.
      id = R.id.btnContinue;
      TypefacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TypefacedButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // imageView3 is also an id bound by WelcomeBinding; the lookup only searches under rootView,
      // so the two layouts do not clash.
      id = R.id.imageView3;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TypefacedTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TypefacedTextView enableText = ViewBindings.findChildViewById(rootView, id);
      if (enableText == null) {
        break missingId;
      }

      id = R.id.tvLocationService;
      TypefacedTextView locationServiceText = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TypefacedTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LocationServiceBinding((ConstraintLayout) rootView, continueButton, noButton,
          image, descriptionText, enableText, locationServiceText, statusText);
    }
    // Runs only after a break; the message is the fixed prefix joined with the resource name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
