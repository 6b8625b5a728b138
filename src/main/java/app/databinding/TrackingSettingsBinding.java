/*
 * Binds the tracking-settings layout: a LinearLayout root holding a SwitchWithText and a text
 * view. inflate builds it from R.layout.fragment_tracking_settings and hands the root to bind.
 * bind needs both views to be present and throws, naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.SwitchWithText;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import d1.a_2;

public final class TrackingSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchWithText trackingSwitch;

  @NonNull
  public final TypefacedTextView suspendedText;

  private TrackingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchWithText trackingSwitch, @NonNull TypefacedTextView suspendedText) {
    this.rootView = rootView;
    this.trackingSwitch = trackingSwitch;
    this.suspendedText = suspendedText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so the returned view is the layout root itself. When attachToParent is
   * true the root is then added to parent, which must not be null in that case.
   */
  @NonNull
  public static TrackingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracking_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tripTrackingState;
      SwitchWithText trackingSwitch = (SwitchWithText) a_2.a(rootView, id);
      if (trackingSwitch == null) {
        break missingId;
      }

      id = R.id.tvSuspended;
      TypefacedTextView suspendedText = (TypefacedTextView) a_2.a(rootView, id);
      if (suspendedText == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout or the cast throws.
      return new TrackingSettingsBinding((LinearLayout) rootView, trackingSwitch, suspendedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
