/*
 * Holds typed references to the views of the fragment_discount_score layout, so callers reach them
 * without repeated id lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by id, builds the nested score section through DiscountEstimateBinding, and
 * passes every reference to the private constructor. A binding exists only when every required
 * view was found; otherwise bind throws a NullPointerException naming the first missing id. All
 * fields are final and set once, so an instance is a fixed snapshot of one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

/**
 * Instances come only from bind, because the constructor is private; inflate also ends in bind.
 */
public final class DiscountScoreBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ScrollView, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The six BarChart fields are found by id under the root; this class sets no data or styling on
   * them.
   */
  @NonNull
  public final BarChart barChartBraking;

  @NonNull
  public final BarChart barChartCallUsage;

  @NonNull
  public final BarChart barChartPhoneUsage;

  @NonNull
  public final BarChart barChartSpeeding;

  @NonNull
  public final BarChart barChartTimeOfDay;

  @NonNull
  public final BarChart barChartVehicleScore;

  @NonNull
  public final LinearLayout brakingLayout;

  /**
   * The btn fields are typed as TypefacedTextView, and this class attaches no listeners to them.
   */
  @NonNull
  public final TypefacedTextView btnBraking;

  @NonNull
  public final TypefacedTextView btnCallUsage;

  @NonNull
  public final TypefacedTextView btnDiscountEstimate;

  @NonNull
  public final TypefacedTextView btnPhoneUsage;

  @NonNull
  public final TypefacedTextView btnSpeeding;

  @NonNull
  public final TypefacedTextView btnTimeOfDay;

  @NonNull
  public final LinearLayout estimateLayout;

  @NonNull
  public final LinearLayout phoneCallLayout;

  @NonNull
  public final LinearLayout phoneUsageLayout;

  /**
   * Nested binding built by DiscountEstimateBinding.bind from the child with id score, not the raw
   * View.
   */
  @NonNull
  public final DiscountEstimateBinding score;

  @NonNull
  public final LinearLayout scoreContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so scrollView
   * and getRoot() refer to one ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout speedingLayout;

  @NonNull
  public final LinearLayout timeOfDayLayout;

  @NonNull
  public final LinearLayout tutorialLayout;

  @NonNull
  public final TypefacedTextView tvHighRisk;

  @NonNull
  public final TypefacedTextView tvLowRisk;

  @NonNull
  public final TypefacedTextView tvMediumRisk;

  @NonNull
  public final TypefacedTextView tvMonitoringComplete;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private DiscountScoreBinding(@NonNull ScrollView rootView, @NonNull BarChart barChartBraking,
      @NonNull BarChart barChartCallUsage, @NonNull BarChart barChartPhoneUsage,
      @NonNull BarChart barChartSpeeding, @NonNull BarChart barChartTimeOfDay,
      @NonNull BarChart barChartVehicleScore, @NonNull LinearLayout brakingLayout,
      @NonNull TypefacedTextView btnBraking, @NonNull TypefacedTextView btnCallUsage,
      @NonNull TypefacedTextView btnDiscountEstimate, @NonNull TypefacedTextView btnPhoneUsage,
      @NonNull TypefacedTextView btnSpeeding, @NonNull TypefacedTextView btnTimeOfDay,
      @NonNull LinearLayout estimateLayout, @NonNull LinearLayout phoneCallLayout,
      @NonNull LinearLayout phoneUsageLayout, @NonNull DiscountEstimateBinding score,
      @NonNull LinearLayout scoreContainer, @NonNull ScrollView scrollView,
      @NonNull LinearLayout speedingLayout, @NonNull LinearLayout timeOfDayLayout,
      @NonNull LinearLayout tutorialLayout, @NonNull TypefacedTextView tvHighRisk,
      @NonNull TypefacedTextView tvLowRisk, @NonNull TypefacedTextView tvMediumRisk,
      @NonNull TypefacedTextView tvMonitoringComplete) {
    this.rootView = rootView;
    this.barChartBraking = barChartBraking;
    this.barChartCallUsage = barChartCallUsage;
    this.barChartPhoneUsage = barChartPhoneUsage;
    this.barChartSpeeding = barChartSpeeding;
    this.barChartTimeOfDay = barChartTimeOfDay;
    this.barChartVehicleScore = barChartVehicleScore;
    this.brakingLayout = brakingLayout;
    this.btnBraking = btnBraking;
    this.btnCallUsage = btnCallUsage;
    this.btnDiscountEstimate = btnDiscountEstimate;
    this.btnPhoneUsage = btnPhoneUsage;
    this.btnSpeeding = btnSpeeding;
    this.btnTimeOfDay = btnTimeOfDay;
    this.estimateLayout = estimateLayout;
    this.phoneCallLayout = phoneCallLayout;
    this.phoneUsageLayout = phoneUsageLayout;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scrollView = scrollView;
    this.speedingLayout = speedingLayout;
    this.timeOfDayLayout = timeOfDayLayout;
    this.tutorialLayout = tutorialLayout;
    this.tvHighRisk = tvHighRisk;
    this.tvLowRisk = tvLowRisk;
    this.tvMediumRisk = tvMediumRisk;
    this.tvMonitoringComplete = tvMonitoringComplete;
  }

  /**
   * Returns the ScrollView passed to bind; when created through inflate, this is the freshly
   * inflated layout root.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_discount_score and binds it. attachToRoot is false here, so inflate returns
   * the layout's own root rather than parent, while parent still supplies the layout params
   * declared in the XML.
   */
  @NonNull
  public static DiscountScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_score, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree whose root must be a ScrollView. Lookups run in a fixed
   * order and each must succeed. For example, if barChartBraking is found but barChartCallUsage is
   * not, id holds R.id.barChartCallUsage when control leaves the block, and that name goes into
   * the message.
   */
  @NonNull
  public static DiscountScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A break from this labelled block skips the return and lands on the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.barChartBraking;
      // findChildViewById returns null when no view has the id. The result is cast to the declared
      // type, so a view with this id but of another class raises ClassCastException before the
      // null check.
      BarChart barChartBraking = ViewBindings.findChildViewById(rootView, id);
      if (barChartBraking == null) {
        break missingId;
      }

      id = R.id.barChartCallUsage;
      BarChart barChartCallUsage = ViewBindings.findChildViewById(rootView, id);
      if (barChartCallUsage == null) {
        break missingId;
      }

      id = R.id.barChartPhoneUsage;
      BarChart barChartPhoneUsage = ViewBindings.findChildViewById(rootView, id);
      if (barChartPhoneUsage == null) {
        break missingId;
      }

      id = R.id.barChartSpeeding;
      BarChart barChartSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (barChartSpeeding == null) {
        break missingId;
      }

      id = R.id.barChartTimeOfDay;
      BarChart barChartTimeOfDay = ViewBindings.findChildViewById(rootView, id);
      if (barChartTimeOfDay == null) {
        break missingId;
      }

      id = R.id.barChartVehicleScore;
      BarChart barChartVehicleScore = ViewBindings.findChildViewById(rootView, id);
      if (barChartVehicleScore == null) {
        break missingId;
      }

      id = R.id.brakingLayout;
      LinearLayout brakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (brakingLayout == null) {
        break missingId;
      }

      id = R.id.btnBraking;
      TypefacedTextView btnBraking = ViewBindings.findChildViewById(rootView, id);
      if (btnBraking == null) {
        break missingId;
      }

      id = R.id.btnCallUsage;
      TypefacedTextView btnCallUsage = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUsage == null) {
        break missingId;
      }

      id = R.id.btnDiscountEstimate;
      TypefacedTextView btnDiscountEstimate = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscountEstimate == null) {
        break missingId;
      }

      id = R.id.btnPhoneUsage;
      TypefacedTextView btnPhoneUsage = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneUsage == null) {
        break missingId;
      }

      id = R.id.btnSpeeding;
      TypefacedTextView btnSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeeding == null) {
        break missingId;
      }

      id = R.id.btnTimeOfDay;
      TypefacedTextView btnTimeOfDay = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeOfDay == null) {
        break missingId;
      }

      id = R.id.estimateLayout;
      LinearLayout estimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateLayout == null) {
        break missingId;
      }

      id = R.id.phoneCallLayout;
      LinearLayout phoneCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallLayout == null) {
        break missingId;
      }

      id = R.id.phoneUsageLayout;
      LinearLayout phoneUsageLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneUsageLayout == null) {
        break missingId;
      }

      id = R.id.score;
      // Fetched as a plain View because only its presence is checked here; the nested bind call
      // below resolves its contents.
      View score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }
      // Runs the nested binding before the remaining lookups, so a failure inside
      // DiscountEstimateBinding.bind ends this method before scoreContainer and later ids are
      // checked.
      DiscountEstimateBinding binding_score = DiscountEstimateBinding.bind(score);

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      // The root itself serves as scrollView. No id lookup happens, so this step never breaks out
      // of the block.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.speedingLayout;
      LinearLayout speedingLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedingLayout == null) {
        break missingId;
      }

      id = R.id.timeOfDayLayout;
      LinearLayout timeOfDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDayLayout == null) {
        break missingId;
      }

      id = R.id.tutorialLayout;
      LinearLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.tvHighRisk;
      TypefacedTextView tvHighRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRisk == null) {
        break missingId;
      }

      id = R.id.tvLowRisk;
      TypefacedTextView tvLowRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRisk == null) {
        break missingId;
      }

      id = R.id.tvMediumRisk;
      TypefacedTextView tvMediumRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumRisk == null) {
        break missingId;
      }

      id = R.id.tvMonitoringComplete;
      TypefacedTextView tvMonitoringComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringComplete == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order exactly, so adding a view means updating the fields, the constructor and this call
      // together.
      return new DiscountScoreBinding((ScrollView) rootView, barChartBraking, barChartCallUsage,
          barChartPhoneUsage, barChartSpeeding, barChartTimeOfDay, barChartVehicleScore,
          brakingLayout, btnBraking, btnCallUsage, btnDiscountEstimate, btnPhoneUsage, btnSpeeding,
          btnTimeOfDay, estimateLayout, phoneCallLayout, phoneUsageLayout, binding_score,
          scoreContainer, scrollView, speedingLayout, timeOfDayLayout, tutorialLayout, tvHighRisk,
          tvLowRisk, tvMediumRisk, tvMonitoringComplete);
    }
    // Turns the failing numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
