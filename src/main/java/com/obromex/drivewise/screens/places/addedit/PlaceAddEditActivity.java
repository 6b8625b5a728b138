/*
 * Opens the screen that adds a new saved place or edits an existing one. start puts the place id
 * and name in the intent. onCreate uses the name as the title and reuses or adds a
 * PlaceAddEditFragment. It then builds a PlaceAddEditPresenter with a place repository on the
 * shared client and the place id. Up acts as back.
 */
package com.obromex.drivewise.screens.places.addedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;

import di.DependencyProvider;

import app.navigation.NavigationDrawerActivity;

import places.PlaceAddEditFragment;

import app.faq.PlaceRepository;

import app.common.Analytics;
import app.common.Navigation;

public class PlaceAddEditActivity extends NavigationDrawerActivity {
    public static void start(Context context, String placeId, String placeName) {
        Intent intent = new Intent(context, PlaceAddEditActivity.class);
        intent.putExtra("place_id", placeId);
        intent.putExtra("place_name", placeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String placeName = getIntent().getStringExtra("place_name");
        // Without a name extra, the activity keeps its default title.
        if (placeName != null) {
            setTitle(placeName);
        }
        PlaceAddEditFragment fragment = (PlaceAddEditFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = PlaceAddEditFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // A null or empty place_id makes the presenter add a new place; any other value makes it
        // load and then update that place.
        new PlaceAddEditPresenter(fragment, DependencyProvider.getInstance(), new PlaceRepository(DriveWiseRepository.getInstance().getClient()), getIntent().getStringExtra("place_id"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Place Add/Edit");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
