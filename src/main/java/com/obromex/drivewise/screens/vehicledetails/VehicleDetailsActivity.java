/*
 * Hosts a vehicle screen whose content depends on orientation: portrait gets a
 * VehicleDetailsFragment with a VehicleDetailsPresenter, and other orientations get a
 * TripMapFragment with a TripSetupPresenter, both keyed by the vehicle id from the launch intent
 * or saved state. onCreate restores the id, nickname and toolbar flag, loads the fragment,
 * schedules periodic background fetching and, outside the tutorial, refreshes user data. When the
 * stored tutorial step is "menu", it starts a chain of tutorial dialogs whose tags drive
 * onTutorialDismissed: the menu icon, then three right-drawer rows, ending in
 * TrackingSettingsActivity. Orientation stays locked for the whole chain and is unlocked at its
 * end.
 */
package com.obromex.drivewise.screens.vehicledetails;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obromex.drivewise.network.BackgroundFetchWorker;
import com.obromex.drivewise.screens.trackingsettings.TrackingSettingsActivity;
import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.AppPreferences;
import app.common.Navigation;
import di.DependencyProvider;
import app.navigation.NavigationDrawerActivity;
import app.trip3.TripMapFragment;
import app.trip3.TripSetupPresenter;
import tutorialdialog.TutorialDialogFragment;
import tutorialdialog.TutorialDialogFragment.TutorialListener;
import tutorialdialog.TutorialDialogFragment.TutorialTextPosition;
import tutorialdialog.TutorialShape;
import app.vehicle.ui.VehicleDetailsFragment;

/**
 * Displays {@link VehicleDetailsFragment} in portrait and {@link TripMapFragment} in landscape.
 */

public class VehicleDetailsActivity extends NavigationDrawerActivity implements TutorialListener {

    /**
     * Keys shared by the launch intent and the saved-state bundle, so onCreate and
     * onRestoreInstanceState read either source under the same names.
     */
    private static final String EXTRA_VEHICLE_ID = "VEHICLE_ID";
    private static final String EXTRA_VEHICLE_NICKNAME = "VEHICLE_NICKNAME";
    private static final String EXTRA_SHOW_UP = "SHOW_UP";

    private String vehicleId;
    private String vehicleNickname;
    /**
     * Passed to updateToolbarPadding in onCreate; it is true when the launch intent omits it.
     */
    private boolean showUp;

    /**
     * Second tutorial step, anchored to drawer row 3 after the menu step and tagged "account", so
     * its dismissal leads to scheduleAccountTutorial.
     */
    private void showAccountTutorial(View menuDiagnostic) {

        DialogFragment dialog = TutorialDialogFragment.createForView(menuDiagnostic, TutorialShape.RECTANGLE, 0, R.string.tutorial_account, "account", TutorialTextPosition.BOTTOM_CENTER);

        dialog.show(getSupportFragmentManager(), "TutorialDialog");
    }

    private void showDiagnosticTutorial(View menuDiagnostic) {
        DialogFragment dialog = TutorialDialogFragment.createForView(menuDiagnostic, TutorialShape.RECTANGLE, 0, R.string.tutorial_diagnostic, "diagnostic", TutorialTextPosition.BOTTOM_CENTER);

        dialog.show(getSupportFragmentManager(), "TutorialDialog");
    }

    /**
     * Runs after the "account" dialog closes and anchors the next dialog to drawer row 1. It shows
     * that dialog through showDiagnosticTutorial, whose "diagnostic" tag leads on to
     * scheduleDiagnosticTutorial. getChildAt indexes the child views currently shown in the list,
     * not adapter positions.
     */
    private void scheduleAccountTutorial(ListView listView) {
        final View accountView = listView.getChildAt(1);
        accountView.post(() -> showDiagnosticTutorial(accountView));
    }

    private void showTrackingTutorial(View menuTracking) {
        DialogFragment dialog = TutorialDialogFragment.createForView(menuTracking, TutorialShape.RECTANGLE, 0, R.string.tutorial_tripTracking, "tracking_settings", TutorialTextPosition.BOTTOM_RIGHT);

        dialog.show(getSupportFragmentManager(), "TutorialDialog");
    }

    /**
     * Third drawer step: anchors the tracking dialog to drawer row 2, and its "tracking_settings"
     * tag is the last case handled in onTutorialDismissed.
     */
    private void scheduleDiagnosticTutorial(ListView listView) {
        final View trackingView = listView.getChildAt(2);
        trackingView.post(() -> showTrackingTutorial(trackingView));
    }

