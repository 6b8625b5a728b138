package com.obromex.drivewise.screens.welcome.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.Navigation;
import app.navigation.ToolbarActivity;
import onboarding.WelcomeScreensFragment;
import onboarding.WelcomeScreensPresenter;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

public class WelcomeScreensActivity extends ToolbarActivity {

    /**
     * setFlags replaces all intent flags. When context is not an Activity, flags must include
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, int flags) {
        Intent intent = new Intent(context, WelcomeScreensActivity.class);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisible(false);
        WelcomeScreensFragment welcomeFragment = (WelcomeScreensFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // The fragment is added only on first creation. After recreation the restored one is
        // reused.
        if (welcomeFragment == null) {
            welcomeFragment = WelcomeScreensFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), welcomeFragment, R.id.contentFrame);
        }
        // A presenter is rebuilt on each onCreate and bound to the current fragment.
        new WelcomeScreensPresenter(welcomeFragment, DependencyProvider.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
