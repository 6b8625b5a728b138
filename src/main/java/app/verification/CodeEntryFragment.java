/*
 * Screen where the user enters a six-digit verification code. All typing goes into one hidden
 * field; a text watcher copies each character into six display boxes and submits to the presenter
 * once exactly six are present. Touching a box only forwards focus back to the hidden field. The
 * fragment also requests one-time SMS user consent. A receiver launches the consent screen, and
 * the result handler pulls a six-digit run out of the message into the hidden field, which
 * triggers the same submission path. The presenter is subscribed only between onResume and
 * onPause, and the view methods it calls swap texts, progress state and screens.
 */
package app.verification;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.Logger;
import app.common.Navigation;
import app.databinding.LoginCodeBinding;
import app.graphql.BaseFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.tos.TosActivity;
import com.obromex.drivewise.screens.tosupdated.TosUpdatedActivity;
import com.obromex.pembridge.uat.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CodeEntryFragment
        extends BaseFragment<CodeEntryPresenter>
        implements CodeEntryView, View.OnFocusChangeListener, TextWatcher {

    private static final String LOG_TAG = "g";

    private LoginCodeBinding binding;

    /**
     * Display-only boxes filled in onCreateView; their count of six matches the submit length in
     * onTextChanged.
     */
    private EditText[] digitInputs;
    /**
     * Holds the real code; every path that changes the code, whether typing, SMS or clearCode,
     * goes through this field's text watcher.
     */
    private EditText codeInput;
    /**
     * Takes focus and the keyboard while codeInput is disabled during progress.
     */
    private EditText backupInput;
    private TextView returnToTextLink;

    private void onResendClicked(View view) {
        presenter.resendCode();
        showKeyboard(codeInput);
    }

    private void onReturnToTextClicked(View view) {
        presenter.returnToTextMessage();
        showKeyboard(codeInput);
    }

    public static CodeEntryFragment newInstance() {
        return new CodeEntryFragment();
    }

    /**
     * Example: boldText "Sent to" gets a bold span over 0..7, then a newline and subText plain.
     */
    private SpannableStringBuilder buildEmailSentMessage(String boldText, String subText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(boldText);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("\n");
        ssb.append(subText);
        return ssb;
    }

    /**
     * The accent color covers the whole text.
     */
    private SpannableStringBuilder buildReturnToTextMessage(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        ssb.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)),
                0,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return ssb;
    }

    /**
     * Only the appended part is styled: the span starts at text.length(), which is the space's
     * index. For text of length 8, bold and accent cover index 8 to the end, space included.
     */
    private SpannableStringBuilder buildSendToEmailMessage(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        ssb.append(' ');
        ssb.append(getString(R.string.createAccountCode_sendToEmail));
        ssb.setSpan(new StyleSpan(Typeface.BOLD), text.length(), ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)),
                text.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Same layout as the email message but ends with a trailing space.
     */
    private SpannableStringBuilder buildTextMessageSentMessage(String boldText, String subText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(boldText);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("\n");
        ssb.append(subText);
        ssb.append(' ');
        return ssb;
    }

    /**
     * Placing the caret at the end makes new input append after existing digits; a null input is
     * ignored.
     */
    private void focusAndSelect(EditText input) {
        if (input == null) return;
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.setSelection(input.getText().length());
        input.requestFocus();
    }

    /**
     * Runs from onViewCreated, after onCreateView has filled codeInput and digitInputs; earlier
     * calls would dereference null fields.
     */
    private void bindListeners() {
        codeInput.addTextChangedListener(this);
        codeInput.setOnClickListener(this::onCodeInputClicked);
        for (EditText digitInput : digitInputs) {
            digitInput.setOnFocusChangeListener(this);
        }
    }

    private void onCodeInputClicked(View view) {
        focusAndSelect(codeInput);
    }

    /**
     * Does nothing when the fragment is detached or the input service is missing.
     */
    private void showKeyboard(EditText input) {
        if (input == null) return;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Re-enabling must come before focusing so the field can take focus again.
        codeInput.setEnabled(true);
        focusAndSelect(codeInput);
    }

    @Override
    public void finishWithSuccess() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void openTermsOfService() {
        // The extra is read by the opened activity. NEW_TASK with CLEAR_TASK leaves the opened
        // screen as the only one in its task, so back cannot return here.
        Intent i = new Intent(getActivity(), TosActivity.class);
        i.putExtra("hide_back", true);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void openUpdatedTerms() {
        // Work is scheduled before leaving, because this fragment's task is cleared right after.
        SetupTrackerWorker.schedule(requireContext());
        Intent i = new Intent(getActivity(), TosUpdatedActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // The code cannot change during submission; focus moves to backupInput so the disabled
        // field does not keep it.
        codeInput.setEnabled(false);
        focusAndSelect(backupInput);
        showKeyboard(backupInput);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the consent launch in smsReceiver. The first run of six digits is
        // taken: "Code 1234567" yields "123456". Setting it fires onTextChanged, which submits. If
        // there is no match, nothing changes.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                Pattern pattern = Pattern.compile("\\d{6}");
                Matcher matcher = pattern.matcher(message);
                if (matcher.find()) {
                    codeInput.setText(matcher.group());
                }
            } else {
                Logger.logDebug(LOG_TAG, "SMS consent canceled");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        binding = LoginCodeBinding.inflate(inflater, container, false);
        // Order matters: index i shows the i-th character of the hidden input.
        digitInputs = new EditText[6];
        digitInputs[0] = binding.codeInput1;
        digitInputs[1] = binding.codeInput2;
        digitInputs[2] = binding.codeInput3;
        digitInputs[3] = binding.codeInput4;
        digitInputs[4] = binding.codeInput5;
        digitInputs[5] = binding.codeInput6;
        for (EditText digitInput : digitInputs) {
            // onFocusChange reacts only to views carrying this tag.
            digitInput.setTag("code_edit_text");
        }
        codeInput = binding.hiddenInput;
        backupInput = binding.loadingFocusHolder;
        returnToTextLink = binding.additionalActionText;
        binding.button.setOnClickListener(this::onResendClicked);
        returnToTextLink.setOnClickListener(this::onReturnToTextClicked);

        // Start listening for a one-time SMS that needs the user's consent
        SmsRetrieverClient client = SmsRetriever.getClient(requireContext());
        client.startSmsUserConsent(null);

        // Listen for broadcasted message
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver, and the receiver is not
        // exported. Each registration here is undone in onDestroyView, so the two must stay
        // paired.
        requireContext().registerReceiver(smsReceiver, filter,
                SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_NOT_EXPORTED);

        return binding.getRoot();
    }

    /**
     * Created with the fragment, so the same instance is registered and unregistered. Status codes
     * other than SUCCESS and TIMEOUT are ignored.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get consent intent
                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            // The user's decision arrives in onActivityResult under request code
                            // 2.
                            startActivityForResult(consentIntent, 2);
                        } catch (ActivityNotFoundException e) {
                            Logger.logException(LOG_TAG, e);
                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        // Time out occurred
                        Logger.logWarning(LOG_TAG, "smsRetrieverStatus: TIMEOUT");
                        break;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Must match the registration in onCreateView, or the receiver leaks or unregistering
        // throws.
        requireContext().unregisterReceiver(smsReceiver);

        // Released with the view; the show* methods read binding, so they rely on the view still
        // existing.
        binding = null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Object tag = view.getTag();
        if ("code_edit_text".equals(tag)) {
            // Forwarding focus keeps the boxes from ever being edited directly.
            if (hasFocus) {
                focusAndSelect(codeInput);
                showKeyboard(codeInput);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so presenter callbacks arrive only while the screen is
        // resumed.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Example: "12" (length 2) sets boxes 0 and 1 to '1' and '2' and clears boxes 2 to 5. Only
        // a length of exactly 6 submits; a seventh character fills no box and does not submit.
        int length = sequence.length();
        for (int i = 0; i < digitInputs.length; i++) {
            TextView view = digitInputs[i];
            if (i <= length - 1) {
                char digit = sequence.charAt(i);
                view.setText(String.valueOf(digit));
            } else if (i > length - 1) {
                view.setText("");
            }
        }
        if (length == 6) {
            presenter.submitCode(codeInput.getText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstances) {
        super.onViewCreated(view, savedInstances);
        focusAndSelect(codeInput);
        showKeyboard(codeInput);
        bindListeners();
    }

    @Override
    public void clearCode() {
        // Goes through onTextChanged with length 0, which also blanks every box.
        codeInput.setText("");
    }

    @Override
    public void showEmailSent(String subText) {
        // Skipped while detached, since getString needs an attached fragment.
        Activity activity = getActivity();
        if (activity != null) {
            TypefacedTextView sendToText = binding.sendToText;

            String suffix = getString(R.string.createAccountCode_emailSentTo);
            sendToText.setText(buildEmailSentMessage(suffix, subText));
            // Removes any finish-on-tap handler that showTextMessageSent installed.
            sendToText.setOnClickListener(null);

            String linkText = getString(R.string.createAccountCode_returnToTextMessage);
            returnToTextLink.setText(buildReturnToTextMessage(linkText));

            binding.button.setText(R.string.createAccountCode_resendEmail);
        }
    }

    @Override
    public void showTextMessageSent(String subText) {
        Activity activity = getActivity();
        if (activity != null) {
            TypefacedTextView sendToText = binding.sendToText;

            String suffix = getString(R.string.createAccountCode_textMessageSentTo);
            sendToText.setText(buildTextMessageSentMessage(suffix, subText));
            // Tapping the destination line closes the activity so the user can go back and change
            // it.
            sendToText.setOnClickListener((view) -> {
                activity.finish();
            });

            String linkText = getString(R.string.createAccountCode_sendToEmailNoText);
            returnToTextLink.setText(buildSendToEmailMessage(linkText));

            binding.button.setText(R.string.createAccountCode_resendSms);
        }
    }

    @Override
    public void setReturnToTextVisible(boolean visibleIfTrue) {
        // INVISIBLE keeps the link's layout space, so surrounding views do not shift.
        returnToTextLink.setVisibility(visibleIfTrue ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // Error handling, including which screen to open, is left entirely to Navigation.
        Navigation.openAppropriateScreen(getContext(), errorMessage);
    }
}
