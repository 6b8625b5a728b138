/*
 * Binds a trip progress layout with a ConstraintLayout root to typed fields: car and star images,
 * an inner content layout, a progress bar, a progress indicator view and six text views. Instances
 * come only from bind, which takes a root that is already inflated. It resolves each child id in
 * order and throws a NullPointerException naming the first one whose lookup returns null.
 * containerLayout is not looked up but set to the root itself, so it and getRoot return the same
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TripProgressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImage;

  /**
   * A child found by R.id.clContent, distinct from containerLayout below, which is the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Kept as a plain View with no cast, so the layout may use any view type under
   * R.id.progressIndicator.
   */
  @NonNull
  public final View progressIndicator;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TypefacedTextView descriptionText;

  @NonNull
  public final TypefacedTextView headerText;

  @NonNull
  public final TypefacedTextView headerRightText;

  @NonNull
  public final TypefacedTextView minimumMileageHeaderText;

  @NonNull
  public final TypefacedTextView progressText;

  @NonNull
  public final TypefacedTextView progressMaxText;

  private TripProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ProgressBar progressBar, @NonNull View progressIndicator,
      @NonNull ImageView starImage, @NonNull TypefacedTextView descriptionText,
      @NonNull TypefacedTextView headerText, @NonNull TypefacedTextView headerRightText,
      @NonNull TypefacedTextView minimumMileageHeaderText,
      @NonNull TypefacedTextView progressText, @NonNull TypefacedTextView progressMaxText) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.starImage = starImage;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.headerRightText = headerRightText;
    this.minimumMileageHeaderText = minimumMileageHeaderText;
    this.progressText = progressText;
    this.progressMaxText = progressMaxText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, performs the lookup and breaks on null; the shared handler then reports
    // whichever id was set last.
    missingId: {
      id = R.id.car;
      ImageView carImage = (ImageView) d1.a_2.a(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = (ConstraintLayout) d1.a_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from rootView without a lookup and without touching id, so a failure at the next
      // step still reports R.id.progressBar. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) d1.a_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      View progressIndicator = d1.a_2.a(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView starImage = (ImageView) d1.a_2.a(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TypefacedTextView descriptionText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TypefacedTextView headerText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvHeaderRight;
      TypefacedTextView headerRightText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (headerRightText == null) {
        break missingId;
      }

      id = R.id.tvMinimumMileageHeader;
      TypefacedTextView minimumMileageHeaderText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (minimumMileageHeaderText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TypefacedTextView progressText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvProgressMax;
      TypefacedTextView progressMaxText = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (progressMaxText == null) {
        break missingId;
      }

      // rootView is in effect passed twice, once as the root and once as containerLayout. The
      // arguments are positional and several text views share a type, so their order must match
      // the constructor.
      return new TripProgressBinding((ConstraintLayout) rootView, carImage, contentLayout,
          containerLayout, progressBar, progressIndicator, starImage, descriptionText, headerText,
          headerRightText, minimumMileageHeaderText, progressText, progressMaxText);
    }
    // A null result for R.id.tvHeaderRight, for example, breaks out with id still at that value,
    // so the exception names that resource and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
