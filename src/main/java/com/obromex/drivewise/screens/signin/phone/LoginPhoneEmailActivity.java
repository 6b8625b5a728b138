/*
 * Opens the sign-in screen where a code is requested by phone or email. onCreate reuses the
 * CodeFragment in contentFrame or adds a new one, then builds a PhoneEmailLoginPresenter for it
 * with the shared DependencyProvider instance as its session. onResume logs a screen view.
 */
package com.obromex.drivewise.screens.signin.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.code.CodeFragment;
import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import app.navigation.ToolbarActivity;

public class LoginPhoneEmailActivity extends ToolbarActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginPhoneEmailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeFragment fragment = (CodeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CodeFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The provider instance is passed where an AppSession is expected, so it must be one.
        new PhoneEmailLoginPresenter(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Login");
    }
}
