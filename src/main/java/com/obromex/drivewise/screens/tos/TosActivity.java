/*
 * Shows the terms of service in a web-page fragment that TosPresenter drives. Back presses go to
 * the fragment first, and the activity closes only when the fragment does not handle them. The up
 * arrow follows the same path. An optional "hide_back" extra changes the toolbar padding.
 */
package com.obromex.drivewise.screens.tos;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.obromex.pembridge.uat.R;

import app.navigation.NavigationDrawerActivity;

import app.common.Analytics;
import app.common.Navigation;

import app.webpage.WebPageFragment;

public class TosActivity extends NavigationDrawerActivity {

    /**
     * Assigned in onCreate; onBackPressed dereferences it, so it must be set before back is
     * handled.
     */
    private WebPageFragment webPageFragment;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, TosActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when handleBackPress returns false.
        if (!webPageFragment.handleBackPress())
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives the inverse of "hide_back". A missing extra reads as false, so the padding call
        // gets true.
        updateToolbarPadding(!getIntent().getBooleanExtra("hide_back", false));
        setActionButtonVisible(false);
        // A fragment restored after recreation is reused and stored, so back handling targets the
        // visible fragment.
        webPageFragment = (WebPageFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (webPageFragment == null) {
            webPageFragment = WebPageFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), webPageFragment, R.id.contentFrame);
        }
        new TosPresenter(webPageFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass().getSimpleName(), "Terms of Service");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
