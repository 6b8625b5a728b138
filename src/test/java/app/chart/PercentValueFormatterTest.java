/*
 * Checks the label the percent formatter gives a bar: the integer kept in the entry's data with a
 * percent sign, and an empty label for an entry that has no data.
 */
package app.chart;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Arrays;

import org.junit.Test;

/** A discount bar shows the whole percentage kept as its entry's data, not its padded height. */
public class PercentValueFormatterTest {

    @Test
    public void labelsABarWithItsDataAsAPercentAndAPlaceholderWithNothing() {
        BarEntry discount = new BarEntry(0, 12.5f);
        discount.setData(12);
        // This entry never gets setData, and that is what the second assertion ties to the empty
        // label.
        BarEntry placeholder = new BarEntry(1, 1f);
        BarData data = new BarData(new BarDataSet(Arrays.asList(discount, placeholder), null));
        data.setValueFormatter(new PercentValueFormatter());

        assertEquals("12%", data.getValueFormatter().a(discount.getY(), discount, 0, null));
        assertEquals("", data.getValueFormatter().a(placeholder.getY(), placeholder, 0, null));
    }
}
