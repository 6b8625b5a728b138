package tosupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.drivewise.screens.tosview.TosViewActivity;
import com.obromex.pembridge.uat.R;

import app.common.Navigation;
import app.databinding.TosAcceptBinding;
import app.graphql.BaseFragment;

/**
 * Tells the driver the terms have changed, links to them and to the privacy policy, and takes the
 * acknowledgement.
 */
public class TosUpdatedFragment extends BaseFragment<TosUpdatedPresenter> {

    public static TosUpdatedFragment newInstance() {
        return new TosUpdatedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TosAcceptBinding binding = TosAcceptBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(v -> presenter.onAcceptClicked());
        binding.termsOfUseText.setOnClickListener(v -> TosViewActivity.launch(requireContext(), false));
        binding.privacyPolicyText.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyPolicy)))));
        return binding.getRoot();
    }

    /** Every pending set is accepted: on to the driver's first screen. */
    void openHome(String vehicleId) {
        Navigation.openAppropriateScreen(getContext(), vehicleId);
    }
}