    /**
     * setFlags replaces any flags already on the intent rather than adding to them. A null or
     * empty nickname leaves the default title in onCreate.
     */
    public static void start(Context context, String vehicleId, String vehicleNickname, boolean showUp, int flags) {
        Intent intent = new Intent(context, VehicleDetailsActivity.class);
        intent.putExtra(EXTRA_VEHICLE_ID, vehicleId);
        intent.putExtra(EXTRA_VEHICLE_NICKNAME, vehicleNickname);
        intent.putExtra(EXTRA_SHOW_UP, showUp);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Opens no drawer itself. It shows the first tutorial dialog around the menu icon, using a
     * CIRCLE shape unlike the rectangle steps, tagged "menu"; the drawer is opened in
     * onTutorialDismissed.
     */
    private void openRightDrawer(View ivMenu) {
        DialogFragment dialog = TutorialDialogFragment.createForView(ivMenu, TutorialShape.CIRCLE, 16, R.string.tutorial_menu, "menu", TutorialTextPosition.BOTTOM_CENTER);

        dialog.show(getSupportFragmentManager(), "TutorialDialog");
    }

    /**
     * Reuses the fragment in contentFrame only if it already has the type this orientation needs,
     * and otherwise replaces it. A new presenter is created on every call, including when the
     * existing fragment is reused, as after the activity is recreated in the same orientation.
     */
    public void loadVehicleFragment(String vehicleId) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fragment == null || !(fragment instanceof VehicleDetailsFragment)) {
                fragment = VehicleDetailsFragment.newInstance(vehicleId);
                Navigation.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            // The cast holds because the branch above ensures contentFrame holds a
            // VehicleDetailsFragment.
            new VehicleDetailsPresenter(vehicleId, (VehicleDetailsFragment) fragment, DependencyProvider.getAppSession());
        } else {
            if (fragment == null || !(fragment instanceof TripMapFragment)) {
                fragment = TripMapFragment.newInstance(vehicleId);
                Navigation.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            new TripSetupPresenter(vehicleId, ((TripMapFragment) fragment), DependencyProvider.getAppSession());
        }

    }

    /**
     * Advances the tutorial chain according to the dismissed dialog's tag, and unknown tags do
     * nothing. Each next step is posted to a view rather than run directly, so it runs after this
     * callback returns.
     */
    @Override
    public void onTutorialDismissed(String tag) {
        if ("menu".equals(tag)) {
            ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(Gravity.END, false);

            ListView rightDrawer = findViewById(R.id.right_drawer);
            View menuDiagnostic = rightDrawer.getChildAt(3);
            menuDiagnostic.post(() -> showAccountTutorial(menuDiagnostic));
        } else if ("account".equals(tag)) {
            ListView rightDrawer = findViewById(R.id.right_drawer);
            rightDrawer.post(() -> scheduleAccountTutorial(rightDrawer));
        } else if ("diagnostic".equals(tag)) {
            ListView rightDrawer = findViewById(R.id.right_drawer);

            rightDrawer.post(() -> scheduleDiagnosticTutorial(rightDrawer));
        } else if ("tracking_settings".equals(tag)) {
            // Passes the tutorial on to the next screen by storing its step name. It then closes
            // the drawer and releases the orientation lock set in onCreate before leaving.
            AppPreferences.setTutorialNext("tracking_switch");
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.END, false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            startActivity(new Intent(this, TrackingSettingsActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the intent, so a recreated activity keeps its vehicle.
        // In both sources a missing show-up flag reads as true.
        if (savedInstanceState != null) {
            vehicleId = savedInstanceState.getString(EXTRA_VEHICLE_ID);
            vehicleNickname = savedInstanceState.getString(EXTRA_VEHICLE_NICKNAME);
            showUp = savedInstanceState.getBoolean(EXTRA_SHOW_UP, true);
        } else {
            vehicleId = getIntent().getStringExtra(EXTRA_VEHICLE_ID);
            vehicleNickname = getIntent().getStringExtra(EXTRA_VEHICLE_NICKNAME);
            showUp = getIntent().getBooleanExtra(EXTRA_SHOW_UP,
                    true);
        }

        // A null or empty nickname keeps the activity's default title.
        if (!TextUtils.isEmpty(vehicleNickname)) {
            setTitle(vehicleNickname);
        }

        updateToolbarPadding(showUp);

        loadVehicleFragment(vehicleId);

        BackgroundFetchWorker.schedulePeriodic(this);

        // Both tutorial checks read the stored preference, so user data is refreshed only when no
        // tutorial is running.
        if (!AppPreferences.isTutorialActive()) {
            refreshUserData();
        }

        // The step is cleared before it is shown, so recreating this activity does not start the
        // menu step again. Orientation is locked here and unlocked only by the "tracking_settings"
        // step.
        if (AppPreferences.isTutorialActive() && AppPreferences.getTutorialNext().equals("menu")) {
            AppPreferences.setTutorialNext("");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            View ivMenu = findViewById(R.id.ivMenu);
            // Posting defers the dialog until after onCreate returns, so the icon it anchors to
            // has been laid out.
            ivMenu.post(() -> openRightDrawer(ivMenu));
        }
    }

    /**
     * Reads the same keys as onCreate's saved-state branch, but here a missing show-up key reads
     * as false rather than true.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        vehicleId = savedInstanceState.getString(EXTRA_VEHICLE_ID);
        vehicleNickname = savedInstanceState.getString(EXTRA_VEHICLE_NICKNAME);
        showUp = savedInstanceState.getBoolean(EXTRA_SHOW_UP);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Analytics.logScreenView(getClass().getSimpleName(), "Driver Details");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the current fields under the intent keys, so onCreate's saved-state branch
        // restores them on recreation.
        outState.putString(EXTRA_VEHICLE_ID, vehicleId);
        outState.putString(EXTRA_VEHICLE_NICKNAME, vehicleNickname);
        outState.putBoolean(EXTRA_SHOW_UP, showUp);
        super.onSaveInstanceState(outState);
    }

}
