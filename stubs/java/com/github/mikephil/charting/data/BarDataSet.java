// Stands in for MPAndroidChart's BarDataSet (not served): keeps its entries, colours and value style.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 17;
    private Typeface valueTypeface;
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public int getColor(int index) {
        // With no colours set this stub answers grey, while MPAndroidChart's data sets start out
        // with one default colour.
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
