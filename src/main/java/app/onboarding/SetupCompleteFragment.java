/*
 * Last onboarding page: its continue button swaps itself for a progress bar and asks the parent
 * WelcomeFragment to advance, which on this last page starts the account load. WelcomeFragment
 * calls showContent when that load ends without leaving onboarding, and the button comes back.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.Analytics;
import databinding.FragmentSetupCompleteBinding;

public class SetupCompleteFragment extends Fragment {

    /**
     * Both views are kept from onCreateView so showContent can reach them; showContent relies on
     * onCreateView having set them.
     */
    private Button continueButton;
    private ProgressBar progressBar;

    private void onContinueClick(View view) {
        // The hidden button cannot be tapped again, so a second account load cannot start from
        // here until showContent puts it back.
        continueButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Without a WelcomeFragment parent the progress bar stays shown and nothing advances.
        if (getParentFragment() instanceof WelcomeFragment) {
            ((WelcomeFragment) getParentFragment()).onNextPressed();
        }
    }

    /** The account load ended without leaving onboarding: continue can be tapped again. */
    public void showContent() {
        continueButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSetupCompleteBinding binding = FragmentSetupCompleteBinding.inflate(inflater, container, false);
        continueButton = binding.continueButton;
        progressBar = binding.progressBar;

        // Init Views
        binding.continueButton.setOnClickListener(this::onContinueClick);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, so returning to this page counts again.
        Analytics.logScreenView(getClass().getSimpleName(), "Setup Complete");
    }

    public static SetupCompleteFragment newInstance() {
        return new SetupCompleteFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
