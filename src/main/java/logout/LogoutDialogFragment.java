/*
 * Confirmation dialog for logging out. onCreate builds a LogoutPresenter with this dialog as its
 * view, and the inherited presenter field is what the confirm button calls startLogout on. Cancel
 * just dismisses. While the request runs, the presenter calls showProgress, and on success it
 * clears cached data and calls logout here, which works on the hosting activity and then calls
 * onEmpty.
 */
package logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.n0_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.common.Analytics;
import app.databinding.DialogLogoutBinding;
import app.graphql.BaseMvpFragment;

import di.DependencyProvider;

public class LogoutDialogFragment extends BaseMvpFragment<LogoutView> implements LogoutDialogView{

    private DialogLogoutBinding binding;

    @Override
    public void showProgress() {
        // Hiding both buttons while progress shows stops confirm or cancel being pressed again
        // during the request.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title while keeping the fragment's current theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        new LogoutPresenter(this, DependencyProvider.getSession());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLogoutBinding.inflate(inflater, container, false);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding belongs to the view created in onCreateView and is released here.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreen(getClass().getSimpleName(), "Logout Dialog");
    }

    @Override
    public void logout() {
        FragmentActivity activity = getActivity();
        // The activity calls are made only while the fragment is attached, but onEmpty runs either
        // way.
        if (activity != null) {
            androidx.core.app.b_2.b(activity);
            n0_2.c(activity).b();
        }
        onEmpty();
    }

    public static LogoutDialogFragment newInstance() {
        return new LogoutDialogFragment();
    }

    private void onCancelClicked(View view) {
        dismissDialog();
    }

    private void onConfirmClicked(View view) {
        presenter.startLogout();
    }

    public void dismissDialog() {
        // Allowing state loss lets the dialog be dismissed even after the host's state has been
        // saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
