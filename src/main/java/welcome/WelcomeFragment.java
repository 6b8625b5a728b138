/*
 * Builds the logged-out welcome view and passes its three taps to the presenter, which calls back
 * into the open methods to start the next screen. The static DateFormats.altBranding flag picks
 * the layout. Both layouts supply the same three roles, so the wiring after the branch is shared.
 * Each listener reads the presenter field from BaseFragment only when clicked, so that field must
 * be set by the time a tap arrives.
 */
package welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.WelcomeBinding;
import app.databinding.WelcomeBrandedBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.screens.signin.phone.LoginPhoneEmailActivity;
import com.obromex.drivewise.screens.signup.SingUpActivity;
import com.obromex.drivewise.utils.DateFormats;

/**
 * Sign in, sign up, or try the app before buying (the trial sign-up).
 */
public class WelcomeFragment extends BaseFragment<WelcomePresenter> {

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Whichever branch runs fills these four locals, so the listeners below are attached once
        // for either layout.
        View signIn, signUp, tryFirst, root;
        if (DateFormats.altBranding) {
            // Passing false leaves attaching the root to the fragment manager; inflating must not
            // add it to container itself.
            WelcomeBrandedBinding binding = WelcomeBrandedBinding.inflate(inflater, container, false);
            signIn = binding.signInButton;
            signUp = binding.signUpButton;
            tryFirst = binding.tryButton;
            root = binding.getRoot();
        } else {
            WelcomeBinding binding = WelcomeBinding.inflate(inflater, container, false);
            signIn = binding.signInButton;
            signUp = binding.signUpButton;
            // The plain layout's try control is tryText, while the branded one uses tryButton.
            // Both are handled as plain Views, which is all a click listener needs.
            tryFirst = binding.tryText;
            root = binding.getRoot();
        }
        signIn.setOnClickListener(v -> presenter.signIn());
        signUp.setOnClickListener(v -> presenter.signUp());
        tryFirst.setOnClickListener(v -> presenter.tryFirst());
        return root;
    }

    void openSignIn() {
        LoginPhoneEmailActivity.start(requireContext());
    }

    void openSignUp() {
        SingUpActivity.start(requireContext());
    }

    /**
     * The fully qualified name is needed because a different SingUpActivity, the one used by
     * openSignUp, is already imported; this one is from the tbyb package.
     */
    void openTrial() {
        com.obromex.drivewise.screens.tbyb.signup.SingUpActivity.start(requireContext());
    }
}
