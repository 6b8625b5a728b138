/*
 * Hosts the read-only terms in a web view. The presenter, subscribed only while the fragment is
 * resumed, drives it through showLoading, hideLoading, showTos and showError. The activity routes
 * Back through handleBackPressed, so the web view's own history is used up first.
 */
package tosview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.databinding.WebBinding;
import app.graphql.BaseFragment;

/**
 * Shows the terms of use read-only in a web view; the drawer's blur covers it while they load.
 */
public class TosViewFragment extends BaseFragment<TosViewContract> implements TosViewView {

    /**
     * Set in onCreateView; showTos and handleBackPressed need it.
     */
    private WebView webView;

    public static TosViewFragment newInstance() {
        return new TosViewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebBinding binding = WebBinding.inflate(inflater, container, false);
        webView = binding.webView;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void showLoading() {
        // Covering the screen is done by the base fragment's hide, and expand uncovers it.
        hide();
    }

    @Override
    public void hideLoading() {
        expand();
    }

    @Override
    public void showTos(String title, String html) {
        // An empty or null title leaves the current title unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTitle2(title);
        }
        // The HTML is loaded as a string with an empty base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    }

    @Override
    public void showError(int messageId) {
        select(messageId);
    }

    /** True when the web view stepped back, so the activity keeps the screen open. */
    public boolean handleBackPressed() {
        // After a link inside the terms is followed, Back first returns to the previous page
        // rather than leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
