/*
 * Hosts the app diagnostic checklist inside the navigation drawer. onCreate takes the fragment in
 * the content frame; when it is absent or of another type, it creates one through the factory and
 * adds it. An AppDiagnosticPresenter is then bound with the shared dependency provider, and
 * onResume logs an "App Diagnostic" screen view.
 */
package com.obromex.drivewise.screens.appdiagnostic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import diagnostic.AppDiagnosticPresenter;
import app.navigation.NavigationDrawerActivity;

import com.obromex.pembridge.uat.R;

public final class AppDiagnosticActivity extends NavigationDrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        AppDiagnosticFragment appDiagnosticFragment = null;

        // The instanceof test is false for null too, so both a missing fragment and a fragment of
        // a different type lead to a new one being added.
        if (fragment instanceof AppDiagnosticFragment) {
            appDiagnosticFragment = (AppDiagnosticFragment) fragment;
        }

        if (appDiagnosticFragment == null) {
            appDiagnosticFragment = AppDiagnosticFragment.factory.create();
            Navigation.addFragment(
                    getSupportFragmentManager(),
                    appDiagnosticFragment,
                    R.id.contentFrame
            );
        }

        DependencyProvider dependencyProvider = DependencyProvider.getInstance();

        new AppDiagnosticPresenter(appDiagnosticFragment, dependencyProvider);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "App Diagnostic");
    }
}
