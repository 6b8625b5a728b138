/*
 * Builds the launch screen and lets the presenter drive startup through the SplashView methods.
 * One of two layouts is chosen by a flavour flag. start runs on each resume and unsubscribe runs
 * on each pause, so startup is checked again whenever the screen comes back. Each outcome either
 * shows an update dialog or leaves for login, terms, updated terms or home.
 */
package splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.common.Navigation;
import app.databinding.BrandedSplashBinding;
import app.databinding.LaunchAnimationBinding;
import app.graphql.BaseFragment;
import app.update.UpdateRequiredDialog;

import com.obromex.drivewise.screens.tos.TosActivity;
import com.obromex.drivewise.screens.tosupdated.TosUpdatedActivity;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;
import com.obromex.drivewise.utils.DateFormats;

/**
 * The launch screen under the system splash: logo, progress and the "no connection" line while
 * the presenter checks the connection, the version and the signed-in user.
 */
public class SplashFragment extends BaseFragment<SplashActions> implements SplashView {

    /**
     * Set by both layouts, so showConnectionStatus can always use it.
     */
    private View noConnectionText;
    /**
     * Set only by the animated layout; under altBranding it stays null, hence the null check in
     * showConnectionStatus.
     */
    private View progressBar;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (DateFormats.altBranding) {
            BrandedSplashBinding binding = BrandedSplashBinding.inflate(inflater, container, false);
            noConnectionText = binding.tvNoConnection;
            return binding.getRoot();
        }
        LaunchAnimationBinding binding = LaunchAnimationBinding.inflate(inflater, container, false);
        noConnectionText = binding.noConnectionText;
        progressBar = binding.progressBar;
        // the light fades in over the logo once
        binding.light.setAlpha(0f);
        binding.light.animate().alpha(1f).setDuration(600).start();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start, not subscribe, is called here, so each resume restarts the startup checks.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void showConnectionStatus(boolean connected) {
        // For example, connected=false shows the "no connection" text and makes the progress bar
        // INVISIBLE, which keeps its space; connected=true hides the text with GONE and shows the
        // bar.
        noConnectionText.setVisibility(connected ? View.GONE : View.VISIBLE);
        if (progressBar != null) {
            progressBar.setVisibility(connected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void showForceUpdate() {
        // No cancel listener is attached here, so unlike showUpdateAvailable, this fragment never
        // calls continueStartup from the dialog.
        UpdateRequiredDialog.newInstance(true).show(getParentFragmentManager(), "update");
    }

    @Override
    public void showUpdateAvailable() {
        UpdateRequiredDialog dialog = UpdateRequiredDialog.newInstance(false);
        // Turning down the optional update resumes startup at the user check.
        dialog.setCancelListener(d -> presenter.continueStartup());
        dialog.show(getParentFragmentManager(), "update");
    }

    @Override
    public void showLogin() {
        // getActivity is null once the fragment is detached. Finishing the activity takes the
        // splash off the back stack behind the welcome screen.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WelcomeActivity.start(activity);
            activity.finish();
        }
    }

    @Override
    public void showTerms() {
        Intent i = new Intent(getActivity(), TosActivity.class);
        // The same launch as the sign-up screen uses: hide_back is set and the task is cleared.
        i.putExtra("hide_back", true);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void showUpdatedTerms() {
        Intent i = new Intent(getActivity(), TosUpdatedActivity.class);
        // Clears the task like showTerms, but passes no hide_back extra.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void openHome(String vehicleId) {
        // An empty vehicle id is passed on unchanged when the driver has no primary vehicle.
        Navigation.openAppropriateScreen(requireContext(), vehicleId);
    }
}
