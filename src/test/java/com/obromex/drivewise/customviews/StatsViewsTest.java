/*
 * Inflates the discount-estimate and trip-stats layouts with the app theme, then drives the
 * progress bar and one stat circle. It checks the text, the progress and the visibility they show,
 * and what changes while they are disabled.
 */
package com.obromex.drivewise.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.databinding.DiscountEstimateBinding;
import app.databinding.TripStatsBinding;

import com.obromex.pembridge.uat.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The discount bar and the trip-stat circles, set the way the vehicle screen sets them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class StatsViewsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application in AppTheme gives the inflated layouts the app theme's
        // attributes. Each test inflates from this one inflater.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void rectProgressFillsByDaysElapsedAndEmptiesWhileDisabled() {
        RectProgressView bar = DiscountEstimateBinding.bind(inflater.inflate(R.layout.discount_estimate, null)).progressView;
        ProgressBar fill = bar.findViewById(R.id.progressBar);

        bar.setMaxDays(180);
        // The start is set 90 days and one more second ago, so the elapsed time reaches 90 full
        // days even when counted in whole days. 90 of 180 days is 50 percent.
        bar.setProgramStartValue(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(90) - 1000));
        assertEquals(50, fill.getProgress());
        assertEquals("180", ((TextView) bar.findViewById(R.id.tvMaxDays)).getText().toString());
        assertEquals("30 days", ((TextView) bar.findViewById(R.id.tvFirstScore)).getText().toString());

        // Disabling shows an empty bar. Re-enabling brings back 50 without setting the date again,
        // so the progress value survives the disabled state.
        bar.setEnabled(false);
        assertEquals(0, fill.getProgress());
        bar.setEnabled(true);
        assertEquals(50, fill.getProgress());
    }

    @Test
    public void circleInfoShowsItsValueAndHidesItWhileDisabled() {
        // The circle comes from the trip_stats layout, and its "Distance" title is set there, not
        // by the test.
        CircleInfoView circle = TripStatsBinding.bind(inflater.inflate(R.layout.trip_stats, null)).distanceInfo;
        TextView value = circle.findViewById(R.id.tvText);
        assertEquals("Distance", ((TextView) circle.findViewById(R.id.tvTitle)).getText().toString());
        assertNotNull(circle.getBackground()); // the delimiter, shown by default

        circle.setText("12.5");
        assertEquals("12.5", value.getText().toString());
        circle.setEnabled(false);
        // While disabled the value is GONE, not merely invisible, and it is shown again on
        // enabling.
        assertEquals(View.GONE, value.getVisibility());
        circle.setEnabled(true);
        assertEquals(View.VISIBLE, value.getVisibility());
    }
}
