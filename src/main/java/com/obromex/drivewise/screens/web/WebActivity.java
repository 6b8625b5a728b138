/*
 * Shows a web page or fetched text inside the navigation drawer screen. The static starters pack
 * the type, url and hamburger extras, and onCreate reads them back. It then sets the title, reuses
 * or adds the single WebPageFragment in R.id.contentFrame, and hands type, url and fragment to a
 * new WebPresenter. Back presses go to the fragment, and onResume logs a screen view whose name
 * also comes from type.
 */
package com.obromex.drivewise.screens.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.NavigationDrawerActivity;

import com.obromex.drivewise.network.BackgroundFetchWorker;
import com.obromex.pembridge.uat.R;

import web.WebPageFragment;

/**
 * Hosts a WebPageFragment bound to a WebPresenter. The "type" extra picks the title and the analytics
 * screen name.
 */
public class WebActivity extends NavigationDrawerActivity {

    /**
     * Kept from the intent so onResume can log the screen view; when the intent has no type extra
     * it is null, and then neither a title nor a screen view is set.
     */
    private String type;
    private WebPageFragment webFragment;

    /**
     * The hideActionButtons flag travels under the "hamburger" key, and onCreate shows the action
     * button only when it is false.
     */
    public static void startWithUrl(Context context, String type, String url, boolean hideActionButtons) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("hamburger", hideActionButtons);
        context.startActivity(intent);
    }

    /**
     * Sets no url, so the presenter fetches the "support" text instead of loading a page.
     */
    public static void startSupport(Context context, boolean hideActionButtons) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", "support");
        intent.putExtra("hamburger", hideActionButtons);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        String url = getIntent().getStringExtra("url");
        boolean hamburger = getIntent().getBooleanExtra("hamburger", false);

        // Any other type leaves the inherited title as it is.
        if (type != null) {
            switch (type) {
                case "support":
                    setTitle(R.string.loginPhoneEmailHelp_title);
                    BackgroundFetchWorker.enqueueOnce(this);
                    break;
                case "find_broker":
                    setTitle(R.string.standby_findBroker);
                    break;
                case "version":
                    setTitle(R.string.version_title);
                    break;
            }
        }

        setActionButtonVisible(!hamburger);
        // After recreation the fragment manager already holds the restored fragment, so it is
        // reused here instead of stacking a second one in contentFrame.
        webFragment = (WebPageFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (webFragment == null) {
            webFragment = WebPageFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), webFragment, R.id.contentFrame);
        }
        // A fresh presenter is built on every onCreate, also around a reused fragment.
        new WebPresenter(type, url, webFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and handed to WebPageFragment.goBackOrFinish(), which
        // finishes the activity only from the first page.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            webFragment.goBackOrFinish();
            return true;
        }
        // Other keys, and back key-up events, keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type != null) {
            switch (type) {
                case "support":
                    Analytics.logScreenView(getClass().getSimpleName(), "Help");
                    break;
                case "find_broker":
                    Analytics.logScreenView(getClass().getSimpleName(), "Find Broker");
                    break;
                case "version":
                    Analytics.logScreenView(getClass().getSimpleName(), "Version");
                    break;
            }
        }
    }


}
