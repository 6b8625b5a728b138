package app.chart;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bounded list the chart data is built on: its elements, its bounds, and removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class BoundedListTest {

    @Test
    public void copiesTheElementsAndTurnsMissingBoundsIntoZero() {
        BoundedList<String> list = BoundedListKt.toBoundedList(List.of("a", "b", "c"), null, 40);
        assertEquals(0, list.getLowerBound());
        assertEquals(40, list.getUpperBound());
        assertEquals("b", list.remove(1));
        assertEquals(List.of("a", "c"), list);
        assertEquals(2, list.size());
    }
}
