/*
 * Trip screen: on resume it calls presenter.onStart and on pause presenter.onFinish, so the
 * presenter follows tracking only while the screen is shown. showInTrip and showPaused update the
 * state texts, and showIdle leaves for the home screen. The button calls presenter.endTrip.
 */
package intrip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.AppPreferences;
import app.common.Navigation;
import app.databinding.InTripBinding;
import app.graphql.BaseFragment;

import com.obromex.pembridge.uat.R;

/**
 * Shows the running trip (moving or paused) with a button that ends it. Once no trip runs, the
 * screen hands over to the home screen, which it replaced.
 */
public class InTripFragment extends BaseFragment<InTripActions> implements InTripView {
    private InTripBinding binding;

    public static InTripFragment newInstance() {
        return new InTripFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InTripBinding.inflate(inflater, container, false);
        binding.button.setText(R.string.inTrip_endTrip);
        binding.button.setOnClickListener(v -> presenter.endTrip());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later calls to showInTrip or showPaused would dereference null, so they must come
        // between onCreateView and this point.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onFinish();
    }

    @Override
    public void showInTrip() {
        binding.tvTripState.setText(R.string.inTrip_inTrip);
        binding.tvTripStateDescription.setText(R.string.inTrip_inTripDescription);
    }

    @Override
    public void showPaused() {
        binding.tvTripState.setText(R.string.inTrip_paused);
        binding.tvTripStateDescription.setText(R.string.inTrip_pausedDescription);
    }

    @Override
    public void showIdle() {
        // The guard skips the call when the fragment is detached or its activity is already
        // finishing, so the next screen is opened at most once.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Navigation.openAppropriateScreen(getActivity(), AppPreferences.getVehicleId());
        // The trip screen is finished after the next screen is opened, so Back does not lead back
        // to it.
        getActivity().finish();
    }
}
