/*
 * Collects a six-character verification code through one hidden EditText whose text is mirrored
 * into six visible boxes. Focusing any box, or clicking the hidden field, moves focus and the
 * keyboard back to the hidden field; when its text reaches six characters the code goes to the
 * presenter. While a request runs the hidden field is disabled and focus is parked on a holder
 * field, and hideLoading restores both. On success the activity finishes with RESULT_OK;
 * showCodeSentTo fills the sent-to message and relabels the button for resending by SMS.
 */
package app.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.databinding.LoginCodeBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public class CodeEntryFragment extends BaseFragment<CodePresenter>
        implements CodeView, View.OnFocusChangeListener, TextWatcher {

    /**
     * Marks the six boxes so onFocusChange can tell them apart from other views.
     */
    public static final String EDIT_TEXT_TAG = "code_edit_text";

    /**
     * Order matters: box i shows character i of the hidden input, so the array runs from
     * codeInput1 to codeInput6.
     */
    private EditText[] codeBoxes;
    /**
     * The hidden input that holds the real code; the boxes only display it.
     */
    private EditText codeField;
    /**
     * Bound to loadingFocusHolder, and receives focus only while a request is in progress.
     */
    private EditText emailField;
    private TextView emailText;

    private LoginCodeBinding binding;

    private void onResendClick(View view) {
        presenter.resendCode();
        showKeyboardFor(codeField);
    }

    /**
     * The bold and accent spans start at sdkEnv.length(), so the prefix stays plain while the
     * space and appended text are styled; with a five-character prefix both spans cover index 5 to
     * the end.
     */
    private SpannableStringBuilder buildEmailHint(String sdkEnv) {
        final SpannableStringBuilder str = new SpannableStringBuilder();

        str.append(sdkEnv);
        str.append(' ');
        str.append(getString(R.string.createAccountCode_sendToEmail));
        str.setSpan(new StyleSpan(Typeface.BOLD), sdkEnv.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)), sdkEnv.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Two lines: sentTo in bold, then the number, a space and the change text, where only the
     * change text gets bold and accent. With a ten-character sentTo and a twelve-character number,
     * the first span is 0 to 10, the newline sits at 10, the number at 11 to 23, the space at 23,
     * so pos is 24.
     */
    private SpannableStringBuilder buildSentToMessage(String sentTo, @Nullable String phoneNumber) {
        final SpannableStringBuilder str = new SpannableStringBuilder();

        str.append(sentTo);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, sentTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.append("\n");
        str.append(phoneNumber);
        str.append(' ');
        final int pos = str.length();
        str.append(getString(R.string.createAccountCode_textMessageSentToChange));
        str.setSpan(new StyleSpan(Typeface.BOLD), pos, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)), pos, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    private void focusField(@Nullable EditText view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The cursor goes to the end so the next typed character is appended after the existing
        // ones.
        view.setSelection(view.getText().length());
        view.requestFocus();
    }

    private void attachListeners() {
        // The watcher on the hidden field drives both the box mirroring and the automatic submit.
        codeField.addTextChangedListener(this);
        codeField.setOnClickListener((v) -> onCodeFieldClick(v));
        for (EditText view : codeBoxes) {
            view.setOnFocusChangeListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void clearCode() {
        // The empty text goes through onTextChanged with length 0, so every index is greater than
        // -1 and all six boxes are cleared.
        codeField.setText("");
    }

    /**
     * Does nothing for a null view, a detached fragment or a missing input service.
     */
    private void showKeyboardFor(@Nullable EditText view) {
        if (view == null) return;
        final Activity activity = getActivity();
        if (activity != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Undoes the disable from showProgressBar once the request finishes.
        codeField.setEnabled(true);
        // Focus returns to the hidden field so typing resumes where it stopped.
        focusField(codeField);
    }

    @Override
    public void onVerified() {
        // Does nothing when detached; otherwise the activity ends with RESULT_OK and an empty
        // Intent.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // While disabled the hidden field accepts no input, so no text change or second submit can
        // happen until hideLoading enables it again.
        codeField.setEnabled(false);
        focusField(emailField);
        showKeyboardFor(emailField);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginCodeBinding.inflate(inflater, container, false);
        // All six boxes get the same tag so a single focus listener can serve them.
        binding.codeInput1.setTag(EDIT_TEXT_TAG);
        binding.codeInput2.setTag(EDIT_TEXT_TAG);
        binding.codeInput3.setTag(EDIT_TEXT_TAG);
        binding.codeInput4.setTag(EDIT_TEXT_TAG);
        binding.codeInput5.setTag(EDIT_TEXT_TAG);
        binding.codeInput6.setTag(EDIT_TEXT_TAG);
        codeBoxes = new EditText[]{binding.codeInput1, binding.codeInput2, binding.codeInput3, binding.codeInput4, binding.codeInput5, binding.codeInput6};
        codeField = binding.hiddenInput;
        emailField = binding.loadingFocusHolder;
        emailText = binding.additionalActionText;
        binding.button.setOnClickListener((v) -> onResendClick(v));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only tagged views that gain focus are redirected; losing focus and untagged views are
        // ignored.
        if (EDIT_TEXT_TAG.equals(v.getTag())) {
            if (hasFocus) {
                focusField(codeField);
                showKeyboardFor(codeField);
            }
        }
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

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final int length = s.length();
        // Mirror the hidden input into the visible boxes: set the newest character, clear the ones after it
        for (int i = 0; i < codeBoxes.length; i++) {
            final TextView field = codeBoxes[i];
            // For length 3, box 2 gets s.charAt(2) and boxes 3 to 5 are cleared, while boxes 0 and
            // 1 keep the characters set on earlier changes; deleting from 4 to 3 clears box 3 and
            // rewrites box 2.
            if (i == length - 1) {
                field.setText(String.valueOf(s.charAt(length - 1)));
            } else if (i > length - 1) {
                field.setText("");
            }
        }

        // Only an exact length of six submits, and it sends the full hidden text, not the boxes.
        if (length == 6) {
            presenter.submitCode(codeField.getText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // additionalActionText starts hidden here, though showCodeSentTo still sets its text.
        binding.changeDescriptionText.setVisibility(View.VISIBLE);
        emailText.setVisibility(View.GONE);
        focusField(codeField);
        showKeyboardFor(codeField);
        // Listeners are attached after the initial focus, so that first focus does not run through
        // onFocusChange.
        attachListeners();
    }

    @Override
    public void showCodeSentTo(@Nullable String phoneNumber) {
        final Activity activity = getActivity();
        // Skipped when detached; tapping the sent-to text ends the captured activity.
        if (activity != null) {
            final TypefacedTextView view = binding.sendToText;
            view.setText(buildSentToMessage(getString(R.string.createAccountCode_textMessageSentTo), phoneNumber));
            view.setOnClickListener((v) -> onCloseClick(activity, v));
            emailText.setText(buildEmailHint(getString(R.string.createAccountCode_sendToEmailNoText)));
            binding.button.setText(R.string.createAccountCode_resendSms);
        }
    }

    private void onCodeFieldClick(View view) {
        focusField(codeField);
    }

    private static void onCloseClick(Activity activity, View view) {
        activity.finish();
    }

    public static CodeEntryFragment newInstance() {
        return new CodeEntryFragment();
    }
}
