/*
 * Hosts the trip notifications screen in the navigation-drawer activity. It reuses a
 * TripNotificationFragment from the content frame or adds one, builds a TripNotificationPresenter
 * for it with the dependency provider, and logs a screen view on each resume.
 */
package com.obromex.drivewise.screens.notifications;

import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

import app.navigation.NavigationDrawerActivity;

import app.talvevan.TripNotificationFragment;
import app.talvevan.TripNotificationPresenter;

import app.common.Analytics;
import app.common.Navigation;

public class NotificationsActivity extends NavigationDrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TripNotificationFragment fragment = (TripNotificationFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A null lookup means a fresh start; after recreation the existing fragment is kept.
        if (fragment == null) {
            fragment = TripNotificationFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new TripNotificationPresenter(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Notifications");
    }
}
