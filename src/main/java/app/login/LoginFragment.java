/*
 * Shows the login form and forwards everything the user does to a LoginPresenter, while the
 * presenter drives the screen back through the LoginView methods. Each edit to the phone, code and
 * email fields and each tap on continue goes straight to the matching presenter call. The
 * presenter is subscribed while the fragment is resumed and unsubscribed on pause. Showing
 * progress swaps the continue button for a spinner, and the presenter's results open either the
 * code screen or the phone/email screen.
 */
package app.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.common.TextChangeWatcher;
import app.databinding.FragmentLoginBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.screens.code.LoginCodeActivity;
import com.obromex.drivewise.screens.signin.phone.LoginPhoneEmailActivity;

public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginView {
    private Button continueButton;
    private EditText phoneField;
    private ProgressBar progressBar;

    public LoginFragment() {
    }

    /**
     * Sets the flag on the view and, when it is a container, on every descendant depth first, so a
     * compound layout is enabled or disabled as a whole.
     */
    protected void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }

    @Override // app.graphql.ItemViewActions
    public void hideProgress() {
        // 8 is View.GONE and 0 is View.VISIBLE, so the button and the spinner are never shown
        // together.
        this.progressBar.setVisibility(8);
        this.continueButton.setVisibility(0);
    }

    @Override // app.graphql.ItemViewActions
    public void showProgress() {
        this.continueButton.setVisibility(8);
        this.progressBar.setVisibility(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment system adds the returned
        // root itself.
        FragmentLoginBinding binding = FragmentLoginBinding.inflate(inflater, container, false);
        this.phoneField = binding.phoneField;
        this.continueButton = binding.continueButton;
        this.progressBar = binding.progressBar;
        TextView codeView = binding.codeLayout.codeField;
        TextView emailView = binding.emailField;
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                onContinueClick(view);
            }
        });
        // Caps the code field at 10 characters; input past that is cut before the text changes, so
        // the watcher only sees the trimmed text.
        codeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        this.phoneField.addTextChangedListener(new TextChangeWatcher(it -> onPhoneTextChanged(it)));
        codeView.addTextChangedListener(new TextChangeWatcher(it -> onCodeTextChanged(it)));
        emailView.addTextChangedListener(new TextChangeWatcher(it -> onEmailTextChanged(it)));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so the presenter is only active while the fragment is
        // in the foreground.
        this.presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.subscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.phoneField.requestFocus();
    }

    private void onContinueClick(View it) {
        this.presenter.onContinueClicked();
    }

    private void onPhoneTextChanged(String it) {
        this.presenter.onPhoneChanged(it);
    }

    private void onCodeTextChanged(String it) {
        this.presenter.onCodeChanged(it);
    }

    private void onEmailTextChanged(String it) {
        this.presenter.onEmailChanged(it);
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void showLoginCode(String phone, String email) {
        // Skips the launch when the fragment is detached, since requireContext would throw then.
        if (isAdded()) {
            LoginCodeActivity.launch(requireContext(), phone, email);
        }
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        setEnabledRecursive(this.continueButton, enabled);
    }

    @Override
    public void showPhoneEmailLogin() {
        LoginPhoneEmailActivity.start(getActivity());
    }
}
