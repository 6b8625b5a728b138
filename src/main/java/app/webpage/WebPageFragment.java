/*
 * Shows a page in a web view with two buttons that start disabled and are enabled once the user
 * scrolls or the loaded page fits without scrolling. The presenter drives it: loadContent loads a
 * URL or an inline HTML string, showProgress and hide swap the buttons with the progress bar, and
 * close or openExternalUrl leave the screen. Network links are followed inside the view, while
 * links containing .pdf and any non-network link go to an external app. Button clicks forward to
 * the presenter; resume subscribes it and pause calls onViewPaused.
 */
package app.webpage;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.app.n0_2;
import androidx.fragment.app.FragmentActivity;

import com.obromex.drivewise.customviews.ObservableWebView;

import app.graphql.BaseFragment;

import app.databinding.TosBinding;

import app.common.Navigation;

public class WebPageFragment extends BaseFragment<WebPagePresenter> implements WebPageView {

    /**
     * Any scroll enables both buttons; positions and clamp flags are ignored, so scrolling back up
     * never disables them again.
     */
    private void onScrollChanged(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        primaryButton.setEnabled(true);
        secondaryButton.setEnabled(true);
    }

    /**
     * Returns true only when the web view stepped back in its own history; false leaves the back
     * press to the caller. onPageFinished clears history after each load, which limits what there
     * is to go back to.
     */
    public boolean handleBackPress() {
        boolean isConsumed = false;

        if (webView.canGoBack()) {
            webView.goBack();
            isConsumed = true;
        }

        return isConsumed;
    }

    /**
     * All four views are set from the binding in onCreateView, and every other method assumes that
     * has run first.
     */
    private ObservableWebView webView;
    private Button primaryButton;
    private Button secondaryButton;
    private ProgressBar progressBar6;

    /**
     * Reverses showProgress: the buttons are visible again and the progress bar is removed from
     * layout with GONE.
     */
    @Override
    public void hide(){
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        progressBar6.setVisibility(View.GONE);
    }

    @Override
    public void loadContent(String url, String content) {

        // JavaScript is turned on for every page this view loads, inline content included.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Enables the buttons when the whole page fits without scrolling
            private void enableButtonsIfFits(WebView view) {
                // The scroll range is the content height; when it is no more than the view height
                // no scroll event can occur, so without this check the buttons would stay
                // disabled. For example, 800 px of content in a 1200 px view enables them.
                if (((ObservableWebView) view).computeVerticalScrollRange() <= view.getHeight()) {
                    primaryButton.setEnabled(true);
                    secondaryButton.setEnabled(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                expand();
                webView.clearHistory();
                // Posted 1000 ms later on the view's message queue, so the fit check runs after
                // this callback has returned.
                view.postDelayed(() -> enableButtonsIfFits(view), 1000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start, including links followed inside the view, hides the buttons
                // behind the progress bar again.
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            // Called on Lollipop and later, where WebView passes a request object; the String
            // overload below applies the same rule on older versions.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A plain http or https page loads here; an address containing .pdf anywhere in
                // the string, query included, or a non-network scheme such as mailto, goes to
                // ACTION_VIEW instead.
                if (URLUtil.isNetworkUrl(request.getUrl().toString()) && !request.getUrl().toString().contains(".pdf")) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No installed app handles this link, so it is not opened.
                    }
                }
                // Returning true in both branches tells WebView the URL was handled; in-view loads
                // happen only through the explicit loadUrl call.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (URLUtil.isNetworkUrl(url) && !url.contains(".pdf"))
                    view.loadUrl(url);
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No installed app handles this link, so it is not opened.
                    }
                }
                return true;
            }
        });

        // A null or empty content string means the URL is loaded; otherwise the HTML is rendered
        // from memory with empty base and history URLs, and url is not used.
        if (TextUtils.isEmpty(content)) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
        }
        // The scroll callback is set on every loadContent call, replacing any earlier one.
        webView.setOnScrollChangedCallback((scrollX, scrollY, clampedX, clampedY) -> onScrollChanged(scrollX, scrollY, clampedX, clampedY));
    }

    @Override
    public void showProgress() {
        primaryButton.setVisibility(View.INVISIBLE);
        secondaryButton.setVisibility(View.INVISIBLE);
        progressBar6.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TosBinding binding = TosBinding.inflate(inflater, container, false);
        webView = binding.termsWebView;
        primaryButton = binding.acceptButton;
        secondaryButton = binding.declineButton;
        progressBar6 = binding.progressBar;
        primaryButton.setOnClickListener(this::onPrimaryButtonClicked);
        secondaryButton.setOnClickListener(this::onSecondaryButtonClicked);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume; WebPagePresenter's default for this unsubscribes.
        presenter.onViewPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Disabled until a scroll or the fit check enables them.
        primaryButton.setEnabled(false);
        secondaryButton.setEnabled(false);
    }

    @Override
    public void close() {
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is detached; the two activity calls are then
        // skipped, while onEmpty still runs.
        if (activity != null) {
            androidx.core.app.b_2.b(activity);
            n0_2.c(activity).b();
        }

        onEmpty();
    }

    private void onPrimaryButtonClicked(View view) {
        presenter.onPrimaryClicked();
    }

    private void onSecondaryButtonClicked(View view) {
        presenter.onSecondaryClicked();
    }

    public static WebPageFragment newInstance() {
        return new WebPageFragment();
    }

    @Override
    public void openExternalUrl(String url) {
        Navigation.openAppropriateScreen(getContext(), url);
    }
}
