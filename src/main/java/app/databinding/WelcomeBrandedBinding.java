/*
 * Gives typed access to the views of a layout with a ConstraintLayout root: three TypefacedButton
 * buttons, three images, three TypefacedTextView texts and two plain View lines. inflate creates
 * the tree unattached, adds it to the parent on request and passes it to bind; bind resolves the
 * eleven children by id in order and either builds the holder, whose fields are final, or throws
 * for the first missing id. The ids btnSignIn, btnSignUp, or, orLineLeft, orLineRight and
 * participate match those bound by WelcomeBinding.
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

public final class WelcomeBrandedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton signInButton;

  @NonNull
  public final TypefacedButton signUpButton;

  /**
   * Unlike WelcomeBinding, which types btnTry as TypefacedTextView, this class requires that id to
   * be a TypefacedButton.
   */
  @NonNull
  public final TypefacedButton tryButton;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView decorationImage;

  @NonNull
  public final ImageView logoTopImage;

  @NonNull
  public final TypefacedTextView orText;

  /**
   * Held as plain View; bind looks these up without a narrower type.
   */
  @NonNull
  public final View orLineLeft;

  @NonNull
  public final View orLineRight;

  @NonNull
  public final TypefacedTextView participateText;

  @NonNull
  public final TypefacedTextView welcomeLabel;

  /**
   * Called only from bind; all eleven views and the root arrive non-null, and argument order must
   * match the fields since several share a type.
   */
  private WelcomeBrandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton signInButton, @NonNull TypefacedButton signUpButton,
      @NonNull TypefacedButton tryButton, @NonNull ImageView carImage,
      @NonNull ImageView decorationImage, @NonNull ImageView logoTopImage,
      @NonNull TypefacedTextView orText, @NonNull View orLineLeft, @NonNull View orLineRight,
      @NonNull TypefacedTextView participateText, @NonNull TypefacedTextView welcomeLabel) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.tryButton = tryButton;
    this.carImage = carImage;
    this.decorationImage = decorationImage;
    this.logoTopImage = logoTopImage;
    this.orText = orText;
    this.orLineLeft = orLineLeft;
    this.orLineRight = orLineRight;
    this.participateText = participateText;
    this.welcomeLabel = welcomeLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBrandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_welcome_allstate, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBrandedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow a fixed order, so the reported id is the first absent one, for example
      // btnTry when both btnTry and car are missing.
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
      TypefacedButton tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      id = R.id.car;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.decoration;
      ImageView decorationImage = ViewBindings.findChildViewById(rootView, id);
      if (decorationImage == null) {
        break missingId;
      }

      id = R.id.logoTop;
      ImageView logoTopImage = ViewBindings.findChildViewById(rootView, id);
      if (logoTopImage == null) {
        break missingId;
      }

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

      // welcomeLabel is checked last; a layout lacking only it still passes the ten earlier
      // lookups before failing here.
      id = R.id.welcomeLabel;
      TypefacedTextView welcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new WelcomeBrandedBinding((ConstraintLayout) rootView, signInButton, signUpButton,
          tryButton, carImage, decorationImage, logoTopImage, orText, orLineLeft, orLineRight,
          participateText, welcomeLabel);
    }
    // Runs only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
