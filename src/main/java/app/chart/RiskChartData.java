/*
 * Builds a six-month chart of low, medium and high risk trip counts, with one data set per risk
 * level. fromTrips splits each trip statistic into the three counts plus an uppercase short month
 * label, padding the labels to six months; values holds the low counts and the two fields hold the
 * others. buildChartData walks six x positions, making a coloured bar or a grey placeholder for
 * each level, and hangs a combined count icon on one bar of each month. getMaxValue spans all
 * three lists.
 */
package app.chart;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obromex.drivewise.AllstateApplication;
import com.obromex.drivewise.VehicleScoringQuery;
import com.obromex.pembridge.uat.R;

import app.common.DateUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RiskChartData extends AbstractBarStats<Integer, String> {

    /**
     * Indexed like values: element i of each list comes from the same trip statistic.
     */
    private ArrayList<Integer> mediumRiskCounts;
    private ArrayList<Integer> highRiskCounts;

    private RiskChartData(ArrayList<Integer> values, ArrayList<Integer> mediumRiskCounts, ArrayList<Integer> highRiskCounts, ArrayList<String> labels) {
        super(values, labels);
        this.mediumRiskCounts = mediumRiskCounts;
        this.highRiskCounts = highRiskCounts;
    }

    /**
     * Null or empty input gives null; the last statistic's date is where the label padding
     * continues.
     */
    public static RiskChartData fromTrips(List<VehicleScoringQuery.TripStat> tripStats) {
        if (tripStats == null || tripStats.isEmpty()) {
            return null;
        }
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> lowRiskCounts = new ArrayList<>();
        ArrayList<Integer> mediumRiskCounts = new ArrayList<>();
        ArrayList<Integer> highRiskCounts = new ArrayList<>();
        for (VehicleScoringQuery.TripStat tripStat : tripStats) {
            // values receives the low-risk counts through the superclass constructor, so the three
            // lists always have equal length.
            lowRiskCounts.add(tripStat.getLowRiskTripsCount());
            mediumRiskCounts.add(tripStat.getMediumRiskTripsCount());
            highRiskCounts.add(tripStat.getHighRiskTripsCount());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(tripStat.getDate());
            int month = calendar.get(Calendar.MONTH);
            String abbreviatedMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month].toUpperCase();
            labels.add(abbreviatedMonth);
        }
        // Fill the labels up to six months following the last known month
        if (tripStats.size() < 6) {
            // Example: two statistics, the last in December, give Calendar.MONTH 11,
            // firstEmptyMonth 12 and interval 4, so four labels from normalizeMonth(12) to
            // normalizeMonth(15) follow.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(tripStats.get(tripStats.size() - 1).getDate());
            final int firstEmptyMonth = calendar.get(Calendar.MONTH) + 1;
            int interval = 6 - tripStats.size();
            for (int i = 0; i < interval; i++) {
                String abbreviatedMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[DateUtils.normalizeMonth(firstEmptyMonth + i)].toUpperCase();
                labels.add(abbreviatedMonth);
            }
        }
        return new RiskChartData(lowRiskCounts, mediumRiskCounts, highRiskCounts, labels);
    }

    /**
     * Largest non-null count across all three levels, or 0 if none exceeds 0; e.g. low [2, 7],
     * medium [3, 1] and high [9, 0] give 9.
     */
    @Override
    float getMaxValue() {
        float maxValue = 0;
        for (Integer value : values) {
            if (value != null && maxValue < value) {
                maxValue = value;
            }
        }
        for (Integer value : mediumRiskCounts) {
            if (value != null && maxValue < value) {
                maxValue = value;
            }
        }
        for (Integer value : highRiskCounts) {
            if (value != null && maxValue < value) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    public BarData buildChartData(Context context) {
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        ArrayList<Integer> barColors1 = new ArrayList<>();
        ArrayList<BarEntry> barEntries2 = new ArrayList<>();
        ArrayList<Integer> barColors2 = new ArrayList<>();
        ArrayList<BarEntry> barEntries3 = new ArrayList<>();
        ArrayList<Integer> barColors3 = new ArrayList<>();
        // The colours are looked up from the application context on each build.
        int normalRiskColor = androidx.core.content.ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.green);
        int mediumRiskColor = androidx.core.content.ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.amber);
        int highRiskColor = androidx.core.content.ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.red);
        int totals1 = values.size();
        int totals2 = mediumRiskCounts.size();
        int totals3 = highRiskCounts.size();
        float value = getPadding();
        // Exactly six positions are built, so statistics past the sixth get no bars even though
        // fromTrips labels them.
        for (int i = 0; i < 6; i++) {
            BarEntry entry1;
            // Real bars add padding to the count and keep the raw count as data; low bars use a
            // one-element array, the other two a plain float.
            if (i < totals1) {
                entry1 = new BarEntry(i, new float[]{values.get(i) + getPadding()});
                entry1.setData(values.get(i));
                barColors1.add(normalRiskColor);
            } else {
                // A placeholder sits at padding height with no data attached, which the icon step
                // below reads as -1.
                entry1 = new BarEntry(i, value);
                barColors1.add(inactiveColor);
            }
            BarEntry entry2;
            if (i < totals2) {
                entry2 = new BarEntry(i, mediumRiskCounts.get(i) + getPadding());
                entry2.setData(mediumRiskCounts.get(i));
                barColors2.add(mediumRiskColor);
            } else {
                entry2 = new BarEntry(i, value);
                barColors2.add(inactiveColor);
            }
            BarEntry entry3;
            if (i < totals3) {
                entry3 = new BarEntry(i, highRiskCounts.get(i) + getPadding());
                entry3.setData(highRiskCounts.get(i));
                barColors3.add(highRiskColor);
            } else {
                entry3 = new BarEntry(i, value);
                barColors3.add(inactiveColor);
            }
            // This recovers the unpadded counts from the entry data; placeholders have none and
            // become -1, so a month with no real bar at any level gets no icon.
            final Integer data = (Integer) entry1.getData();
            int v1 = data != null ? data : -1;
            final Integer data2 = (Integer) entry2.getData();
            int v2 = data2 != null ? data2 : -1;
            final Integer data3 = (Integer) entry3.getData();
            int v3 = data3 != null ? data3 : -1;
            // The combined value label goes on top of the highest bar of the month
            if (v1 >= 0 || v2 >= 0 || v3 >= 0) {
                final BitmapDrawable top = new BitmapDrawable(context.getResources(),
                        createTripleValueBitmap(context, v1, v2, v3));
                // Ties resolve as follows: equal low and high, as in (3, 1, 3), go to high via v3
                // > v2; a medium equal to the maximum, as in (4, 4, 1) or (2, 5, 5), goes to
                // medium; low wins only when it is strictly above both.
                if (v1 > v3) {
                    if (v1 > v2) {
                        entry1.setIcon(top);
                    } else {
                        entry2.setIcon(top);
                    }
                } else {
                    if (v3 > v2) {
                        entry3.setIcon(top);
                    } else {
                        entry2.setIcon(top);
                    }
                }
            }
            barEntries1.add(entry1);
            barEntries2.add(entry2);
            barEntries3.add(entry3);
        }
        // One typeface is loaded once and shared by all three sets, and value text is turned off
        // for each of them.
        final Typeface valueTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_regular));
        BarDataSet set1 = new BarDataSet(barEntries1, "");
        set1.setColors(barColors1);
        set1.setValueTextSize(12);
        set1.setValueTypeface(valueTypeface);
        set1.setDrawValues(false);
        BarDataSet set2 = new BarDataSet(barEntries2, "");
        set2.setColors(barColors2);
        set2.setValueTextSize(12);
        set2.setValueTypeface(valueTypeface);
        set2.setDrawValues(false);
        BarDataSet set3 = new BarDataSet(barEntries3, "");
        set3.setColors(barColors3);
        set3.setValueTextSize(12);
        set3.setValueTypeface(valueTypeface);
        set3.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        // Data sets are added low, medium, high, matching the colour order above.
        BarData data = new BarData(dataSets);
        data.setValueFormatter(new IntegerValueFormatter());
        return data;
    }
}
