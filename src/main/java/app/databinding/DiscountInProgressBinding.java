/*
 * Collects typed references to the views of a discount-in-progress layout from an inflated root,
 * in the same way as the discount-estimate binding but with eight lookups. bind resolves each ID
 * through a_2.a and stops at the first null. Otherwise it passes every view to the private
 * constructor, so an instance never holds a missing view. The root is cast to ConstraintLayout and
 * used both as rootView and as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import d1.a_2;

public final class DiscountInProgressBinding {
  /**
   * Same object as rootLayout when built by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TypefacedTextView daysLeft;

  @NonNull
  public final TypefacedTextView daysLeftText;

  @NonNull
  public final TypefacedTextView daysSoon;

  @NonNull
  public final TypefacedTextView discountInProgress;

  @NonNull
  public final TypefacedTextView discountInProgressText;

  @NonNull
  public final TypefacedTextView headerSafetyStats;

  private DiscountInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView discountIcon, @NonNull TypefacedTextView daysLeft,
      @NonNull TypefacedTextView daysLeftText, @NonNull TypefacedTextView daysSoon,
      @NonNull TypefacedTextView discountInProgress,
      @NonNull TypefacedTextView discountInProgressText,
      @NonNull TypefacedTextView headerSafetyStats) {
    this.rootView = rootView;
    this.content = content;
    this.rootLayout = rootLayout;
    this.discountIcon = discountIcon;
    this.daysLeft = daysLeft;
    this.daysLeftText = daysLeftText;
    this.daysSoon = daysSoon;
    this.discountInProgress = discountInProgress;
    this.discountInProgressText = discountInProgressText;
    this.headerSafetyStats = headerSafetyStats;
  }

  /**
   * The order of the checks decides which ID is reported. With tvDaysSoon and tvHeaderSafetyStats
   * both absent, the exception names tvDaysSoon, because id is only overwritten on the way to the
   * next lookup.
   */
  @NonNull
  public static DiscountInProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout content = (ConstraintLayout) a_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Cast rather than looked up. It runs after clContent succeeded, so a missing clContent is
      // reported before a wrong root type can surface as ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivDiscount;
      ImageView discountIcon = (ImageView) a_2.a(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TypefacedTextView daysLeft = (TypefacedTextView) a_2.a(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftText;
      TypefacedTextView daysLeftText = (TypefacedTextView) a_2.a(rootView, id);
      if (daysLeftText == null) {
        break missingId;
      }

      id = R.id.tvDaysSoon;
      TypefacedTextView daysSoon = (TypefacedTextView) a_2.a(rootView, id);
      if (daysSoon == null) {
        break missingId;
      }

      id = R.id.tvDiscountInProgress;
      TypefacedTextView discountInProgress = (TypefacedTextView) a_2.a(rootView, id);
      if (discountInProgress == null) {
        break missingId;
      }

      id = R.id.tvDiscountInProgressText;
      TypefacedTextView discountInProgressText = (TypefacedTextView) a_2.a(rootView, id);
      if (discountInProgressText == null) {
        break missingId;
      }

      id = R.id.tvHeaderSafetyStats;
      TypefacedTextView headerSafetyStats = (TypefacedTextView) a_2.a(rootView, id);
      if (headerSafetyStats == null) {
        break missingId;
      }

      // Casts rootView a second time instead of reusing rootLayout; both arguments refer to the
      // same object.
      return new DiscountInProgressBinding((ConstraintLayout) rootView, content, rootLayout,
          discountIcon, daysLeft, daysLeftText, daysSoon, discountInProgress,
          discountInProgressText, headerSafetyStats);
    }
    // id holds the ID whose lookup returned null; it is never an ID that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
