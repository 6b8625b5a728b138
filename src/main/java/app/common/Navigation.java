package app.common;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chart.AppVersion;

import com.obromex.drivewise.network.ApiException;
import com.obromex.drivewise.screens.releasenotes.ReleaseNotesActivity;
import com.obromex.drivewise.screens.tbyb.TbybActivity;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.drivewise.screens.welcome.screens.WelcomeScreensActivity;

/**
 * Puts a screen's fragment into its container, and opens the signed-in driver's first screen.
 */
public final class Navigation {

    private Navigation() {
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * The home router, in a new task: onboarding until it is done, then the release notes when
     * this version's were not seen yet, then the trial or the regular dashboard.
     */
    public static void openAppropriateScreen(Context context, String vehicleId) {
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Kept for the screens that come back here without an id (release notes, in-trip, tutorial).
        if (vehicleId != null && !vehicleId.isEmpty()) {
            AppPreferences.setVehicleId(vehicleId);
        }
        if (!AppPreferences.isWelcomeScreens()) {
            WelcomeScreensActivity.start(context, flags);
        } else if (isReleaseNotesDue()) {
            ReleaseNotesActivity.startWithFlags(context, flags);
        } else if (AppPreferences.isTrial()) {
            TbybActivity.launch(context, vehicleId, null, false, flags);
        } else {
            VehicleDetailsActivity.start(context, vehicleId, null, false, flags);
        }
    }

    /**
     * The version is stored for the user once the release notes are seen or none came with the
     * user (ReleaseNotesPresenter, UserProfileParser).
     */
    private static boolean isReleaseNotesDue() {
        String stored = AppPreferences.getStoredVersion(AppPreferences.getUserId());
        try {
            return stored == null || new AppVersion("7.1.0").isGreaterThan(new AppVersion(stored));
        } catch (ApiException e) {
            return false;
        }
    }
}
