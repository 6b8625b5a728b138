package discount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;

import app.chart.ScoringSummary;
import app.common.AppPreferences;
import app.common.DateUtils;
import app.databinding.DiscountEstimateBinding;
import app.databinding.DiscountScoreBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.VehicleScoring;
import com.obromex.drivewise.screens.contentpage.ContentPageActivity;
import com.obromex.pembridge.uat.R;

import tutorialdialog.TutorialDialogFragment;
import tutorialdialog.TutorialShape;

/**
 * Score and discount details: the discount estimate with its history and the monthly charts of
 * the vehicle's trips; each section's button opens its "learn more" page. The tutorial's last step
 * ("discount_details") shows here and ends the tutorial on the driver's own home.
 */
public class DiscountScoreFragment extends BaseFragment<DiscountScorePresenter> implements TutorialDialogFragment.TutorialListener {

    private DiscountScoreBinding binding;

    public static DiscountScoreFragment newInstance() {
        return new DiscountScoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DiscountScoreBinding.inflate(inflater, container, false);
        binding.btnBraking.setOnClickListener(v -> ContentPageActivity.launch(requireContext(), "braking"));
        binding.btnSpeeding.setOnClickListener(v -> ContentPageActivity.launch(requireContext(), "speeding"));
        binding.btnTimeOfDay.setOnClickListener(v -> ContentPageActivity.launch(requireContext(), "time_of_day"));
        binding.btnPhoneUsage.setOnClickListener(v -> ContentPageActivity.launch(requireContext(), "phone_usage"));
        binding.btnCallUsage.setOnClickListener(v -> ContentPageActivity.launch(requireContext(), "phone_calls"));
        binding.btnDiscountEstimate.setOnClickListener(v -> ContentPageActivity.launch(requireContext(), "scoring_details"));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    public void showScoring(ScoringSummary summary) {
        hideLoading();
        if (binding == null) {
            return;
        }
        showEstimate(summary.getVehicleScoring(), summary.getTrip());
        binding.barChartVehicleScore.setData(summary.getScore().buildChartData(requireContext()));
        // The trip series are absent while the vehicle has no trip stats.
        if (summary.getTripStats() != null) {
            binding.barChartSpeeding.setData(summary.getTripStats().buildChartData(requireContext()));
            binding.barChartTimeOfDay.setData(summary.getSummaryStats().buildChartData(requireContext()));
            binding.barChartBraking.setData(summary.getHarshBrakingSeries().buildChartData(requireContext()));
            binding.barChartCallUsage.setData(summary.getCallUsageSeries().buildChartData(requireContext()));
            binding.barChartPhoneUsage.setData(summary.getPhoneUsageSeries().buildChartData(requireContext()));
        }
        if (AppPreferences.isTutorialActive() && AppPreferences.getTutorialStep().equals("discount_details")) {
            // The step is cleared before the tutorial is posted, so it runs once. Posting waits
            // until the views are laid out.
            AppPreferences.setTutorialStep("");
            binding.scrollView.post(() -> scrollToDiscountTutorial());
        }
    }

    /**
     * Fills the estimate block as the home does, from the scoring and the first trip: the program
     * start, the estimate ("coming soon" until one is known, final after 180 days) and its update
     * period. The block's two links lead to this very screen, so they are left out here.
     */
    private void showEstimate(VehicleScoring scoring, Trip trip) {
        DiscountEstimateBinding block = binding.score;
        block.headerSafetyStats.setVisibility(View.GONE);
        block.headerRightDiscount.setVisibility(View.GONE);
        Date start = trip != null ? trip.getStartTime() : null;
        String label = getString(R.string.discountScore_startDate);
        SpannableStringBuilder startText = new SpannableStringBuilder(label).append(' ').append(trip != null ? trip.getStartTimeText() : "");
        startText.setSpan(new StyleSpan(Typeface.BOLD), label.length() + 1, startText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        block.startDate.setText(startText);
        block.progressView.setProgramStartValue(start != null ? start : new Date());
        boolean known = scoring != null && scoring.getDiscountEstimate() > -1;
        block.discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, known ? 26.0F : 14.0F);
        block.discountIcon.setImageResource(known ? R.drawable.ic_blue_circle : R.drawable.ic_gray_circle);
        block.discount.setText(known ? String.format("%s%%", scoring.getDiscountEstimate()) : getString(R.string.discountScore_comingSoon));
        if (scoring != null) {
            String periodLabel = getString(R.string.discountScore_updatePeriod);
            SpannableStringBuilder period = new SpannableStringBuilder(periodLabel).append(' ')
                    .append(getResources().getQuantityString(R.plurals.discountScore_days, 30, 30));
            period.setSpan(new StyleSpan(Typeface.BOLD), periodLabel.length() + 1, period.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            block.updatePeriod.setText(period);
            block.updatePeriod.setVisibility(View.VISIBLE);
        }
        if (known && start != null && DateUtils.daysBetween(start, new Date()) > 180L) {
            block.discountEstimateHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            block.discountEstimateHeader.setTypeface(getString(R.string.font_bold));
            block.discountEstimateHeader.setAllCaps(false);
            block.discountEstimateHeader.setText(R.string.discountScore_finalDiscountEstimate);
            block.contactAgent.setVisibility(View.VISIBLE);
            block.guideline.setGuidelinePercent(1.0F);
            for (View progress : new View[]{block.divider, block.progressHeader, block.progressView, block.startDate, block.updatePeriod}) {
                progress.setVisibility(View.GONE);
            }
        }
    }

    // Scrolls tutorialLayout on screen; the post lets the scroll apply before the step is anchored
    private void scrollToDiscountTutorial() {
        binding.scrollView.scrollTo(0, binding.tutorialLayout.getTop());
        binding.tutorialLayout.post(() -> showDiscountTutorial());
    }

    private void showDiscountTutorial() {
        TutorialDialogFragment.createForView(binding.tutorialLayout, TutorialShape.RECTANGLE, -2, R.string.tutorial_discountDetails,
                "discount_details", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getChildFragmentManager(), "TutorialDialog");
    }

    @Override
    public void onTutorialDismissed(String tag) {
        // The last step: the tutorial ends on the driver's own home.
        if ("discount_details".equals(tag)) {
            TutorialDialogFragment.openDashboard(requireActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
