/*
 * Shows the standby screen and forwards its taps to the presenter: the underlined call-us text
 * opens a support web page, the main button logs out, and in the partner flavor a broker button
 * opens a locator page. The presenter is subscribed in onResume and unsubscribed in onPause, and
 * calls back here to toggle the button, show progress or navigate away.
 */
package app.standby;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.StandbyBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.screens.signup.SingUpActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

public class StandbyFragment extends BaseFragment<StandbyPresenter> implements StandbyView {

    /**
     * Set in onCreateView and cleared in onDestroyView; the presenter callbacks below all read it.
     */
    private StandbyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StandbyBinding.inflate(inflater, container, false);
        binding.tvCallUs.setOnClickListener((v) -> onWebPageClick(v));
        binding.button.setOnClickListener((v) -> onLogoutClick(v));
        // The underline runs from 0 to the full length, so whatever text the layout gives tvCallUs
        // is underlined end to end.
        final SpannableString content = new SpannableString(binding.tvCallUs.getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvCallUs.setText(content);

        // The partner branch keeps the title's space by using INVISIBLE rather than GONE, shows
        // and wires the broker button, and relabels the main button for logging out; the other
        // branch fills the description with the company and short app names.
        if (DateFormats.isPartnerFlavor) {
            binding.tvStandBy.setVisibility(View.INVISIBLE);
            binding.tvStandByDescription.setText(getString(R.string.standby_description_pembridge));
            binding.findBrokerButton.setVisibility(View.VISIBLE);
            binding.findBrokerButton.setOnClickListener((v) -> onBrokerClick(v));
            binding.button.setText(R.string.account_logOut);
        } else {
            binding.tvStandByDescription.setText(getString(R.string.standby_description, getString(R.string.company_name), getString(R.string.app_name_short)));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void disableButton() {
        binding.button.setEnabled(false);
    }

    @Override
    public void enableButton() {
        binding.button.setEnabled(true);
    }

    @Override
    public void navigateToSignUp() {
        // onEmpty runs even when detached, but the sign-up screen starts only while the fragment
        // is added, since requireContext throws when it is not.
        onEmpty();
        if (isAdded()) {
            SingUpActivity.start(requireContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with subscribe in onResume, so outside the partner flavor the status check reruns
        // each time the screen returns to the foreground.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // showProgressBar hides the broker button in every flavor, but it comes back here only in the
        // partner flavor.
        if (DateFormats.isPartnerFlavor) {
            binding.findBrokerButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // Runs before every logout request and, outside the partner flavor, before each status
        // check.
        binding.findBrokerButton.setVisibility(View.GONE);
    }

    @Override
    public void showBrokerLocator() {
        // Skipped when the fragment is not added, because requireContext throws then; the key,
        // address and flag are handed to WebActivity as they stand.
        if (isAdded()) {
            WebActivity.startWithUrl(requireContext(),
                    "find_broker",
                    "https://www.insurer.example/et.cfm?eid=partnerLocator",
                    true);
        }
    }

    @Override
    public void showWebPage() {
        if (isAdded()) {
            WebActivity.startSupport(getActivity(), true);
        }
    }

    private void onWebPageClick(View view) {
        // The click handlers ignore their View and only forward to the presenter, which answers
        // through the StandbyView methods above.
        presenter.openWebPage();
    }

    private void onLogoutClick(View view) {
        presenter.logout();
    }

    private void onBrokerClick(View view) {
        presenter.openBrokerLocator();
    }

    public static StandbyFragment newInstance() {
        return new StandbyFragment();
    }

}
