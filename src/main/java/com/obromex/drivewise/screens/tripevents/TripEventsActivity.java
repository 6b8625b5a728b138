/*
 * Opens one trip's screen for the id in the TRIP_ID extra and picks the fragment by the current
 * orientation. Portrait gets a TripEventsFragment driven by a TripEventsPresenter, and landscape
 * gets a TripDetailFragment driven by a TripDetailPresenter. A fragment already in contentFrame is
 * reused when it has the right type, and a new presenter is built for it on every onCreate.
 */
package com.obromex.drivewise.screens.tripevents;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.NavigationDrawerActivity;
import app.trip2.TripDetailFragment;
import app.trip2.TripDetailPresenter;
import di.DependencyProvider;
import trips.events.TripEventsFragment;

import com.obromex.pembridge.uat.R;

/**
 * Activity showing a trip's events in portrait and its details in landscape
 */
public class TripEventsActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tripId =     getIntent().getStringExtra("TRIP_ID");
        // After a rotation or recreation, the container may still hold the other orientation's
        // fragment, so the type checks below choose between reusing it and replacing it.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fragment == null || !(fragment instanceof TripEventsFragment)) {
                fragment = TripEventsFragment.newInstance();
                Navigation.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            new TripEventsPresenter(tripId, (TripEventsFragment) fragment, DependencyProvider.provideSession());
        } else {
            if (fragment == null || !(fragment instanceof TripDetailFragment)) {
                fragment = TripDetailFragment.newInstance();
                Navigation.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            new TripDetailPresenter(tripId, (TripDetailFragment) fragment, DependencyProvider.provideSession());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so coming back to the screen logs
        // another view.
        Analytics.logScreenView(getClass().getSimpleName(), "Trip Events");
    }
}
