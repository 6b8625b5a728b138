/*
 * Shows the in-trip tracking screen with the action bar hidden. It reuses or adds an
 * InTripFragment in the content frame, builds an InTripPresenter for it with the dependency
 * provider, and logs a screen view on every resume.
 */
package com.obromex.drivewise.screens.intrip;

import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

import intrip.InTripFragment;

import app.navigation.ToolbarActivity;

import app.common.Analytics;
import app.common.Navigation;

public class InTripActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisible(false);
        // Reusing the fragment after recreation keeps a second copy from being added.
        InTripFragment fragment = (InTripFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = InTripFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new InTripPresenter(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Trip tracking in progress");
    }
}
