/*
 * Binds the trial sign-up layout and turns its input into presenter calls. The presenter answers
 * through the SignupView methods: enabling Continue, showing progress, opening the terms or the
 * home screen, and showing errors. The presenter is subscribed only while the fragment is resumed.
 */
package signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.obromex.drivewise.screens.tos.TosActivity;
import com.obromex.pembridge.uat.R;

import app.common.Navigation;
import app.common.TextChangeWatcher;
import app.databinding.TbybSignupBinding;
import app.graphql.BaseFragment;

/**
 * Trial sign-up: the postal code and the trial terms box feed the presenter, Continue starts the
 * trial.
 */
public class SignupFragment extends BaseFragment<SignupPresenter> implements SignupView {
    /**
     * Valid only between onCreateView and onDestroyView. It is cleared there so the destroyed view
     * hierarchy is not kept, and view methods called after that point would find it null.
     */
    private TbybSignupBinding binding;

    public static SignupFragment newInstance() {
        return new SignupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TbybSignupBinding.inflate(inflater, container, false);
        // The postal code field reports each change through the presenter's onNameTextChanged.
        binding.postalCodeInput.addTextChangedListener(new TextChangeWatcher(text -> presenter.onNameTextChanged(text)));
        binding.acceptCheckBox.setOnCheckedChangeListener((v, checked) -> presenter.onTosCheckedChanged(checked));
        binding.button.setOnClickListener(v -> presenter.onContinueClicked());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter works only while the screen is in
        // the foreground and starts again on every resume.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void showLoading() {
        showProgressBar();
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void openTosScreen() {
        // As after a sign-in: the terms screen starts a new task, so Back cannot return here.
        Intent i = new Intent(getActivity(), TosActivity.class);
        i.putExtra("hide_back", true);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * Despite its name, this navigates: it opens the screen chosen for the vehicle id. isAdded
     * guards requireContext, which throws once the fragment is detached.
     */
    @Override
    public void showError(String vehicleId) {
        if (isAdded()) {
            Navigation.openAppropriateScreen(requireContext(), vehicleId);
        }
    }

    @Override
    public void showErrorMessage(int messageId) {
        // Hands the message to the inherited showError(int) overload, not to showError(String)
        // above.
        showError(messageId);
    }

    @Override
    public void showErrorDialog(int messageId, int titleId) {
        if (isAdded()) {
            // The OK button has a null listener, so pressing it only closes the dialog.
            new AlertDialog.Builder(requireContext())
                    .setTitle(titleId)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.general_ok, null)
                    .show();
        }
    }
}
