/*
 * Opens the score and discount screen for one vehicle: the id travels under the VEHICLE_ID extra,
 * and onCreate reuses or adds a DiscountScoreFragment in the content frame and binds a new
 * DiscountScorePresenter to it with that id and the DependencyProvider.
 */
package com.obromex.drivewise.screens.discountscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.navigation.NavigationDrawerActivity;
import discount.DiscountScoreFragment;
import discount.DiscountScorePresenter;
import di.DependencyProvider;
import app.common.Analytics;
import app.common.Navigation;

public class DiscountScoreActivity extends NavigationDrawerActivity {

    public static void launch(Context c, String vehicleId) {
        Intent i = new Intent(c, DiscountScoreActivity.class);
        i.putExtra("VEHICLE_ID", vehicleId);
        c.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity is started without the extra; it is passed to the presenter
        // unchanged.
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");

        DiscountScoreFragment f = (DiscountScoreFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (f == null) {
            f = DiscountScoreFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), f, R.id.contentFrame);
        }
        new DiscountScorePresenter(f, vehicleId, DependencyProvider.get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Score & Discount");
    }

    /**
     * Up navigation behaves like back and is reported as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
