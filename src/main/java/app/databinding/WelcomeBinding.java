/*
 * Binds the fragment_welcome layout, whose root is a ScrollView, to typed fields for two
 * TypefacedButton buttons, four TypefacedTextView texts, two images, two plain View lines and a
 * progress bar. inflate builds the tree and calls bind; bind resolves all eleven children by id in
 * a fixed order and returns one holder whose fields are never null, or throws for the first id it
 * cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class WelcomeBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton signInButton;

  @NonNull
  public final TypefacedButton signUpButton;

  /**
   * Found under id btnTry but typed TypefacedTextView here, unlike tryButton in
   * WelcomeBrandedBinding, which is a TypefacedButton under the same id.
   */
  @NonNull
  public final TypefacedTextView tryText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TypefacedTextView orText;

  /**
   * orLineLeft and orLineRight are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View orLineLeft;

  @NonNull
  public final View orLineRight;

  @NonNull
  public final TypefacedTextView participateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView welcomeText;

  /**
   * Parameter order must match the call in bind; the two ImageView and two View parameters could
   * be swapped without a compile error.
   */
  private WelcomeBinding(@NonNull ScrollView rootView, @NonNull TypefacedButton signInButton,
      @NonNull TypefacedButton signUpButton, @NonNull TypefacedTextView tryText,
      @NonNull ImageView topImage, @NonNull ImageView bottomImage, @NonNull TypefacedTextView orText,
      @NonNull View orLineLeft, @NonNull View orLineRight,
      @NonNull TypefacedTextView participateText, @NonNull ProgressBar progressBar,
      @NonNull TypefacedTextView welcomeText) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.tryText = tryText;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.orText = orText;
    this.orLineLeft = orLineLeft;
    this.orLineRight = orLineRight;
    this.participateText = participateText;
    this.progressBar = progressBar;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent but not attached, so its ScrollView root, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSignIn;
      TypefacedButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TypefacedButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.btnTry;
      TypefacedTextView tryText = ViewBindings.findChildViewById(rootView, id);
      if (tryText == null) {
        break missingId;
      }

      // imageView2 becomes topImage and imageView3 becomes bottomImage; the lookup only searches
      // under rootView.
      id = R.id.imageView2;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // The or, orLineLeft and orLineRight lookups follow the images, so a layout missing both
      // imageView3 and or reports imageView3.
      id = R.id.or;
      TypefacedTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.orLineLeft;
      View orLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (orLineLeft == null) {
        break missingId;
      }

      id = R.id.orLineRight;
      View orLineRight = ViewBindings.findChildViewById(rootView, id);
      if (orLineRight == null) {
        break missingId;
      }

      id = R.id.participate;
      TypefacedTextView participateText = ViewBindings.findChildViewById(rootView, id);
      if (participateText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TypefacedTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ScrollView.
      return new WelcomeBinding((ScrollView) rootView, signInButton, signUpButton, tryText,
          topImage, bottomImage, orText, orLineLeft, orLineRight, participateText, progressBar,
          welcomeText);
    }
    // getResourceName yields a full name, such as one ending in id/tvWelcome, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
