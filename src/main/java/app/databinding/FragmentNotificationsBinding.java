/*
 * Binds the two switch views of a ScrollView-rooted layout, from either a fresh inflation or an
 * existing tree. inflate creates the tree and delegates to bind. bind requires both children and
 * fails with the id of the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.SwitchWithText;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchWithText notificationStateStartTrip;

  @NonNull
  public final SwitchWithText notificationStateStopTrip;

  private FragmentNotificationsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchWithText notificationStateStartTrip,
      @NonNull SwitchWithText notificationStateStopTrip) {
    this.rootView = rootView;
    this.notificationStateStartTrip = notificationStateStartTrip;
    this.notificationStateStopTrip = notificationStateStopTrip;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params. addView below attaches the root when
    // asked, and in both cases the same root goes through bind.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The start switch is checked before the stop switch. If both are absent, the error names
      // notificationStateStartTrip.
      id = R.id.notificationStateStartTrip;
      SwitchWithText notificationStateStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (notificationStateStartTrip == null) {
        break missingId;
      }

      id = R.id.notificationStateStopTrip;
      SwitchWithText notificationStateStopTrip = ViewBindings.findChildViewById(rootView, id);
      if (notificationStateStopTrip == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after both switches were
      // found.
      return new FragmentNotificationsBinding((ScrollView) rootView, notificationStateStartTrip,
          notificationStateStopTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
