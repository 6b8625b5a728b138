/*
 * Shows a success screen with fixed title and description texts and a single button. A press goes
 * to the presenter, which calls back closeScreen to finish the host activity. The presenter is
 * subscribed on each resume and unsubscribed on each pause, so it is only subscribed while the
 * screen is in the foreground.
 */
package app.accountsuccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.pembridge.uat.R;

import app.graphql.BaseFragment;

import app.databinding.SuccessDeviceBinding;

public class AccountSuccessFragment extends BaseFragment<AccountSuccessPresenter> implements AccountSuccessView {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the returned root to the container to the
        // fragment framework.
        SuccessDeviceBinding binding = SuccessDeviceBinding.inflate(inflater, container, false);
        binding.tvConnected.setText(R.string.accountChange_successTitle);
        binding.tvLocated.setText(R.string.accountChange_successDescription);
        binding.button.setOnClickListener(this::onDoneButtonClicked);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause goes to unsubscribe, while resume goes to subscribe.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls subscribe, which does nothing for this presenter.
        presenter.subscribe();
    }

    private void onDoneButtonClicked(View view) {
        presenter.onDoneClicked();
    }

    /**
     * Takes no arguments, so there is no Bundle of arguments to set or restore.
     */
    public static AccountSuccessFragment newInstance() {
        return new AccountSuccessFragment();
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }
}
