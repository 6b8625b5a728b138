/*
 * Shows a standby screen with the action bar hidden. It reuses a restored StandbyFragment in the
 * content frame, or adds a new one, and binds a StandbyPresenterImpl to it with the shared
 * dependency provider. Each resume logs a "Stand By" screen view.
 */
package com.obromex.drivewise.screens.tbyb.standby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

import app.navigation.ToolbarActivity;

import app.standby.StandbyFragment;
import app.standby.StandbyPresenterImpl;

import app.common.Analytics;
import app.common.Navigation;

public class StandByActivity extends ToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StandByActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden for this screen, as on the DortaNia screen.
        setActionBarVisible(false);
        // Reuses the fragment restored after recreation so that contentFrame holds exactly one.
        StandbyFragment fragment = (StandbyFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = StandbyFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // A fresh presenter is bound on every onCreate, including after rotation.
        new StandbyPresenterImpl(fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass().getSimpleName(), "Stand By");
    }
}
