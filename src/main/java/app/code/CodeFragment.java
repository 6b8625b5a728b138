/*
 * Fragment for entering a code in one of two mutually exclusive inputs, which reports every edit
 * and submit to its presenter and obeys the presenter through the CodeView methods. onCreateView
 * binds the views from the inflated layout and attaches one watcher that reports both inputs' text
 * on each change. onViewCreated runs afterwards and adds the watchers that disable one input while
 * the other holds text. openLoginCode launches the login code screen for a result under request
 * code 5, and a successful return clears whichever input was used. showProgressBar swaps the
 * submit button for the spinner, and showContent swaps them back.
 */
package app.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.drivewise.screens.code.LoginCodeActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.pembridge.uat.R;

import app.common.FormattingTextWatcher;
import app.databinding.LoginPhoneEmailBinding;
import app.graphql.BaseFragment;

public class CodeFragment extends BaseFragment<CodePresenter> implements CodeView {

    /**
     * These view references are set in onCreateView, so every method that touches them must run
     * after it.
     */
    private Button submitButton;
    private EditText firstInput;
    private EditText secondInput;
    private ProgressBar progressBar;


    public static CodeFragment newInstance() {
        return new CodeFragment();
    }

    @Override
    public void setFirstInputEnabled(boolean b) {
        firstInput.setEnabled(b);
    }

    @Override
    public void setSecondInputEnabled(boolean b) {
        secondInput.setEnabled(b);
    }

    @Override
    public void setSubmitEnabled(boolean b) {
        submitButton.setEnabled(b);
    }

    @Override
    public void openLoginCode(String first, String second) {
        // Skips the launch when the fragment is not attached to an activity. Request code 5 must
        // match the check in onActivityResult, or the inputs are never cleared.
        if (isAdded())
            LoginCodeActivity.launchForResult(this, 5, first, second);
    }

    @Override
    public void openWebPage() {
        WebActivity.startSupport(getActivity(), true);
    }

    private void onPrivacyPolicyClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL comes from a string resource, and ACTION_VIEW lets the system choose the app
        // that opens it.
        intent.setData(Uri.parse(getString(R.string.privacyPolicy)));
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Safe to reference the inputs here because onCreateView has already assigned them.
        addInputWatchers();
    }

    @Override
    public void showProgressBar() {
        // INVISIBLE rather than GONE keeps the button's space in the layout while the spinner
        // shows.
        submitButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        progressBar.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Returning from the login code screen: clear the used input and focus the other one
            if (requestCode == 5) {
                // The first input is checked first, so if both hold text only the first is
                // cleared. Clearing fires the watchers: the other input is enabled again and the
                // presenter receives the new pair of values.
                if (firstInput.getText().length() > 0) {
                    firstInput.setText("");
                    secondInput.requestFocus();
                } else if (secondInput.getText().length() > 0) {
                    secondInput.setText("");
                    firstInput.requestFocus();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        LoginPhoneEmailBinding binding = LoginPhoneEmailBinding.inflate(inflater, container, false);

        TypefacedTextView loginHelpText = binding.loginHelpText;
        submitButton = binding.nextButton;
        firstInput = binding.phoneLayout.phoneInput;
        secondInput = binding.emailInput;
        progressBar = binding.progressBar;

        TextWatcher onChangeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both inputs share this one watcher, which reads both fields, so the presenter
                // always gets the current pair whichever input changed.
                presenter.onCodeChanged(firstInput.getText().toString(), secondInput.getText().toString());
            }
        };

        // Stays disabled until the presenter calls setSubmitEnabled(true).
        submitButton.setEnabled(false);

        firstInput.addTextChangedListener(onChangeWatcher);
        secondInput.addTextChangedListener(onChangeWatcher);
        // Only the first input gets the formatting watcher, and it is registered after the change
        // watcher.
        firstInput.addTextChangedListener(new FormattingTextWatcher(firstInput));

        loginHelpText.setText(buildNeedHelpText(getString(R.string.enterCode_needHelp)));

        loginHelpText.setOnClickListener(this::onNeedHelpViewClicked);

        submitButton.setOnClickListener(this::onSubmitViewClicked);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.tos_accept_privacyPolicy));
        // Flags 0 and the full range make the whole privacy text bold and underlined, and the
        // whole view is the click target.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), 0);
        sb.setSpan(new UnderlineSpan(), 0, sb.length(), 0);

        TypefacedTextView privacyPolicyText = binding.privacyPolicyText;
        privacyPolicyText.setText(sb);

        privacyPolicyText.setOnClickListener(this::onPrivacyPolicyClicked);

        return binding.getRoot();
    }


    private void onNeedHelpViewClicked(View v) {
        presenter.onNeedHelpClicked();
    }

    private void onSubmitViewClicked(View v) {
        // Sends both raw texts and leaves the choice between them to the presenter.
        presenter.onSubmitCode(firstInput.getText().toString(), secondInput.getText().toString());
    }


    // Only one of the two inputs can be filled at a time: typing in one disables the other
    private void addInputWatchers() {
        firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke: the first character disables the second input, and
                // deleting the last character enables it again.
                if (s.length() > 0) {
                    secondInput.setEnabled(false);
                } else {
                    secondInput.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    firstInput.setEnabled(false);
                } else {
                    firstInput.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private SpannableStringBuilder buildNeedHelpText(String string) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Builds the given string, a space, then the upper-cased support label. For a 10-character
        // string the space sits at index 10 and styling starts at 11, so the spans cover only the
        // label.
        builder.append(string).append(' ').append(getString(R.string.connectingDevice_contactSupport).toUpperCase());
        // EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text inserted at their edges.
        builder.setSpan(new StyleSpan(Typeface.BOLD), string.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)), string.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan(), string.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

}
