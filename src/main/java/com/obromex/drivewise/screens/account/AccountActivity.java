/*
 * Hosts the account screen inside the navigation drawer. On create it reuses the fragment already
 * in the content frame after a recreation, or adds a new one, then binds a presenter to it with
 * the shared dependency provider. Each resume logs an "Account" screen view.
 */
package com.obromex.drivewise.screens.account;

import android.os.Bundle;

import app.account.AccountFragment;
import app.account.AccountPresenter;
import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import app.navigation.NavigationDrawerActivity;

import com.obromex.pembridge.uat.R;

public class AccountActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "show_menu" extra defaults to true, so callers that leave it out get the action
        // button shown.
        setActionButtonVisible(getIntent().getBooleanExtra("show_menu", true));
        AccountFragment fragment = (AccountFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AccountFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new AccountPresenter(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Account");
    }

}
