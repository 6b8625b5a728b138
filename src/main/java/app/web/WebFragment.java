/*
 * Fragment for the release notes screen. It inflates the view binding, forwards the Continue click
 * to WebPresenter, and subscribes the presenter only while it is resumed. The presenter drives it
 * back through showHtml, showProgress and showContent, and at the end through
 * startMessagingService and openNextScreen.
 */
package app.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.drivewise.messaging.MessagingService;

import app.common.Navigation;
import app.databinding.FragmentReleaseNotesBinding;
import app.graphql.BaseFragment;

/**
 * Shows an HTML page (the release notes) with a Continue button. Modelled on
 * app.webpage.WebPageFragment, without its accept/decline pair.
 */
public class WebFragment extends BaseFragment<WebPresenter> implements WebScreenView {

    /**
     * Valid only between onCreateView and onDestroyView. Most of the view methods dereference it
     * without a check.
     */
    private FragmentReleaseNotesBinding binding;

    public static WebFragment newInstance() {
        return new WebFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReleaseNotesBinding.inflate(inflater, container, false);
        binding.btnContinue.setOnClickListener(v -> presenter.onContinueClicked());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy while the fragment
        // itself lives on.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and unsubscribing in onPause means the presenter only drives the view
        // while it is in the foreground.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void showHtml(String html) {
        binding.webTos.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    }

    @Override
    public void showProgress() {
        // INVISIBLE keeps the button's layout space, so the progress bar replaces it without the
        // layout shifting.
        binding.btnContinue.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        binding.btnContinue.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void startMessagingService() {
        requireContext().startService(new Intent(requireContext(), MessagingService.class));
    }

    @Override
    public void openNextScreen(String vehicleId) {
        Navigation.openAppropriateScreen(requireContext(), vehicleId);
    }

    /** Steps back in the page's history; false when there is no page to return to. */
    public boolean goBackInWebView() {
        // Returns false both when the view is gone and when the WebView has no history entry to go
        // back to.
        if (binding != null && binding.webTos.canGoBack()) {
            binding.webTos.goBack();
            return true;
        }
        return false;
    }
}
