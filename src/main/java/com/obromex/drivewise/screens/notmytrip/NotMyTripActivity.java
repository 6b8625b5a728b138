/*
 * Opens the not-my-trip screen for one trip. start packs a trip id and a declined id into the
 * launching intent, and onCreate reads them back. onCreate then passes them, with a reused or
 * newly added NotMyTripFragment, to a NotMyTripPresenter. The up button behaves like back.
 */
package com.obromex.drivewise.screens.notmytrip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

import app.navigation.NavigationDrawerActivity;

import app.selmevex.NotMyTripFragment;
import app.selmevex.NotMyTripPresenter;

import app.common.Analytics;
import app.common.Navigation;

public class NotMyTripActivity extends NavigationDrawerActivity {
    /**
     * Launching through this method keeps the extra keys matched to the ones onCreate reads.
     */
    public static void start(Context context, String tripId, String declinedId) {
        Intent intent = new Intent(context, NotMyTripActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("declined_id", declinedId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either id is null when the intent lacks that extra, and it is passed to the presenter
        // unchecked.
        String tripId = getIntent().getStringExtra("trip_id");
        String declinedId = getIntent().getStringExtra("declined_id");
        NotMyTripFragment fragment = (NotMyTripFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = NotMyTripFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new NotMyTripPresenter(tripId, declinedId, fragment, DependencyProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Not My Trip");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
