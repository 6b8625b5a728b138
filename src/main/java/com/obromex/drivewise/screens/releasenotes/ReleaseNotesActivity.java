/*
 * Shows release notes in a WebFragment under the navigation drawer, with toolbar padding and the
 * action button turned off. The fragment reused or added in onCreate is kept in a field. Back
 * presses, including the toolbar up arrow, are first offered to that fragment's goBackInWebView,
 * and they leave the screen only when it returns false. Each resume logs a screen view.
 */
package com.obromex.drivewise.screens.releasenotes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.NavigationDrawerActivity;
import app.web.WebFragment;

public class ReleaseNotesActivity extends NavigationDrawerActivity {
    private WebFragment webFragment;

    @Override
    public void onBackPressed() {
        if (!webFragment.goBackInWebView()) {
            super.onBackPressed();
        }
    }

    /**
     * Lets the caller choose the Intent flags, and setFlags replaces any flags already on the new
     * Intent.
     */
    public static void startWithFlags(Context context, int flags) {
        Intent i = new Intent(context, ReleaseNotesActivity.class);
        i.setFlags(flags);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateToolbarPadding(false);
        setActionButtonVisible(false);

        webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (webFragment == null) {
            webFragment = WebFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), webFragment, R.id.contentFrame);
        }
        new ReleaseNotesPresenter(webFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "What's New");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
