package app.common;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a screen's fragment into its container.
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
     * The signed-in driver's first screen, in a new task: the onboarding pages until they are
     * done, then the trial or the regular dashboard. Named, not imported, so this class does not
     * wait for those screens to compile; the full router replaces it.
     */
    public static void openAppropriateScreen(Context context, String vehicleId) {
        String screen = !AppPreferences.isWelcomeScreens() ? "welcome.screens.WelcomeScreensActivity"
                : AppPreferences.isTrial() ? "tbyb.TbybActivity" : "vehicledetails.VehicleDetailsActivity";
        context.startActivity(new Intent().setClassName(context, "com.obromex.drivewise.screens." + screen)
                .putExtra("VEHICLE_ID", vehicleId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
