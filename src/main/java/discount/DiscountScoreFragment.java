package discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chart.ScoringSummary;
import app.common.AppPreferences;
import app.databinding.DiscountScoreBinding;
import app.graphql.BaseFragment;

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
        presenter.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.refresh2();
    }

    public void showScoring(ScoringSummary summary) {
        hideLoading();
        if (binding == null) {
            return;
        }
        if (summary.getVehicleScoring() != null) {
            binding.score.discount.setText(String.format("%s%%", summary.getVehicleScoring().getDiscountEstimate()));
        }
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
