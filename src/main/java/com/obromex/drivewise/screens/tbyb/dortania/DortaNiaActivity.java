/*
 * Shows a screen with the action bar hidden. It reuses a restored fragment in the content frame,
 * or adds a new one, and binds a DortaNiaPresenterImpl to it with the shared dependency provider.
 * Each resume logs a "Great Job" screen view.
 */
package com.obromex.drivewise.screens.tbyb.dortania;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

import app.dortania.DortaNiaFragment;
import app.dortania.DortaNiaPresenterImpl;

import app.navigation.ToolbarActivity;

import app.common.Analytics;
import app.common.Navigation;

public class DortaNiaActivity extends ToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DortaNiaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden here, unlike on the contact-agent and sign-up screens.
        setActionBarVisible(false);
        // Reuses the fragment restored after recreation so that only one fragment ever occupies
        // contentFrame.
        DortaNiaFragment fragment = (DortaNiaFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = DortaNiaFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // A fresh presenter is bound on every onCreate, including after rotation.
        new DortaNiaPresenterImpl(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass().getSimpleName(), "Great Job");
    }
}
