/*
 * Shows the welcome screen with its action bar hidden. onCreate reuses or adds the WelcomeFragment
 * in R.id.contentFrame and wires a new WelcomePresenter to it with the shared DependencyProvider,
 * and each onResume logs a "Welcome" screen view.
 */
package com.obromex.drivewise.screens.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.ToolbarActivity;

import com.obromex.pembridge.uat.R;

import welcome.WelcomeFragment;
import welcome.WelcomePresenter;

import di.DependencyProvider;

public class WelcomeActivity extends ToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisible(false);
        WelcomeFragment welcomeFragment = (WelcomeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // Null only on a first create; after recreation the restored fragment is used, so none is
        // stacked.
        if (welcomeFragment == null) {
            welcomeFragment = WelcomeFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), welcomeFragment, R.id.contentFrame);
        }
        new WelcomePresenter(welcomeFragment, DependencyProvider.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like back, and returning true reports it as handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Welcome");
    }
}
