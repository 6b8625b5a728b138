/*
 * Renders the end-of-trial summary screen and turns its button taps into presenter calls. onResume
 * asks the presenter to subscribe and onPause pairs it with unsubscribe. The presenter answers
 * through the DortaNiaView methods here, which fill in the summary, swap the progress bar with the
 * footer, or leave the screen. Every view update goes through the binding created in onCreateView
 * and cleared in onDestroyView, and the navigation methods check isAdded first. Two outcomes close
 * the host activity: opening the stand-by screen, and an OK result from the contact-agent
 * activity.
 */
package app.dortania;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.BitmapUtils;
import app.common.Formatter;
import app.common.Navigation;
import app.databinding.DortaNiaBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.tbyb.contactagent.ContactAgentActivity;
import com.obromex.drivewise.screens.tbyb.standby.StandByActivity;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import java.text.DecimalFormat;

import logout.LogoutDialogFragment;

public class DortaNiaFragment extends BaseFragment<DortaNiaPresenter> implements DortaNiaView {

    /**
     * Ties onActivityResult back to the launch in openContactAgent; results carrying any other
     * request code are ignored there.
     */
    private static final int REQUEST_CONTACT_AGENT = 375;

    /**
     * Non-null only between onCreateView and onDestroyView, so every method that touches it relies
     * on the view being alive.
     */
    private DortaNiaBinding binding;
    /**
     * Drops trailing zeros and keeps at most two decimals, so 3.0 shows as "3" and 12.5 as "12.5".
     */
    private final DecimalFormat distanceFormat = new DecimalFormat("0.##");

    /**
     * Returns the km string when BitmapUtils.isMetric() is true and an empty string otherwise.
     * With the empty string, the "%s %s" callers leave just a trailing space after the number.
     */
    private String getDistanceUnit() {
        boolean isMetric = BitmapUtils.isMetric();
        return isMetric ? getString(R.string.km) : "";
    }

    public static DortaNiaFragment newInstance() {
        return new DortaNiaFragment();
    }

    @Override
    public void openDriverTracking(String sessionId) {
        // Does nothing once the fragment is detached, since requireContext would throw. When
        // attached, the tracker worker is scheduled before navigating on with the session id.
        if (isAdded()) {
            SetupTrackerWorker.schedule(requireContext());
            Navigation.openAppropriateScreen(requireContext(), sessionId);
        }
    }

    @Override
    public void showSummary(int tripsCount,
                            double safetyScore,
                            int hardBraking,
                            double distance,
                            long tbybDuration,
                            int phoneUsage,
                            int phoneCalls,
                            String tbybActivity) {

        binding.tripsCompleted.setText(String.valueOf(tripsCount));
        String description = getString(R.string.dortania_description, tbybActivity);
        // The bold span covers the first occurrence of tbybActivity inside the formatted
        // description. For example, "40%" found at index 10 gives a span from 10 to 13.
        int start = description.indexOf(tbybActivity);
        SpannableString spannable = new SpannableString(description);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + tbybActivity.length(), 0);
        binding.description.setText(spannable);
        // Speeding and distance both use distanceFormat plus the unit suffix, so 12.5 in metric
        // mode shows as "12.5", a space, and then the km string.
        binding.speeding.setText(String.format("%s %s", distanceFormat.format(safetyScore), getDistanceUnit()));
        binding.braking.setText(String.format("%s", hardBraking));
        binding.distance.setText(String.format("%s %s", distanceFormat.format(distance), getDistanceUnit()));
        // The presenter passes whole minutes here, and Formatter builds the shown text from that
        // value.
        binding.duration.setText(Formatter.toDisplayString(Formatter.formatDuration(getResources(), tbybDuration)));
        binding.phoneUsage.setText(String.format("%s", phoneUsage));
        binding.phoneCalls.setText(String.format("%s", phoneCalls));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Reverses showProgressBar: the footer comes back and the bar is removed from layout with
        // GONE.
        binding.footer.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void openContactAgent(String regionCode) {
        if (isAdded()) {
            ContactAgentActivity.startForResult(this, REQUEST_CONTACT_AGENT, regionCode);
        }
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // INVISIBLE keeps the footer's space, so the layout does not jump while the bar shows.
        binding.footer.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void openStandByScreen() {
        if (isAdded()) {
            // The activity reference is taken first, so the same activity is finished right after
            // StandByActivity starts and this screen leaves the back stack.
            Activity activity = requireActivity();
            StandByActivity.start(activity);
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the contact-agent request closes the host activity. Cancelled
        // results and other request codes leave the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CONTACT_AGENT && isAdded()) {
            requireActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DortaNiaBinding.inflate(inflater, container, false);

        // The contactAgent button runs continueToFinish, and the tryAgain text runs
        // requestBetterDiscount.
        binding.contactAgent.setOnClickListener(this::onContinueClicked);
        binding.tryAgain.setOnClickListener(this::onBetterDiscountClicked);

        binding.headerSubtitle.setText(getString(R.string.dortania_tbybCompleted, getString(R.string.app_name_short)));
        // Placeholders that stay until the presenter's first showSummary call replaces them.
        binding.tripsCompleted.setText("...");
        binding.description.setText(getString(R.string.dortania_description, "..."));

        String requestMoreDiscount = getString(R.string.dortania_wantBetterDiscount);
        String tryAgain = getString(R.string.dortania_tryAgain);
        // Builds two lines and underlines from the end of the first line to the end of the text,
        // so the span covers the newline and the whole second line. For example, a 20-character
        // first line puts the span from 20 to the total length.
        SpannableString spannable = new SpannableString(String.format("%s\n%s", requestMoreDiscount, tryAgain));
        spannable.setSpan(new UnderlineSpan(), requestMoreDiscount.length(), spannable.length(), 0);
        binding.tryAgain.setText(spannable);

        binding.returnToApp.setText(getString(R.string.dortania_return, getString(R.string.app_name_short)));
        binding.returnToApp.setOnClickListener(this::onLogoutClicked);

        // The presenter checks the same flag in continueToFinish, so the label matches whether the
        // button leads to the status check or to the contact-agent screen.
        if (DateFormats.statusFlowEnabled) {
            binding.contactAgent.setText(R.string.dortania_continue);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the old view hierarchy while the fragment instance
        // lives on.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe hides progress and fetches the first page only while no summary has been shown.
        presenter.subscribe();
    }

    private void onContinueClicked(View view) {
        presenter.continueToFinish();
    }

    private void onBetterDiscountClicked(View view) {
        presenter.requestBetterDiscount();
    }

    private void onLogoutClicked(View view) {
        // Shown through the child fragment manager under a fixed tag.
        LogoutDialogFragment.newInstance().show(getChildFragmentManager(), "LogoutDialog");
    }
}
