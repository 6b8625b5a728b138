/*
 * The contact-agent lead form. Every text field is wired to a presenter setter that receives the
 * text as the user types. Submit starts disabled until the presenter enables it and then calls
 * presenter.submit. The presenter is subscribed only while the fragment is resumed, and it answers
 * through the view methods to show loading, errors, the stored user id, or success, which closes
 * the activity with RESULT_OK.
 */
package contactagent;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.obromex.pembridge.uat.R;

import app.common.TextChangeWatcher;
import app.databinding.ContactAgentBinding;
import app.graphql.BaseFragment;

/**
 * The lead form: each field goes to the presenter as it is typed, Submit sends them.
 */
public class ContactAgentFragment extends BaseFragment<ContactAgentActions> implements ContactAgentView {
    /**
     * Exists only from onCreateView to onDestroyView. Only showContent guards against null.
     */
    private ContactAgentBinding binding;

    public static ContactAgentFragment newInstance() {
        return new ContactAgentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactAgentBinding.inflate(inflater, container, false);
        // Each change sends the field's current text to the matching presenter setter, so the
        // presenter always holds the latest value of every field.
        binding.etFirstName.addTextChangedListener(new TextChangeWatcher(text -> presenter.setFirstName(text)));
        binding.etLastName.addTextChangedListener(new TextChangeWatcher(text -> presenter.setLastName(text)));
        binding.etEmail.addTextChangedListener(new TextChangeWatcher(text -> presenter.setEmail(text)));
        binding.phoneLayout.phoneInput.addTextChangedListener(new TextChangeWatcher(text -> presenter.setPhoneNumber(text)));
        // The postal code field feeds setUserId. loadUser writes into this same field.
        binding.etPostalCode.addTextChangedListener(new TextChangeWatcher(text -> presenter.setUserId(text)));
        binding.btnSubmit.setOnClickListener(v -> presenter.submit());
        // Disabled from the start. Only the presenter's setSubmitEnabled turns the button on.
        binding.btnSubmit.setEnabled(false);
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
        // Subscribing only while resumed stops the presenter from calling back into a view that is
        // not visible.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps the button's space, so the progress bar takes its place without shifting
        // the layout.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        // The null check turns a call that arrives after onDestroyView into a no-op.
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.btnSubmit.setEnabled(enabled);
    }

    @Override
    public void finishWithSuccess() {
        // getActivity is null once the fragment is detached, and then nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            // The result is set before finish, so the activity that launched this form receives
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void showErrorMessage(int messageId) {
        // Hands the message id to BaseFragment's showError.
        showError(messageId);
    }

    @Override
    public void showErrorDialog(int messageId, int titleId) {
        // Skipped when the fragment is not added, because requireContext would throw.
        if (isAdded()) {
            // The OK button has a null listener, so it only dismisses the dialog.
            new AlertDialog.Builder(requireContext())
                    .setTitle(titleId)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.general_ok, null)
                    .show();
        }
    }

    @Override
    public void loadUser(String userId) {
        // Writes into the postal code field, which is the same field whose watcher calls
        // setUserId.
        binding.etPostalCode.setText(userId);
    }
}
