package app.common;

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
}
