/*
 * Shows a no-title dialog with a continue button and a show-again checkbox. Pressing continue
 * passes the checkbox state to RotatePhoneTipPresenter, which saves the preference and calls
 * closeDialog back to dismiss. The presenter is created in onCreate with this dialog as its
 * screen.
 */
package app.ixbenex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.graphql.BaseMvpFragment;

import app.databinding.DialogLandscapeBinding;

import app.common.Analytics;

import di.DependencyProvider;

public class RotatePhoneTipDialog extends BaseMvpFragment<RotatePhoneTipView> implements RotatePhoneTipScreen {
    private CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());

        // The instance isn't kept here; onContinueClicked reaches it through the inherited
        // presenter field.
        new RotatePhoneTipPresenter(this, DependencyProvider.provide());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogLandscapeBinding binding = DialogLandscapeBinding.inflate(inflater, container, false);
        // Kept so that onContinueClicked can read the box at click time.
        checkBox = binding.showAgainCheckBox;
        binding.button.setOnClickListener(this::onContinueClicked);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass().getSimpleName(), "Rotate Phone Tip Dialog");

    }

    private void onContinueClicked(View view) {
        presenter.setDontShowAgain(checkBox.isChecked());
    }

    public static RotatePhoneTipDialog newInstance() {
        return new RotatePhoneTipDialog();
    }

    @Override
    public void closeDialog() {
        // Dismisses even after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
