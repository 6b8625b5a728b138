/*
 * Builds a six-month bar chart from pairs of a monthly integer and a date. fromMonthlyPairs keeps
 * each integer in order and labels it with the uppercase short month of its date, then adds labels
 * for the following months until there are six. buildChartData makes one accent bar per value and
 * grey placeholders for the remaining months.
 */
package app.chart;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.pembridge.uat.R;

import app.common.DateUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonthlyBarChartData extends AbstractBarStats<Integer, String> {

    private MonthlyBarChartData(ArrayList<Integer> values, ArrayList<String> labels) {
        super(values, labels);
    }

    /**
     * Null or empty input gives null; the last pair's date is the one the label padding continues
     * from.
     */
    public static MonthlyBarChartData fromMonthlyPairs(List<Pair<Integer, Date>> pairs) {
        if (pairs == null || pairs.isEmpty()) {
            return null;
        }
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        for (Pair<Integer, Date> pair : pairs) {
            values.add(pair.first);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(pair.second);
            int month = calendar.get(Calendar.MONTH);
            // Calendar.MONTH is 0-based, so it indexes the default locale's short month names
            // directly.
            String abbreviatedMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month].toUpperCase();
            labels.add(abbreviatedMonth);
        }
        // Fill the labels up to six months following the last known month
        if (pairs.size() < 6) {
            // Example: three pairs ending in May (MONTH 4) give firstEmptyMonth 5 and interval 3,
            // so labels for normalizeMonth(5), (6) and (7) are added.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(pairs.get(pairs.size() - 1).second);
            final int firstEmptyMonth = calendar.get(Calendar.MONTH) + 1;
            int interval = 6 - pairs.size();
            for (int i = 0; i < interval; i++) {
                String abbreviatedMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[DateUtils.normalizeMonth(firstEmptyMonth + i)].toUpperCase();
                labels.add(abbreviatedMonth);
            }
        }
        return new MonthlyBarChartData(values, labels);
    }
    public BarData buildChartData(Context context) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // The height is the value plus padding, held in a one-element array, while the entry
            // data keeps the raw value.
            BarEntry entry = new BarEntry(i, new float[]{values.get(i) + getPadding()});
            entry.setData(values.get(i));
            int color = accentColor;
            colors.add(color);
            entries.add(entry);
        }
        int startingX = entries.size();
        // Placeholder bars for the months without data
        if (values.size() != 6) {
            float value = getPadding();
            // Placeholders continue x after the real bars at padding height; seven or more values
            // add none, because the loop bound 6 - size is then negative.
            for (int i = 0; i < 6 - values.size(); i++) {
                BarEntry entry = new BarEntry(startingX + i, value);
                colors.add(inactiveColor);
                entries.add(entry);
            }
        }
        BarDataSet set1 = new BarDataSet(entries, null);
        set1.setColors(colors);
        set1.setValueTextSize(14);
        set1.setValueTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_regular)));
        final BarData barData = new BarData(set1);
        barData.setBarWidth(0.6f);
        barData.setValueFormatter(new IntegerValueFormatter());
        return barData;
    }
}
