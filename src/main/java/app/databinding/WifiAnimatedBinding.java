/*
 * Binds view_wifi_animated to three image views found by id. inflate adds the content straight
 * into a parent the caller provides. The parent itself then becomes the binding root, so bind
 * searches all of parent's children, including any that were there before inflation. A missing id
 * ends bind with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.obromex.pembridge.uat.R;

public final class WifiAnimatedBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivWifi1;

  @NonNull
  public final ImageView ivWifi2;

  @NonNull
  public final ImageView ivWifi3;

  private WifiAnimatedBinding(@NonNull View rootView, @NonNull ImageView ivWifi1,
      @NonNull ImageView ivWifi2, @NonNull ImageView ivWifi3) {
    this.rootView = rootView;
    this.ivWifi1 = ivWifi1;
    this.ivWifi2 = ivWifi2;
    this.ivWifi3 = ivWifi3;
  }

  @NonNull
  public static WifiAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, because the inflated content is added into parent
    // and cannot be inflated without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent; its return value is not needed
    // because parent is bound next.
    inflater.inflate(R.layout.view_wifi_animated, parent);
    // parent, not the inflated content, becomes rootView.
    return bind(parent);
  }

  @NonNull
  public static WifiAnimatedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivWifi1;
      ImageView ivWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi1 == null) {
        break missingId;
      }

      id = R.id.ivWifi2;
      ImageView ivWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi2 == null) {
        break missingId;
      }

      id = R.id.ivWifi3;
      ImageView ivWifi3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi3 == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new WifiAnimatedBinding(rootView, ivWifi1, ivWifi2, ivWifi3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
