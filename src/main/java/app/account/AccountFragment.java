/*
 * Displays the current user's name, email, phone and vehicles, and turns taps into presenter
 * calls. The presenter is subscribed in onResume and unsubscribed in onPause. Tapping a profile
 * field asks the presenter, which calls back one of the open*Editor methods to start
 * AccountChangeActivity with the current value. Tapping a vehicle's VIN or policy row copies that
 * value to the clipboard. The view binding exists only between onCreateView and onDestroyView, so
 * view callbacks need it set.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chart.LabelTriple;
import app.common.Formatter;
import app.common.Logger;
import app.databinding.FragmentAccountBinding;
import app.databinding.ItemAccountVehicleBinding;
import app.graphql.AccountQuery;
import app.graphql.BaseFragment;

import com.obromex.drivewise.screens.account.change.AccountChangeActivity;
import com.obromex.pembridge.uat.R;

import logout.LogoutDialogFragment;

import java.util.List;

public class AccountFragment extends BaseFragment<AccountActions> implements AccountView {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private FragmentAccountBinding binding;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public void showAccountDetails(LabelTriple values, List<AccountQuery.Vehicle> vehicles) {
        // LabelTriple is read as first = phone, second = email, third = name, which is the order
        // AccountPresenter packs it in.
        binding.tvName.setText(values.getThird());
        binding.tvEmail.setText(values.getSecond());
        // Prefixes +1 to whatever Formatter.formatPhone returns for the first value.
        binding.tvPhone
                .setText(String.format("+1%s", Formatter.formatPhone(values.getFirst())));
        // Removes rows from an earlier call so each reload rebuilds the vehicle list instead of
        // appending duplicates.
        binding.vehiclesContainer.removeAllViews();
        for (AccountQuery.Vehicle vehicle : vehicles) {
            // Null entries in the vehicle list are skipped.
            if (vehicle == null)
                continue;
            // Inflated with attachToParent false and added explicitly at the end of the loop.
            ItemAccountVehicleBinding vBinding = ItemAccountVehicleBinding
                    .inflate(getLayoutInflater(), binding.vehiclesContainer, false);
            // Held in a final local so the click lambda can capture it.
            final String value = vehicle.getVin();
            vBinding.tvVin.setText(value);
            ((ViewGroup)vBinding.tvVin.getParent()).setOnClickListener(e -> onDetailClicked(value, e));
            // Any failure reading the policy number, such as a vehicle whose policy is null, is
            // logged and leaves the text null rather than aborting the remaining vehicles.
            String policyString = null;
            try {
                policyString = vehicle.getPolicy().getNumber();
            }catch (Exception ex) {
                Logger.logException("Account Policy", ex);
            }
            vBinding.tvPolicy.setText(policyString);
            // Re-declared as final because policyString is reassigned and so cannot be captured by
            // the lambda.
            final String policy = policyString;
            ((ViewGroup)vBinding.tvPolicy.getParent()).setOnClickListener(e -> onValueClicked(policy, e));
            binding.vehiclesContainer.addView(vBinding.getRoot());
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        // Profile field taps go to the presenter, which decides what value to open the editor
        // with.
        binding.tvEmail.setOnClickListener(this::onEditEmailClicked);
        binding.tvName.setOnClickListener(this::onEditNameClicked);
        binding.tvPhone.setOnClickListener(this::onEditPhoneClicked);
        binding.btnLogout.setOnClickListener(this::onLogoutClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with subscribe in onResume so the presenter's work only runs while the screen is
        // visible.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With AccountPresenter, subscribe refetches the account, so the details reload on each
        // resume.
        presenter.subscribe();
    }

    private void copyToClipboard(CharSequence value) {
        // The same value is used as both the clip label and its text, and a toast confirms the
        // copy.
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(value, value);
        clipboard.setPrimaryClip(clip);
        showToast(R.string.general_copiedToClipboard);
    }

    private void onEditEmailClicked(View v) {
        presenter.editEmail();
    }

    private void onEditNameClicked(View v) {
        presenter.editName();
    }

    private void onEditPhoneClicked(View v) {
        presenter.editPhone();
    }

    private void onLogoutClicked(View v) {
        presenter.logout();
    }

    /**
     * The view argument is unused; only the value captured at row creation is copied.
     */
    private void onDetailClicked(String value, View v) {
        copyToClipboard(value);
    }

    /**
     * Same as onDetailClicked; used for the policy row.
     */
    private void onValueClicked(String value, View v) {
        copyToClipboard(value);
    }

    @Override
    public void openNameEditor(String previous) {
        // Only the edited field's slot is set: email first, phone second, name third.
        AccountChangeActivity.start(getActivity(), null, null, previous);
    }

    @Override
    public void openEmailEditor(String previous) {
        // Email goes in the first slot; phone and name stay null.
        AccountChangeActivity.start(getActivity(), previous, null, null);
    }

    @Override
    public void showLogoutDialog() {
        // Shown through the child fragment manager under the tag LogoutDialog.
        LogoutDialogFragment.newInstance().show(getChildFragmentManager(), "LogoutDialog");
    }

    @Override
    public void openPhoneEditor(String previous) {
        // Phone goes in the second slot; email and name stay null.
        AccountChangeActivity.start(getActivity(), null, previous, null);
    }

}
