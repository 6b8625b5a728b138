/*
 * Holds typed references to the views of a layout whose root is a ScrollView. Callers pass an
 * already inflated root to bind. bind looks up each required child by id in a fixed order. It
 * either builds the holder or throws, naming the first id it could not find. All fields are final,
 * so a holder is filled once and only read after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

public final class AccountCreatedBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton button;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching for it,
   * because the child search covers only the root's descendants.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TypefacedTextView tvAccountCreated;

  @NonNull
  public final TypefacedTextView tvAccountCreatedDescription;

  @NonNull
  public final TypefacedTextView tvHelp;

  private AccountCreatedBinding(@NonNull ScrollView rootView, @NonNull TypefacedButton button,
      @NonNull ImageView imageView3, @NonNull ImageView ivLogo, @NonNull ScrollView scrollView,
      @NonNull TypefacedTextView tvAccountCreated,
      @NonNull TypefacedTextView tvAccountCreatedDescription, @NonNull TypefacedTextView tvHelp) {
    this.rootView = rootView;
    this.button = button;
    this.imageView3 = imageView3;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.tvAccountCreated = tvAccountCreated;
    this.tvAccountCreatedDescription = tvAccountCreatedDescription;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static AccountCreatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so when a null result breaks out of this block, id still holds
    // the missing view's id. Once one view is absent, no later view is searched.
    missingId: {
      id = R.id.button;
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast directly. A root that is not a ScrollView fails here with
      // ClassCastException before the remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvAccountCreated;
      TypefacedTextView tvAccountCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCreated == null) {
        break missingId;
      }

      id = R.id.tvAccountCreatedDescription;
      TypefacedTextView tvAccountCreatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCreatedDescription == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TypefacedTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      return new AccountCreatedBinding((ScrollView) rootView, button, imageView3, ivLogo,
          scrollView, tvAccountCreated, tvAccountCreatedDescription, tvHelp);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tvHelp
    // gives a message ending in :id/tvHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
