/*
 * Gathers six CircleInfoView children of a trip-statistics view into final fields. bind resolves
 * them by ID through a_2.a in this order: braking, distance, duration, phone calls, phone usage,
 * speeding. It throws on the first that comes back null, naming it. Unlike the other bindings
 * here, the root is kept as a plain View, so a root of any view type is accepted.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obromex.drivewise.customviews.CircleInfoView;
import com.obromex.pembridge.uat.R;

import d1.a_2;

public final class TripStatsBinding {
  /**
   * Stored without a cast, so bind places no requirement on the root's type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleInfoView brakingInfo;

  @NonNull
  public final CircleInfoView distanceInfo;

  @NonNull
  public final CircleInfoView durationInfo;

  @NonNull
  public final CircleInfoView phoneCallsInfo;

  @NonNull
  public final CircleInfoView phoneUsageInfo;

  @NonNull
  public final CircleInfoView speedingInfo;

  private TripStatsBinding(@NonNull View rootView, @NonNull CircleInfoView brakingInfo,
      @NonNull CircleInfoView distanceInfo, @NonNull CircleInfoView durationInfo,
      @NonNull CircleInfoView phoneCallsInfo, @NonNull CircleInfoView phoneUsageInfo,
      @NonNull CircleInfoView speedingInfo) {
    this.rootView = rootView;
    this.brakingInfo = brakingInfo;
    this.distanceInfo = distanceInfo;
    this.durationInfo = durationInfo;
    this.phoneCallsInfo = phoneCallsInfo;
    this.phoneUsageInfo = phoneUsageInfo;
    this.speedingInfo = speedingInfo;
  }

  /**
   * Example: with circleInfoPhoneCalls missing, the first three lookups succeed and id is then set
   * to R.id.circleInfoPhoneCalls. That lookup returns null, and the message names that ID.
   * circleInfoPhoneUsage and circleInfoSpeeding are never checked.
   */
  @NonNull
  public static TripStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circleInfoBraking;
      CircleInfoView brakingInfo = (CircleInfoView) a_2.a(rootView, id);
      if (brakingInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoDistance;
      CircleInfoView distanceInfo = (CircleInfoView) a_2.a(rootView, id);
      if (distanceInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoDuration;
      CircleInfoView durationInfo = (CircleInfoView) a_2.a(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoPhoneCalls;
      CircleInfoView phoneCallsInfo = (CircleInfoView) a_2.a(rootView, id);
      if (phoneCallsInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoPhoneUsage;
      CircleInfoView phoneUsageInfo = (CircleInfoView) a_2.a(rootView, id);
      if (phoneUsageInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoSpeeding;
      CircleInfoView speedingInfo = (CircleInfoView) a_2.a(rootView, id);
      if (speedingInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new TripStatsBinding(rootView, brakingInfo, distanceInfo, durationInfo, phoneCallsInfo, phoneUsageInfo, speedingInfo);
    }
    // id still holds the failed ID here, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
