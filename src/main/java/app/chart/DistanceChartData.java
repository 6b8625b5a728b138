/*
 * Builds a six-month bar chart comparing total distance with speeding distance for each trip
 * statistic. fromTrips turns each statistic into a total, a speeding distance and an uppercase
 * short month name, then pads the labels to six months. buildChartData turns the two lists into
 * two data sets, with grey placeholders for any month without data, and legendEntries describes
 * the sets in the same order. getMaxValue is overridden so it spans both lists rather than the
 * totals alone.
 */
package app.chart;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obromex.drivewise.AllstateApplication;
import com.obromex.drivewise.VehicleScoringQuery;
import com.obromex.pembridge.uat.R;

import app.common.BitmapUtils;
import app.common.DateUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DistanceChartData extends AbstractBarStats<Float, String> {

    private ArrayList<Float> speedingDistances;
    /**
     * Red for the speeding bars and their legend square, read once per instance from the
     * application context.
     */
    private int redColor = androidx.core.content.ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.red);

    private DistanceChartData(ArrayList<Float> values, ArrayList<Float> speedingDistances, ArrayList<String> labels) {
        super(values, labels);
        this.speedingDistances = speedingDistances;
    }

    /**
     * A null or empty list gives null, so callers must handle a missing chart; the last
     * statistic's date drives the month padding.
     */
    public static DistanceChartData fromTrips(List<VehicleScoringQuery.TripStat> tripStats) {
        if (tripStats == null || tripStats.isEmpty()) {
            return null;
        }
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> distances = new ArrayList<>();
        ArrayList<Float> speedingDistances = new ArrayList<>();
        for (VehicleScoringQuery.TripStat trip : tripStats) {
            // Metric mode keeps the raw distances; otherwise both values go through
            // BitmapUtils.convertDistance, so total and speeding stay in the same unit.
            if (BitmapUtils.isMetric()) {
                distances.add((float) trip.getDistance());
                speedingDistances.add((float) trip.getSpeedingDistance());
            } else {
                distances.add((float) BitmapUtils.convertDistance(trip.getDistance()));
                speedingDistances.add((float) BitmapUtils.convertDistance(trip.getSpeedingDistance()));
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(trip.getDate());
            int month = calendar.get(Calendar.MONTH);
            // Calendar.MONTH is 0-based, which matches the index into the default locale's short
            // month names.
            String abbreviatedMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month].toUpperCase();
            labels.add(abbreviatedMonth);
        }
        // Fill the labels up to six months following the last known month
        if (tripStats.size() < 6) {
            // Example: four statistics, the last dated in October, give Calendar.MONTH 9, so
            // firstEmptyMonth is 10 and interval is 2; the labels gain the months for
            // normalizeMonth(10) and normalizeMonth(11), reaching six. Six or more statistics add
            // nothing.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(tripStats.get(tripStats.size() - 1).getDate());
            final int firstEmptyMonth = calendar.get(Calendar.MONTH) + 1;
            int interval = 6 - tripStats.size();
            for (int i = 0; i < interval; i++) {
                String abbreviatedMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[DateUtils.normalizeMonth(firstEmptyMonth + i)].toUpperCase();
                labels.add(abbreviatedMonth);
            }
        }
        return new DistanceChartData(distances, speedingDistances, labels);
    }

    /**
     * Largest non-null value across totals and speeding distances, or 0 when no value exceeds 0;
     * e.g. totals [3.5, 8] with speeding [9] give 9.
     */
    @Override
    float getMaxValue() {
        float maxValue = 0;
        for (Float value : values) {
            if (value != null && maxValue < value) {
                maxValue = value;
            }
        }
        for (Float value : speedingDistances) {
            if (value != null && maxValue < value) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    public BarData buildChartData(Context context) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<BarEntry> speedingEntries = new ArrayList<>();
        ArrayList<Integer> speedingColors = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // x is the month index; the height adds the padding while the entry data keeps the
            // unpadded total.
            final BarEntry entry = new BarEntry(i, new float[]{values.get(i) + getPadding()});
            entry.setData(values.get(i));
            float totalValue = values.get(i);
            float speedingValue = speedingDistances.get(i);
            // Each total bar gets an icon drawn by createDualValueBitmap from the month's total
            // and speeding distance. speedingDistances.get(i) needs at least as many speeding
            // values as totals, which fromTrips provides by filling both lists in step.
            entry.setIcon(new BitmapDrawable(context.getResources(),
                    createDualValueBitmap(context, totalValue, speedingValue)));
            int color = accentColor;
            colors.add(color);
            entries.add(entry);
        }
        // Speeding bars use the same month x values as the totals and are coloured red.
        for (int i = 0; i < speedingDistances.size(); i++) {
            BarEntry entry = new BarEntry(i, speedingDistances.get(i) + getPadding());
            entry.setData(speedingDistances.get(i));
            speedingColors.add(redColor);
            speedingEntries.add(entry);
        }
        // Placeholder bars for the months without data
        if (values.size() != 6 || speedingDistances.size() != 6) {
            float value = getPadding();
            // Each series is topped up to six bars on its own, at padding height and in the
            // inactive colour, with x continuing from its own last index; e.g. four months add
            // bars at x 4 and 5. More than six values add none.
            int startingX = entries.size();
            for (int i = 0; i < 6 - values.size(); i++) {
                BarEntry entry = new BarEntry(startingX + i, value);
                colors.add(inactiveColor);
                entries.add(entry);
            }
            startingX = speedingEntries.size();
            for (int i = 0; i < 6 - speedingDistances.size(); i++) {
                BarEntry entry = new BarEntry(startingX + i, value);
                speedingColors.add(inactiveColor);
                speedingEntries.add(entry);
            }
        }
        final Typeface valueTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_regular));
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setColors(colors);
        set1.setValueTextSize(12);
        set1.setValueTypeface(valueTypeface);
        // Value text is turned off for both sets, so any numbers on the chart come from the total
        // bars' icons.
        set1.setDrawValues(false);
        BarDataSet set2 = new BarDataSet(speedingEntries, "");
        set2.setColors(speedingColors);
        set2.setValueTextSize(12);
        set2.setValueTypeface(valueTypeface);
        set2.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        BarData data = new BarData(dataSets);
        data.setValueFormatter(new IntegerValueFormatter());
        return data;
    }

    /**
     * Legend order matches the data sets: total distance first, then speeding. NaN form size and
     * line width leave both to the Legend's defaults. The unit is km only where fromTrips kept
     * kilometres, as the other distance labels show it.
     */
    public LegendEntry[] legendEntries(Context context) {
        // Both the format string and the unit are uppercased before formatting.
        LegendEntry legendEntry1 = new LegendEntry(String
                .format(context.getString(R.string.discountScore_totalDistance).toUpperCase(), BitmapUtils.isMetric() ? context.getString(R.string.km).toUpperCase() : ""),
                Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, accentColor);
        LegendEntry legendEntry3 = new LegendEntry(context.getString(R.string.discountScore_speedingDistance).toUpperCase(),
                Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, redColor);
        return new LegendEntry[]{legendEntry1, legendEntry3};
    }
}
