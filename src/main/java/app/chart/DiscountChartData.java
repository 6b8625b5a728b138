/*
 * Turns a vehicle's scoring entries into a one-series bar chart of discount estimates with
 * day-count labels. fromVehicle fills values and labels in step, so bar i and label i come from
 * the same scoring entry. buildChartData makes one bar per value, and formatDayLabels turns each
 * day count into a plural-aware string.
 */
package app.chart;

import android.content.Context;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.drivewise.VehicleScoringQuery;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;

public class DiscountChartData extends AbstractBarStats<Integer, Integer> {

    private DiscountChartData(ArrayList<Integer> values, ArrayList<Integer> labels) {
        super(values, labels);
    }

    public static DiscountChartData fromVehicle(VehicleScoringQuery.Vehicle vehicle) {

        ArrayList<Integer> days = new ArrayList<>();
        ArrayList<Integer> discounts = new ArrayList<>();
        for (VehicleScoringQuery.Scoring discountScore: vehicle.getScoring()) {
            discounts.add(discountScore.getDiscountEstimate());
            days.add(discountScore.getDays());
        }
        return new DiscountChartData(discounts, days);
    }

    public BarData buildChartData(Context context) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Height for bars with a null value: 1 when getMaxValue() is 0, otherwise the padding.
        float zeroValue = getMaxValue() == 0 ? 1f : getPadding();
        // This is read before any entry is added, so it is 0 and real bars land at x = i, the same
        // x a null bar gets.
        int startingX = entries.size();
        for (int i = 0; i < values.size(); i++) {
            BarEntry entry;
            if (values.get(i) != null) {
                entry = new BarEntry(startingX + i, values.get(i) + getPadding());
                // The raw estimate is kept as entry data while the bar height adds the padding;
                // null bars carry no data.
                entry.setData(values.get(i));
                colors.add(accentColor);
            } else {
                entry = new BarEntry(i, zeroValue);
                colors.add(inactiveColor);
            }
            entries.add(entry);
        }
        BarDataSet set1 = new BarDataSet(entries, null);
        set1.setColors(colors);
        set1.setValueTextSize(14);
        set1.setValueTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_regular)));
        final BarData barData = new BarData(set1);
        barData.setBarWidth(0.6f);
        barData.setValueFormatter(new PercentValueFormatter());
        return barData;
    }

    public ArrayList<String> formatDayLabels(Context context) {
        ArrayList<String> dayLabels = new ArrayList<>(labels.size());
        for (Integer days : labels) {
            // The plural form is chosen by the day count and then filled in with that same count,
            // so a count of 1 picks the resource's singular form.
            dayLabels.add(String.format(context.getResources().getQuantityString(R.plurals.discountScore_days, days), days));
        }
        return dayLabels;
    }
}
