/*
 * Shows a dialog asking the user for written feedback and sends it by e-mail through a chooser
 * limited to mail apps. The send button stays disabled until the text field holds at least one
 * character. Sending marks the app as rated in RatePrompter, while cancelling resets the prompt
 * counters there. The user data passed in the arguments picks the subject line, and the feedback
 * text is kept across recreation in the saved state bundle.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FeedbackBinding;

import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Set only once the dialog is shown, so it is null before then, and the text watcher checks
     * for that.
     */
    private Button okButton;
    private int rating;
    /**
     * Empty unless the arguments supply a value; an empty value selects the generic subject line.
     */
    private String userData = "";
    private String feedback = "";

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE. The button exists only after the dialog is shown,
     * which is why this runs from the show listener and starts the button disabled.
     */
    private static final void setupOkButton(FeedbackDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        Button button = dialog.getButton(-1);
        fragment.okButton = button;
        button.setEnabled(false);
    }

    private final Intent createFeedbackChooser(Context context, Intent i, String title) {
        Intent chooserIntent;
        ArrayList<Intent> targetedIntents = new ArrayList<>();
        // Only offer the apps that can handle e-mail
        Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "test@example.com", null));
        // Each activity that answers a mailto SENDTO gets its own copy of the real intent, pinned
        // to its package.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(emailIntent, 0);
        for (ResolveInfo resInfo : resolveInfos) {
            Intent targeted = new Intent(i);
            targeted.setPackage(resInfo.activityInfo.packageName);
            targetedIntents.add(targeted);
        }
        if (!targetedIntents.isEmpty()) {
            // The first copy becomes the chooser's main target and the rest go in as extra initial
            // choices; with three mail apps, one is the target and two are extras.
            chooserIntent = Intent.createChooser(targetedIntents.remove(0), title);
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) targetedIntents.toArray(new Intent[0]));
        } else {
            // With no mail app found, the chooser is built over the original intent, so it lists
            // every app that accepts that intent.
            chooserIntent = Intent.createChooser(i, title);
        }
        return chooserIntent;
    }

    private final void sendFeedbackEmail() {
        // Uses SEND_MULTIPLE with a plain text type; the recipient, subject and body are added as
        // extras.
        Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        emailIntent.setType("text/plain");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@example.com"});
        // When user data is present, the subject embeds it through a format string; otherwise a
        // fixed subject is used.
        if (this.userData.length() > 0) {
            emailIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.rate_feedbackFrom, this.userData));
        } else {
            emailIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.rate_userFeedback));
        }
        emailIntent.putExtra("android.intent.extra.TEXT", this.feedback);
        Context contextRequireContext = requireContext();
        String string = getString(R.string.rate_sendFeedback);
        startActivity(createFeedbackChooser(contextRequireContext, emailIntent, string));
    }

    private static final void onSendClicked(FragmentActivity it, FeedbackDialogFragment fragment, EditText feedbackField, DialogInterface dialog, int which) {
        // Marks the app as rated before sending, so the rate prompt does not return even if the
        // mail is never sent.
        RatePrompter.companion.setRated(it, true);
        fragment.feedback = feedbackField.getText().toString();
        fragment.sendFeedbackEmail();
    }

    private static final void onCancelClicked(FragmentActivity it, DialogInterface dialog, int which) {
        // Cancel restarts the day count from now and zeroes the event count, so the prompt can
        // return once a threshold is reached again.
        RatePrompter.companion.resetCounters(it);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString("feedback", "");
            this.feedback = string;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0 from getInt and the empty default from getString, so a
            // fragment made without newInstance still has usable values.
            this.rating = arguments.getInt("rating");
            String string2 = arguments.getString("user_data", "");
            this.userData = string2;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        final FragmentActivity it = activity;
        if (it == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        // Inflated with no parent because the view is handed to the dialog builder.
        FeedbackBinding binding = FeedbackBinding.inflate(it.getLayoutInflater(), null, false);
        final EditText feedbackField = binding.feedback;
        feedbackField.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                if (FeedbackDialogFragment.this.okButton != null) {
                    Button button = FeedbackDialogFragment.this.okButton;
                    // Enables send as soon as the text is non-empty and disables it again when the
                    // text is cleared.
                    button.setEnabled(s.length() > 0);
                }
            }
        });
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(it);
        dialogBuilder.setTitle(R.string.rate_feedbackTitle).setView(binding.getRoot()).setPositiveButton(R.string.rate_sendFeedback, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                FeedbackDialogFragment.onSendClicked(it, FeedbackDialogFragment.this, feedbackField, dialogInterface, i);
            }
        }).setNegativeButton(R.string.rate_cancel, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                FeedbackDialogFragment.onCancelClicked(it, dialogInterface, i);
            }
        });
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public void onShow(DialogInterface dialogInterface) {
                FeedbackDialogFragment.setupOkButton(FeedbackDialogFragment.this, dialog, dialogInterface);
            }
        });
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        // Saves the feedback field, which is only updated when send is tapped.
        outState.putString("feedback", this.feedback);
        super.onSaveInstanceState(outState);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Passes the rating and user data through arguments, which survive recreation, rather than
         * through fields.
         */
        public final FeedbackDialogFragment newInstance(int rating, String userData) {
            FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
            Bundle args = new Bundle();
            args.putInt("rating", rating);
            args.putString("user_data", userData);
            feedbackDialogFragment.setArguments(args);
            return feedbackDialogFragment;
        }
    }
}
