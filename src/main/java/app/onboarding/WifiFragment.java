/*
 * Middle onboarding page: its continue button only asks the parent WelcomeFragment to advance and
 * changes no Wi-Fi setting itself, and each resume logs a screen view.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.Analytics;
import app.databinding.FragmentWifiWelcomeBinding;

public class WifiFragment extends Fragment {

    private void onEnableWifiClick(View view) {
        // Taps do nothing when the fragment is hosted by anything other than WelcomeFragment.
        if (getParentFragment() instanceof WelcomeFragment) {
            ((WelcomeFragment) getParentFragment()).onNextPressed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWifiWelcomeBinding binding = FragmentWifiWelcomeBinding.inflate(inflater, container, false);
        // Init Views
        binding.btnContinue.setOnClickListener(this::onEnableWifiClick);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the page logs it again.
        Analytics.logScreenView(getClass().getSimpleName(), "Wi-Fi Enabled");
    }

    public static WifiFragment newInstance() {
        return new WifiFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
