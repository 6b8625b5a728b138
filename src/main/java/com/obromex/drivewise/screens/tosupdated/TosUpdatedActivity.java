/*
 * Hosts the updated-terms screen with the action bar hidden. onCreate reuses the fragment already
 * in the content frame, as after recreation, or adds a new one, then binds a fresh
 * TosUpdatedPresenter to it. onResume logs a screen view each time the screen returns to the
 * front.
 */
package com.obromex.drivewise.screens.tosupdated;

import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.ToolbarActivity;
import tosupdate.TosUpdatedFragment;
import tosupdate.TosUpdatedPresenter;

public class TosUpdatedActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisible(false);

        TosUpdatedFragment fragment = (TosUpdatedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TosUpdatedFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The presenter is not kept in a field; a new one is built on every onCreate, including
        // after recreation.
        new TosUpdatedPresenter(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "TOS Updated");
    }
}
