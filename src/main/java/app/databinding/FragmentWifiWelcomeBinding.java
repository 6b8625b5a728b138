/*
 * Binds seven child views of a ConstraintLayout-rooted layout: a button, an image, four text views
 * and a WifiAnimatedView. inflate creates the tree, adds it to the parent when asked and delegates
 * to bind. bind locates each child by id in declaration order and throws, naming the first one
 * missing. Otherwise it passes all of them, with the cast root, to the private constructor, so
 * every field of a returned holder is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.drivewise.customviews.WifiAnimatedView;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWifiWelcomeBinding {
  /**
   * This field is private and exposed through getRoot. It is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton btnContinue;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TypefacedTextView tvDescription;

  @NonNull
  public final TypefacedTextView tvEnable;

  @NonNull
  public final TypefacedTextView tvLocationService;

  @NonNull
  public final TypefacedTextView tvStatus;

  /**
   * This view is located like the other children. This class starts no animation on it.
   */
  @NonNull
  public final WifiAnimatedView wifiAnimated;

  private FragmentWifiWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton btnContinue, @NonNull ImageView imageView3,
      @NonNull TypefacedTextView tvDescription, @NonNull TypefacedTextView tvEnable,
      @NonNull TypefacedTextView tvLocationService, @NonNull TypefacedTextView tvStatus,
      @NonNull WifiAnimatedView wifiAnimated) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView3 = imageView3;
    this.tvDescription = tvDescription;
    this.tvEnable = tvEnable;
    this.tvLocationService = tvLocationService;
    this.tvStatus = tvStatus;
    this.wifiAnimated = wifiAnimated;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Passing parent still gives that
    // root layout params suited to the parent.
    View root = inflater.inflate(R.layout.fragment_wifi_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are seven lookups. For example, a missing tvEnable leaves id at R.id.tvEnable after
    // btnContinue, imageView3 and tvDescription were found, and the remaining three are never
    // searched.
    missingId: {
      id = R.id.btnContinue;
      TypefacedButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TypefacedTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TypefacedTextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvLocationService;
      TypefacedTextView tvLocationService = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationService == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TypefacedTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.wifiAnimated;
      WifiAnimatedView wifiAnimated = ViewBindings.findChildViewById(rootView, id);
      if (wifiAnimated == null) {
        break missingId;
      }

      // The parameter order must match the constructor. The four TypefacedTextView arguments share
      // one type, so a swapped pair would compile and bind the wrong views.
      return new FragmentWifiWelcomeBinding((ConstraintLayout) rootView, btnContinue, imageView3,
          tvDescription, tvEnable, tvLocationService, tvStatus, wifiAnimated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
