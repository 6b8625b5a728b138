/*
 * Hosts the places list screen inside the navigation drawer. On create it reuses the
 * PlacesFragment already in contentFrame, as after a configuration change, or adds a new one. It
 * then builds a PlaceListPresenter for that fragment, backed by a PlaceRepository on the shared
 * DriveWiseRepository client. Each resume logs a screen view.
 */
package com.obromex.drivewise.screens.places.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.common.Analytics;
import app.common.Navigation;
import app.faq.PlaceRepository;
import app.navigation.NavigationDrawerActivity;
import app.places.PlacesFragment;

public class PlaceListActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PlacesFragment fragment = (PlacesFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = PlacesFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The presenter is rebuilt on every create, including when the fragment was reused, and no
        // field here keeps it.
        new PlaceListPresenter(fragment, new PlaceRepository(DriveWiseRepository.getInstance().getClient()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "My Places");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PlaceListActivity.class));
    }
}
