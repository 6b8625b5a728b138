/*
 * Fragment that shows a url or an HTML string, passed to loadContent, in a WebView. Its client
 * hides the view while a page loads and expands it when the page finishes. Network links stay in
 * the WebView, while PDF and non-network links go to another app through ACTION_VIEW. The
 * presenter subscribes on resume and unsubscribes on pause, and goBackOrFinish steps back through
 * the WebView history before closing the activity.
 */
package web;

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

import app.graphql.BaseFragment;

import app.databinding.WebBinding;

public class WebPageFragment extends BaseFragment<WebPageView> implements WebPagePresenter {


    private WebView webView;


    @Override
    public void loadContent(final String url, String html) {

        webView.getSettings().setJavaScriptEnabled(true);

        // A new client replaces the previous one on each loadContent call.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                expand();
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                hide();
                super.onPageStarted(view, url, favicon);
            }

            // Web pages stay in the WebView; PDFs and other links are handed to an external app.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (URLUtil.isNetworkUrl(request.getUrl().toString()) && !request.getUrl().toString().contains(".pdf")) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app on the device can open this link, so it is not followed.
                    }
                }
                // True is returned on both branches, so the WebView never runs its own default
                // navigation.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (URLUtil.isNetworkUrl(url) && !url.contains(".pdf")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app on the device can open this link, so it is not followed.
                    }
                }
                return true;
            }

        });


        // Null or empty html loads the url; otherwise the HTML is rendered with an empty base url.
        if (TextUtils.isEmpty(html)) {

            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        WebBinding binding = WebBinding.inflate(inflater, container, false);
        // webView is set only here, so loadContent and goBackOrFinish need the view to have been
        // created first.
        webView = binding.webView;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    public void goBackOrFinish() {
        // With no history left in the WebView, the host activity is closed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else
            getActivity().finish();

    }

    public static WebPageFragment newInstance() {
        return new WebPageFragment();
    }
}
