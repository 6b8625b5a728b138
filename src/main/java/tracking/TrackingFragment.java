/*
 * Screen for the trip-tracking switch, with the switch and the suspended message kept in step with
 * state pushed in through updateTrackingState. User toggles go to the presenter, then the tracker
 * setup worker is scheduled. The presenter subscribes on resume and unsubscribes on pause. When
 * the tutorial is active and its next step is the tracking switch, a dialog is shown over the
 * switch; dismissing it moves the tutorial on to trip details.
 */
package tracking;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.common.AppPreferences;
import app.databinding.TrackingSettingsBinding;
import app.graphql.BaseFragment;
import app.navigation.NavigationDrawerActivity;

import com.obromex.drivewise.customviews.SwitchWithText;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.tripdetails.TripDetailsActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.pembridge.uat.R;

import tutorialdialog.TutorialDialogFragment;
import tutorialdialog.TutorialShape;

public class TrackingFragment extends BaseFragment<TrackingView> implements TrackingPresenter, TutorialDialogFragment.TutorialListener {

    private SwitchWithText trackingSwitch;
    private TextView suspendedText;
    /**
     * Last suspended flag from updateTrackingState; hideLoading reads it so that finishing a load
     * does not re-enable a locked switch.
     */
    private boolean trackingSuspended;

    public static TrackingFragment newInstance() {
        return new TrackingFragment();
    }

    /**
     * Runs for each toggle once bindSwitchListener has attached it; the presenter records the new
     * value before the worker is scheduled.
     */
    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setTrackingEnabled(isChecked);
        SetupTrackerWorker.schedule(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TrackingSettingsBinding rootView = TrackingSettingsBinding.inflate(inflater, container, false);

        trackingSwitch = rootView.trackingSwitch;
        suspendedText = rootView.suspendedText;
        suspendedText.setOnClickListener(this::onSupportClicked);

        if (AppPreferences.isTutorialActive() && AppPreferences.getTutorialNext().equals("tracking_switch")) {
            // The step is cleared first so that recreating this view does not show the dialog a
            // second time.
            AppPreferences.setTutorialNext("");
            // Posted to the switch's queue so the dialog is built after view creation has
            // returned.
            rootView.trackingSwitch.post(() -> showTrackingTutorial(rootView));
        }

        return rootView.getRoot();
    }

    private void onSupportClicked(View ignored) {
        Intent webActivity = new Intent(getActivity(), WebActivity.class);
        webActivity.putExtra("type", "support");
        startActivity(webActivity);
    }

    private void showTrackingTutorial(TrackingSettingsBinding rootView) {
        AppPreferences.setTrialInProgress(true);
        TutorialDialogFragment dialogFragment = TutorialDialogFragment.createForView(rootView.trackingSwitch, TutorialShape.RECTANGLE, 4, R.string.tutorial_tripTrackingSwitch, "tracking_switch", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER);
        dialogFragment.show(getChildFragmentManager(), "TutorialDialog");
    }

    @Override
    public void onTutorialDismissed(String tutorialToken) {
        // Queues the trip step of the tutorial and opens trip details in tutorial mode.
        AppPreferences.setTutorialNext("trip");
        TripDetailsActivity.launch(requireContext(), "tutorial");
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    private SpannableStringBuilder buildSuspendedMessage(String template) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // The template's format specifier receives the company name, and one space separates the
        // sentence from the link text.
        sb.append(String.format(template, getString(R.string.company_name)));
        sb.append(' ');

        // start marks where the link text begins, so both spans cover only it; for example, a
        // 40-character sentence plus the space gives start 41, and a 12-character link gives spans
        // 41 to 53.
        int start = sb.length();
        String linkText = getString(R.string.trackingSettings_trackingSuspended_link_part_ios);
        sb.append(linkText);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended after the spans are set; the EXCLUSIVE_EXCLUSIVE flags keep this period out of
        // the bold accent styling.
        sb.append(".");

        return sb;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The switch stays locked while tracking is suspended.
        trackingSwitch.setEnabled(!trackingSuspended);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Disabled for the whole load so the switch cannot be toggled while a request runs.
        trackingSwitch.setEnabled(false);
    }

    @Override
    public void openParentScreen() {
        FragmentActivity activity = getActivity();
        // Only a NavigationDrawerActivity host has status banners to refresh; other hosts are left
        // as they are.
        if (activity instanceof NavigationDrawerActivity) {
            ((NavigationDrawerActivity) activity).refreshStatusBanners();
        }
    }

    @Override
    public void updateTrackingState(boolean isTripTrackingAvailable, boolean isTrackingSuspended) {
        trackingSuspended = isTrackingSuspended;
        // Checked only when tracking is available and not suspended; for example, available but
        // suspended shows unchecked and disabled.
        trackingSwitch.setChecked(isTripTrackingAvailable && !isTrackingSuspended);
        if (isTrackingSuspended) {
            trackingSwitch.setEnabled(false);
            suspendedText.setText(
                    buildSuspendedMessage(
                            getString(R.string.trackingSettings_trackingSuspended_ios)
                    )
            );
            suspendedText.setVisibility(View.VISIBLE);
        } else {
            trackingSwitch.setEnabled(true);
            suspendedText.setVisibility(View.GONE);
            // The change listener is first attached here, so no toggles reach the presenter before
            // an unsuspended state has arrived.
            bindSwitchListener();
        }
    }

    private void bindSwitchListener() {
        trackingSwitch.setOnStateChangeListener(this::onSwitchChanged);
    }
}
