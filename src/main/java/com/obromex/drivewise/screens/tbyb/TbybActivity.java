/*
 * Hosts the trial screen for one vehicle. launch packs the vehicle id, nickname and a showUp flag
 * into the intent, and onCreate reads them back from saved state or the intent, sets the title and
 * toolbar padding, and builds content for the current orientation. Portrait shows
 * TbybDetailsFragment driven by TbybPresenter; any other orientation shows TripMapFragment driven
 * by TripSetupPresenter. The three fields are written to saved state so they survive recreation.
 */
package com.obromex.drivewise.screens.tbyb;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.Analytics;
import app.common.Navigation;
import app.navigation.NavigationDrawerActivity;
import app.sollevik.TbybDetailsFragment;
import app.trip3.TripMapFragment;
import app.trip3.TripSetupPresenter;

import com.obromex.drivewise.network.BackgroundFetchWorker;
import com.obromex.pembridge.uat.R;

import di.DependencyProvider;

public class TbybActivity extends NavigationDrawerActivity {

    private String vehicleId;
    private String vehicleNickname;
    private boolean showUp;

    /**
     * flags are applied with setFlags, replacing the intent's flags rather than adding to them.
     */
    public static void launch(Context packageContext, String vehicleId, String vehicleNickname, boolean showUp, int flags) {
        Intent intent = new Intent(packageContext, TbybActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("VEHICLE_NICKNAME", vehicleNickname);
        intent.putExtra("SHOW_UP", showUp);
        intent.setFlags(flags);
        packageContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            vehicleId = savedInstanceState.getString("VEHICLE_ID");
            vehicleNickname = savedInstanceState.getString("VEHICLE_NICKNAME");
            // A missing SHOW_UP defaults to true here and in the intent branch.
            showUp = savedInstanceState.getBoolean("SHOW_UP", true);
        } else {
            vehicleId = getIntent().getStringExtra("VEHICLE_ID");
            vehicleNickname = getIntent().getStringExtra("VEHICLE_NICKNAME");
            showUp = getIntent().getBooleanExtra("SHOW_UP", true);
        }
        // A null or empty nickname keeps the default title.
        if (!TextUtils.isEmpty(vehicleNickname)) {
            setTitle(vehicleNickname);
        }
        updateToolbarPadding(showUp);
        loadContentFragment(vehicleId);

        // Periodic background fetch is scheduled on every creation, including recreations after
        // rotation.
        BackgroundFetchWorker.schedulePeriodic(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so these reads refresh the fields without reloading the fragment. A
        // missing SHOW_UP reads as false here, though onSaveInstanceState always writes it.
        vehicleId = savedInstanceState.getString("VEHICLE_ID");
        vehicleNickname = savedInstanceState.getString("VEHICLE_NICKNAME");
        showUp = savedInstanceState.getBoolean("SHOW_UP");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Trial User");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the keys land in the bundle that onCreate and
        // onRestoreInstanceState read back.
        outState.putString("VEHICLE_ID", vehicleId);
        outState.putString("VEHICLE_NICKNAME", vehicleNickname);
        outState.putBoolean("SHOW_UP", showUp);

        super.onSaveInstanceState(outState);
    }

    public void loadContentFragment(String vehicleId) {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();

        Fragment fragment = supportFragmentManager.findFragmentById(R.id.contentFrame);
        // A fragment of the right type already in contentFrame, such as after recreation in the
        // same orientation, is kept, while rotating swaps it. The cast below holds because a
        // mismatched fragment was just replaced. A new presenter is created on each call either
        // way.
        if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            if (!(fragment instanceof TbybDetailsFragment)) {
                fragment = TbybDetailsFragment.newInstance(vehicleId);
                Navigation.replaceFragment(supportFragmentManager, fragment, R.id.contentFrame);
            }
            new TbybPresenter(vehicleId, (TbybDetailsFragment) fragment, DependencyProvider.getSession());
        } else {
            if (!(fragment instanceof TripMapFragment)) {
                fragment = TripMapFragment.newInstance(vehicleId);
                Navigation.replaceFragment(supportFragmentManager, fragment, R.id.contentFrame);
            }
            new TripSetupPresenter(vehicleId, (TripMapFragment) fragment, DependencyProvider.getSession());
        }
    }
}
