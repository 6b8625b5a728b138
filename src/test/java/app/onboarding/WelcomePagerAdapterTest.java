/*
 * Builds a ViewPager in a bare activity and hands the adapter a mutable list of two fragments. It
 * then adds a third fragment to that same list and notifies the adapter. Moving to index 2 and
 * laying the pager out makes it attach the pages near that index. The fragment manager then holds
 * the second and third pages, showing the adapter read the list as it was after the change.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The welcome pager shows the caller's own list of pages, in its order, and follows later changes to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class WelcomePagerAdapterTest {

    @Test
    public void pagerShowsTheCallersPagesInOrder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        ArrayList<Fragment> pages = new ArrayList<>(Arrays.asList(first, second));
        ViewPager pager = new ViewPager(activity);
        // The pager gets an id before use, because fragments are attached to a container by its
        // id.
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        pager.setAdapter(new WelcomePagerAdapter(activity.getSupportFragmentManager(), pages));
        pages.add(new Fragment());
        pager.getAdapter().notifyDataSetChanged();

        pager.setCurrentItem(2, false);
        // Measuring and laying out is what makes the pager create and attach the pages around the
        // current one; without it the fragment-manager checks would have nothing to find.
        pager.measure(480, 800);
        pager.layout(0, 0, 480, 800);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(second));
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(pages.get(2)));
    }
}
