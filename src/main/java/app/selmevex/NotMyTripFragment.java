/*
 * Shows the reasons a user can give for disowning a trip, in a spinner whose position 0 is a
 * placeholder row, and forwards choices and submit taps to the presenter. The presenter is
 * subscribed in onResume and unsubscribed in onPause. It answers through showReasons, which
 * rebuilds the adapter and, when a reason is already recorded, switches the screen to a marked
 * state with an undecline button. The submit button's text doubles as the mode flag. A chain of
 * tutorial dialogs runs through onTutorialDismissed, where each dismissed tag opens the next step.
 */
package app.selmevex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obromex.drivewise.content.DeclineTripReason;
import com.obromex.drivewise.customviews.CustomSpinner;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.AppPreferences;
import app.databinding.FragmentNotMyTripBinding;
import app.graphql.BaseFragment;
import tutorialdialog.TutorialDialogFragment;
import tutorialdialog.TutorialShape;

import java.util.List;

public class NotMyTripFragment extends BaseFragment<NotMyTripActions> implements NotMyTripView, TutorialDialogFragment.TutorialListener {
    private Button submitButton;
    private CustomSpinner reasonSpinner;
    private TextView reasonLabel;
    private TextView markedLabel;

    /**
     * Runs after every label tap but attaches the listener only once. Selections made before the
     * first tap, including any setSelection from showReasons, never reach the presenter.
     */
    private void setupSpinnerListener() {
        if (reasonSpinner.getOnItemSelectedListener() == null) {
            reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Position 0 is the placeholder item
                    if (position > 0) {
                        // selectReason receives the raw spinner position and subtracts one itself,
                        // so position 2 picks the second reason.
                        presenter.selectReason(position);
                        // An empty label marks that a reason has been chosen; onSpinnerClosed
                        // reads this to keep the blue arrow.
                        reasonLabel.setText("");
                        reasonLabel.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_bottom_blue), null
                        );
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        }
    }

    private void onSubmitClicked(View view) {
        // Compares the visible text with the submit string, ignoring case. If it matches, the
        // chosen reason is sent. Any other text, such as the undecline text set in showReasons,
        // sends an undecline with no reason.
        if (submitButton.getText().toString().equalsIgnoreCase(getString(R.string.addPlacesDialog_submit))) {
            presenter.submitSelectedReason();
        } else {
            presenter.declineWithoutReason();
        }
    }

    private void onReasonLabelClicked(View view) {
        // The label acts as the spinner's trigger, and the spinner is opened before the listener
        // is attached.
        reasonSpinner.performClick();
        setupSpinnerListener();
    }

    private void showSpinnerTutorial(ListView listView) {
        reasonSpinner.performClick();
        TutorialDialogFragment.createForView(listView, TutorialShape.RECTANGLE, 0, null, "not_my_trip_3_2", TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT)
                .show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showLabelTutorial() {
        TutorialDialogFragment.createForView(reasonLabel, TutorialShape.RECTANGLE, 8, R.string.tutorial_notMyTrip3, "not_my_trip_3", TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT)
                .show(getChildFragmentManager(), "TutorialDialog");
    }

    @Override
    public void showReasons(final List<DeclineTripReason> reasons, String selectedReasonId) {
        final Context context = getContext();
        if (context != null) {
            // Real reasons render with the black-arrow layout and radio-button dropdown rows. The
            // wrapper adds the pale-blue placeholder at position 0, and because the three-argument
            // constructor is used, the placeholder's dropdown row is an empty View.
            ArrayAdapter<DeclineTripReason> adapter = new ArrayAdapter<>(context, R.layout.spinner_textview_black_arrow, reasons);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_radio_button);
            PlaceholderSpinnerAdapter placeholderAdapter = new PlaceholderSpinnerAdapter(adapter, R.layout.spinner_textview_pale_blue_arrow, context);
            reasonSpinner.setAdapter(placeholderAdapter);

            // The arrow on reasonLabel tracks the popup. It points up while the popup is open. On
            // close it switches to the plain bottom arrow only while no reason is chosen (the
            // label text is still present); after a choice, the blue arrow set on selection stays.
            reasonSpinner.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
                @Override
                public void onSpinnerOpened() {
                    reasonLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_arrow_top_blue), null);
                }

                @Override
                public void onSpinnerClosed() {
                    if (!reasonLabel.getText().toString().isEmpty()) {
                        reasonLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_arrow_bottom), null);
                    }
                }
            });

            // A non-null id means the trip already carries a recorded reason, so the screen is
            // shown in its marked state.
            if (selectedReasonId != null) {
                for (int i = 0; i < reasons.size(); i++) {
                    if (reasons.get(i).getId().equalsIgnoreCase(selectedReasonId)) {
                        // Adds one for the placeholder, so a match at reasons index 1 selects
                        // spinner position 2. Ids compare case-insensitively. If none matches, the
                        // spinner stays at position 0 but the marked state below is still applied.
                        reasonSpinner.setSelection(i + 1);
                        reasonLabel.setText("");
                        reasonLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_arrow_bottom_blue), null);
                        break;
                    }
                }
                // A disabled label no longer opens the spinner. The undecline button text set
                // below makes onSubmitClicked call declineWithoutReason.
                reasonLabel.setEnabled(false);
                markedLabel.setText(R.string.notMyTrip_tripMarked);
                markedLabel.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_trip_not_mine_big), null, null, null);
                markedLabel.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.padding_small));
                submitButton.setText(R.string.notMyTrip_undecline);
            }

            // Starts the tutorial only when not_my_trip_3 is the stored next step. Clearing it
            // first keeps later showReasons calls, for example from onResume, from opening it
            // again. post delays creating the dialog until reasonLabel has been laid out.
            if (AppPreferences.isTutorialActive() && AppPreferences.getTutorialNext().equals("not_my_trip_3")) {
                AppPreferences.setTutorialNext("");
                reasonLabel.post(this::showLabelTutorial);
            }
        }
    }

    @Override
    public void onTutorialDismissed(String tag) {
        // The tutorial runs in the order not_my_trip_3, 3_2, 3_3, then 4.
        if ("not_my_trip_3".equals(tag)) {
            reasonSpinner.performClick();
            // Disabling the popup list keeps taps during the tutorial from selecting a reason. The
            // next dialog is created 500 ms after the popup opens.
            final ListView popupContainer = reasonSpinner.getPopup().getListView();
            popupContainer.setEnabled(false);
            popupContainer.postDelayed(() -> showSpinnerTutorial(popupContainer), 500);
        } else if ("not_my_trip_3_2".equals(tag)) {
            reasonSpinner.getPopup().dismiss();
            TutorialDialogFragment.createForView(submitButton, TutorialShape.RECTANGLE_ROUNDED, 0, null, "not_my_trip_3_3", TutorialDialogFragment.TutorialTextPosition.TOP)
                    .show(getChildFragmentManager(), "TutorialDialog");
        } else if ("not_my_trip_3_3".equals(tag)) {
            // Picks the first real reason (index 0). subscribe then re-renders with that reasonId,
            // so the screen switches to the marked state. If the reasons are not loaded yet, the
            // selection is ignored and subscribe starts loading them.
            presenter.selectReason(1);
            presenter.subscribe();
            TutorialDialogFragment.createForView(submitButton, TutorialShape.RECTANGLE_ROUNDED, 0, R.string.tutorial_notMyTrip4, "not_my_trip_4", TutorialDialogFragment.TutorialTextPosition.TOP)
                    .show(getChildFragmentManager(), "TutorialDialog");
        } else if ("not_my_trip_4".equals(tag)) {
            // The short variant clears its flag and ends at the dashboard. The full variant stores
            // score as the next step and continues in VehicleDetailsActivity.
            if (AppPreferences.isTutorialShowShortVer()) {
                AppPreferences.setTutorialShowShortVer(Boolean.FALSE);
                TutorialDialogFragment.openDashboard(requireActivity());
            } else {
                AppPreferences.setTutorialNext("score");
                VehicleDetailsActivity.start(requireContext(), "tutorial", "", false, 0);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view fields are assigned only here, so every other method in this class relies on
        // onCreateView having run.
        FragmentNotMyTripBinding binding = FragmentNotMyTripBinding.inflate(inflater, container, false);
        submitButton = binding.button;
        reasonSpinner = binding.spinner;
        reasonLabel = binding.tvChoose;
        markedLabel = binding.tvChooseText;

        submitButton.setOnClickListener(this::onSubmitClicked);
        reasonLabel.setOnClickListener(this::onReasonLabelClicked);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe loads the reasons on first use and re-renders the cached list afterwards, so
        // returning to the screen redraws the current choice.
        presenter.subscribe();
    }

    @Override
    public void onReasonSubmitted(DeclineTripReason reason) {
        // reason is null after an undecline, so only a decline is logged, using the reason's
        // getText2 value.
        if (reason != null) {
            Analytics.logEventWithParam("trip_not_mine", "reason", reason.getText2());
        }
        // Closes the screen by finishing the host activity; a detached fragment skips this.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static NotMyTripFragment newInstance() {
        return new NotMyTripFragment();
    }
}
