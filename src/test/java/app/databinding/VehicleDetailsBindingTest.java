package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obromex.pembridge.uat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vehicle screen's layout, bound the way VehicleDetailsFragment binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class VehicleDetailsBindingTest {

    private static boolean inside(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    @Test
    public void inflateBindsTheIncludedBlocksAndTheirTripStats() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        VehicleDetailsBinding binding = VehicleDetailsBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);

        // every block the screen fills sits inside its own include, all under the scroll view
        assertTrue(inside(binding.mapLayout.mapView, binding.mapLayout.mapTouchContainer));
        assertTrue(inside(binding.scoreLayout.progressView, binding.scoreLayout.rootLayout));
        assertTrue(inside(binding.tripLayout.tvTripStopTime, binding.tripLayout.getRoot()));
        assertTrue(inside(binding.tripLayout.getRoot(), binding.scrollView));
        assertEquals(com.obromex.tracking.R.id.scrollView, binding.scrollView.getId());

        // the six trip stats are bound from inside the last-trip block, titled from the layout
        TripStatsBinding stats = TripStatsBinding.bind(binding.tripLayout.getRoot());
        assertTrue(inside(stats.distanceInfo, binding.tripLayout.getRoot()));
        TextView title = stats.phoneCallsInfo.findViewById(R.id.tvTitle);
        assertEquals("Phone calls", title.getText().toString());
        assertSame(stats.phoneCallsInfo, title.getParent());
    }
}
