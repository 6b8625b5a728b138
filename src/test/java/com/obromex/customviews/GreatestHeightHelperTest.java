/*
 * Lays out a ConstraintLayout holding two text views 40 and 64 pixels tall plus a
 * GreatestHeightHelper that references both. It then checks that the shorter view ends up 64
 * pixels tall, both in its layout params and in its laid-out height.
 */
package com.obromex.customviews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The helper ConstraintLayout runs after each layout: the views it names take the tallest one's height. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class GreatestHeightHelperTest {

    @Test
    public void shorterReferencedViewGrowsToTheTallest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout layout = new ConstraintLayout(activity);
        TextView shortView = new TextView(activity);
        // The helper finds its views through setReferencedIds, so each view needs an id before it
        // is referenced.
        shortView.setId(View.generateViewId());
        shortView.setHeight(40);
        TextView tallView = new TextView(activity);
        tallView.setId(View.generateViewId());
        tallView.setHeight(64);
        GreatestHeightHelper helper = new GreatestHeightHelper(activity, null);
        helper.setReferencedIds(new int[]{shortView.getId(), tallView.getId()});
        layout.addView(shortView, new ConstraintLayout.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(tallView, new ConstraintLayout.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(helper);
        activity.setContentView(layout);

        // Two measure-and-layout passes are run because the helper acts after a layout. A height
        // it writes into the layout params in the first pass only reaches the view's real size
        // when the second pass measures again.
        for (int pass = 0; pass < 2; pass++) {
            layout.requestLayout();
            layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 480, 800);
        }

        // 64 is the larger of the two heights, 40 and 64, so the short view must take the tall
        // view's value.
        assertEquals(64, shortView.getLayoutParams().height);
        assertEquals(64, shortView.getHeight());
    }
}
