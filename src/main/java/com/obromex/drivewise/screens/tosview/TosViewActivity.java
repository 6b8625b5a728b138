/*
 * Shows the terms of use inside the navigation drawer screen. launch passes a "menu_enabled" flag,
 * and onCreate reads it (default true) to turn drawer navigation on or off. onCreate then reuses
 * or adds the content fragment and binds a new TosViewPresenter to it. Both the back key and the
 * toolbar up arrow go to the fragment first, which may consume the press.
 */
package com.obromex.drivewise.screens.tosview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.NavigationDrawerActivity;
import tosview.TosViewFragment;

public class TosViewActivity extends NavigationDrawerActivity {

    private TosViewFragment tosFragment;

    public static void launch(Context context, boolean navigationVisible) {
        Intent intent = new Intent(context, TosViewActivity.class);
        intent.putExtra("menu_enabled", navigationVisible);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at the press; default back handling runs only when
        // handleBackPressed returns false.
        if (!tosFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationEnabled(getIntent().getBooleanExtra("menu_enabled", true));

        tosFragment = (TosViewFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (tosFragment == null) {
            tosFragment = TosViewFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), tosFragment, R.id.contentFrame);
        }
        new TosViewPresenter(tosFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Terms of Use");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through onBackPressed, so the toolbar arrow follows the same fragment-first
        // rule as the back key.
        onBackPressed();
        return true;
    }
}
