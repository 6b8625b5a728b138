/*
 * Opens the create-account screen. onCreate reuses the LoginFragment already in contentFrame or
 * adds a new one, then builds a SignUpPresenter for it with the shared DependencyProvider instance
 * as its session. onResume logs a screen view under the name Create Account.
 */
package com.obromex.drivewise.screens.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import app.login.LoginFragment;
import app.navigation.ToolbarActivity;

public class SingUpActivity extends ToolbarActivity {
    /**
     * Starts the screen with a plain Intent that carries no flags or extra data.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SingUpActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = LoginFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new SignUpPresenter(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Create Account");
    }
}
