/*
 * Shows a star rating dialog and routes the answer. A rating of four stars or more opens the app's
 * store listing and marks the app rated; anything lower hands the rating to the feedback dialog
 * through RatePrompter. Choosing later restarts the prompt counters. The chosen rating is kept in
 * a field that is saved and restored across recreation, and a screen view is logged each time the
 * fragment resumes.
 */
package app.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.common.Analytics;
import app.databinding.FragmentRateBinding;

import com.obromex.pembridge.uat.R;

public final class RatingDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Holds only ratings the user set by touch. It starts at 0 and is restored in onCreate before
     * the dialog is built.
     */
    private float rating;

    private static final void updateRating(RatingDialogFragment fragment, RatingBar ratingBar, float rating, boolean fromUser) {
        // Only user changes are stored; changes made in code are ignored.
        if (fromUser) {
            fragment.rating = rating;
        }
    }

    private static final void onRateClicked(RatingDialogFragment fragment, FragmentActivity it, DialogInterface dialog, int which) {
        // The split is at 4.0: a 4 or 5 star rating goes to the store, while 3.5 goes to feedback
        // as 3 because the cast truncates.
        if (fragment.rating >= 4.0f) {
            fragment.openStoreListing();
            RatePrompter.companion.setRated(it, true);
        } else {
            // Rated is not set on this path; the feedback dialog sets it when the user sends.
            RatePrompter.companion.showFeedbackDialog(it, (int) fragment.rating);
        }
    }

    private static final void onLaterClicked(FragmentActivity it, DialogInterface dialog, int which) {
        RatePrompter.companion.resetCounters(it);
    }

    private final void openStoreListing() {
        Context context = getContext();
        // Tries the market scheme first, which opens the store app if one is installed.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // no history, new document, multiple task
        goToMarket.addFlags(1208483840);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Context fallbackContext = getContext();
            String url = "http://play.google.com/store/apps/details?id=" + fallbackContext.getPackageName();
            Uri browserUri = Uri.parse(url);
            Intent goToBrowser = new Intent("android.intent.action.VIEW", browserUri);
            startActivity(goToBrowser);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.rating = savedInstanceState.getFloat("rating");
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialogCreate;
        FragmentActivity activity = getActivity();
        final FragmentActivity it = activity;
        if (it != null) {
            FragmentRateBinding binding = FragmentRateBinding.inflate(it.getLayoutInflater(), null, false);
            RatingBar ratingBar = binding.ratingBar;
            // The saved value is set before the listener is attached, so this call does not reach
            // updateRating.
            ratingBar.setRating(this.rating);
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override // android.widget.RatingBar.OnRatingBarChangeListener
                public void onRatingChanged(RatingBar ratingBar2, float f, boolean z) {
                    RatingDialogFragment.updateRating(RatingDialogFragment.this, ratingBar2, f, z);
                }
            });
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(it);
            dialogBuilder.setTitle(R.string.rate_title).setView(binding.getRoot()).setPositiveButton(R.string.rate_rate, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialogInterface, int i) {
                    RatingDialogFragment.onRateClicked(RatingDialogFragment.this, it, dialogInterface, i);
                }
            }).setNegativeButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialogInterface, int i) {
                    RatingDialogFragment.onLaterClicked(it, dialogInterface, i);
                }
            });
            alertDialogCreate = dialogBuilder.create();
        } else {
            alertDialogCreate = null;
        }
        // Reached only when there was no activity, since the builder's create returns a dialog
        // otherwise.
        if (alertDialogCreate == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        return alertDialogCreate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog logs another view.
        Analytics.logScreenView(RatingDialogFragment.class.getSimpleName(), "Rate Dialog");
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that a rating picked before rotation is restored by onCreate.
        outState.putFloat("rating", this.rating);
        super.onSaveInstanceState(outState);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * No arguments are set, so the dialog starts with no rating.
         */
        public final RatingDialogFragment newInstance() {
            return new RatingDialogFragment();
        }
    }
}
