/*
 * Holds typed references to the views of a discount-estimate layout, taken once from a root view
 * that has already been inflated. The static bind method looks up each required view through
 * a_2.a, using the root and a fixed ID in a fixed order, and hands them all to the private
 * constructor. The instance then only exposes those views as final fields. If any lookup yields
 * null, no instance is built and bind throws instead, so a caller either gets every field filled
 * or gets an exception. The root itself must be a ConstraintLayout, because bind casts it to one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obromex.drivewise.customviews.RectProgressView;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import d1.a_2;

public final class DiscountEstimateBinding {
  /**
   * Same object as rootLayout when built by bind, since bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.clContent, so unlike rootLayout this is a child of the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final RectProgressView progressView;

  @NonNull
  public final TypefacedTextView contactAgent;

  @NonNull
  public final TypefacedTextView discount;

  @NonNull
  public final TypefacedTextView discountEstimateHeader;

  @NonNull
  public final TypefacedTextView headerRightDiscount;

  @NonNull
  public final TypefacedTextView headerSafetyStats;

  @NonNull
  public final TypefacedTextView progressHeader;

  @NonNull
  public final TypefacedTextView startDate;

  @NonNull
  public final TypefacedTextView updatePeriod;

  private DiscountEstimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ImageView discountIcon,
      @NonNull RectProgressView progressView, @NonNull TypefacedTextView contactAgent,
      @NonNull TypefacedTextView discount, @NonNull TypefacedTextView discountEstimateHeader,
      @NonNull TypefacedTextView headerRightDiscount,
      @NonNull TypefacedTextView headerSafetyStats, @NonNull TypefacedTextView progressHeader,
      @NonNull TypefacedTextView startDate, @NonNull TypefacedTextView updatePeriod) {
    this.rootView = rootView;
    this.content = content;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.discountIcon = discountIcon;
    this.progressView = progressView;
    this.contactAgent = contactAgent;
    this.discount = discount;
    this.discountEstimateHeader = discountEstimateHeader;
    this.headerRightDiscount = headerRightDiscount;
    this.headerSafetyStats = headerSafetyStats;
    this.progressHeader = progressHeader;
    this.startDate = startDate;
    this.updatePeriod = updatePeriod;
  }

  /**
   * Checks the views in the order written below and stops at the first one missing, so the
   * exception names only the earliest missing ID. Example: if ivDiscount and tvStartDate are both
   * absent, id still holds R.id.ivDiscount when the block is left, and only that name appears in
   * the message.
   */
  @NonNull
  public static DiscountEstimateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout content = (ConstraintLayout) a_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here, but only after clContent has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = a_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) a_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView discountIcon = (ImageView) a_2.a(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.rectProgress;
      RectProgressView progressView = (RectProgressView) a_2.a(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvContactAgent;
      TypefacedTextView contactAgent = (TypefacedTextView) a_2.a(rootView, id);
      if (contactAgent == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TypefacedTextView discount = (TypefacedTextView) a_2.a(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tvDiscountEstimateHeader;
      TypefacedTextView discountEstimateHeader = (TypefacedTextView) a_2.a(rootView, id);
      if (discountEstimateHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderRightDiscount;
      TypefacedTextView headerRightDiscount = (TypefacedTextView) a_2.a(rootView, id);
      if (headerRightDiscount == null) {
        break missingId;
      }

      id = R.id.tvHeaderSafetyStats;
      TypefacedTextView headerSafetyStats = (TypefacedTextView) a_2.a(rootView, id);
      if (headerSafetyStats == null) {
        break missingId;
      }

      id = R.id.tvProgressHeader;
      TypefacedTextView progressHeader = (TypefacedTextView) a_2.a(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TypefacedTextView startDate = (TypefacedTextView) a_2.a(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tvUpdatePeriod;
      TypefacedTextView updatePeriod = (TypefacedTextView) a_2.a(rootView, id);
      if (updatePeriod == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast root goes in twice, as
      // rootView and as rootLayout.
      return new DiscountEstimateBinding(rootLayout, content, rootLayout, divider,
          guideline, discountIcon, progressView, contactAgent, discount, discountEstimateHeader,
          headerRightDiscount, headerSafetyStats, progressHeader, startDate, updatePeriod);
    }
    // Reached only through a break, with id left at the ID that failed. getResourceName turns it
    // into the full package:type/entry form, such as package:id/divider, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
