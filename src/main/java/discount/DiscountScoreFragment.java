package discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chart.ScoringSummary;
import app.databinding.DiscountScoreBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.screens.contentpage.ContentPageActivity;

/**
 * Score and discount details: the discount estimate with its history and the monthly charts of
 * the vehicle's trips; each section's button opens its "learn more" page.
 */
public class DiscountScoreFragment extends BaseFragment<DiscountScorePresenter> {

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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
