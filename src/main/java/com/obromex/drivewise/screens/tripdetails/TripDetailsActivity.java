/*
 * Opens the details of one trip. launch puts the trip id in the "TRIP_ID" extra, and onCreate
 * reads it back, reuses or adds the TripDetailsFragment, and binds a new TripDetailsPresenter with
 * that id and the shared dependency provider. onResume logs a screen view each time the screen
 * returns.
 */
package com.obromex.drivewise.screens.tripdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import app.navigation.NavigationDrawerActivity;
import app.trip.TripDetailsFragment;

public class TripDetailsActivity extends NavigationDrawerActivity {

    public static void launch(Context context, String tripId) {
        Intent intent = new Intent(context, TripDetailsActivity.class);
        intent.putExtra("TRIP_ID", tripId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity starts without the extra; the presenter then falls back
        // to a stored id.
        String tripId = getIntent().getStringExtra("TRIP_ID");

        TripDetailsFragment fragment = (TripDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TripDetailsFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new TripDetailsPresenter(tripId, fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Trip Details");
    }
}
