/*
 * Hosts the trial sign-up screen. It reuses the SignupFragment in the content frame, or adds a new
 * one, and attaches a new SignUpPresenter with the shared dependency provider. The action bar
 * stays visible, and each resume logs a "Trial Account" screen view.
 */
package com.obromex.drivewise.screens.tbyb.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

import app.navigation.ToolbarActivity;

import signup.SignupFragment;

import app.common.Analytics;
import app.common.Navigation;

public class SingUpActivity extends ToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SingUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored after a configuration change is reused, so contentFrame never holds
        // two sign-up fragments.
        SignupFragment fragment = (SignupFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SignupFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The presenter is created on every onCreate, including recreation, and is not kept in a
        // field here.
        new SignUpPresenter(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass().getSimpleName(), "Trial Account");
    }
}
