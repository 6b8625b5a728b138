/*
 * Serves the page list it is given without copying it: d returns the list's size and p the
 * fragment at a position.
 */
package app.onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import java.util.ArrayList;

public class WelcomePagerAdapter extends o_2 {

    private final ArrayList<Fragment> fragments;

    public WelcomePagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int d() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment p(int position) {
        return fragments.get(position);
    }

}
