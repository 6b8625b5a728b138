/*
 * Opens the tracking settings screen in the navigation drawer. onCreate reuses or adds the
 * TrackingFragment and binds a new TrackingSettingsPresenter using the shared dependency provider.
 * It then logs an app-open-from-notification event when the launching intent carries a
 * notification type. onResume logs a screen view named Settings on each return.
 */
package com.obromex.drivewise.screens.trackingsettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import app.navigation.NavigationDrawerActivity;
import tracking.TrackingFragment;

public class TrackingSettingsActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingFragment fragment = (TrackingFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TrackingFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // DependencyProvider.getInstance() is passed as the presenter's AppSession, and the
        // presenter is not kept in a field.
        new TrackingSettingsPresenter(fragment, DependencyProvider.getInstance());

        Intent intent = getIntent();
        // Only a non-empty "notification_type" extra counts as opened from a notification. The
        // same intent returns after recreation, so the event is logged only on a fresh start.
        if (savedInstanceState == null && intent != null
                && !TextUtils.isEmpty(intent.getStringExtra("notification_type"))) {
            Analytics.logEventName("app_open_from_notification");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Settings");
    }
}
