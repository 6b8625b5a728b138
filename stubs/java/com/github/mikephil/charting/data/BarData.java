// Stands in for MPAndroidChart's BarData (not served): the data sets, bar width and value formatter a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends g3.a_2 {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;
    private h3.d_2 valueFormatter;

    public BarData(IBarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Only stored here; MPAndroidChart's BarData passes the formatter on to each of its data sets.
     */
    public void setValueFormatter(h3.d_2 formatter) {
        this.valueFormatter = formatter;
    }

    public h3.d_2 getValueFormatter() {
        return valueFormatter;
    }
}
