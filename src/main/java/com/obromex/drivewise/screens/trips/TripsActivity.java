/*
 * Shows the trip list titled with the vehicle name from the VEHICLE_NAME extra. It wires a
 * TripsPresenter to the list fragment and passes the FILTER_MM flag, which defaults to false.
 */
package com.obromex.drivewise.screens.trips;

import android.os.Bundle;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.NavigationDrawerActivity;
import di.DependencyProvider;
import trips.TripListFragment;

import com.obromex.pembridge.uat.R;

public class TripsActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("VEHICLE_NAME");
        boolean filterMM = getIntent().getBooleanExtra("FILTER_MM", false);
        // A missing vehicle name becomes an empty string, so the title never shows "null".
        setTitle(String.format(getString(R.string.trips_title), title != null ? title : ""));

        // An existing fragment is reused after recreation and is added only when the container is
        // empty; a fragment of any other type would fail this cast.
        TripListFragment fragment = (TripListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TripListFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new TripsPresenter(fragment, DependencyProvider.provideSession(), filterMM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "All Trips");
    }
}
