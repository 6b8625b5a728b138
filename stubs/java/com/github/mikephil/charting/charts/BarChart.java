// Stands in for MPAndroidChart's BarChart (not served): draws the bars of the data it is given, plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /**
     * Only bars are drawn, each scaled against the tallest entry with its base at the bottom edge;
     * MPAndroidChart's BarChart also draws axes, grid, legend and value labels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float max = 0;
        int slots = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getY());
                slots = Math.max(slots, (int) e.getX() + 1);
            }
        }
        if (max <= 0 || slots == 0) {
            return;
        }
        float slot = getWidth() / (float) slots;
        float half = slot * data.getBarWidth() / 2;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                paint.setColor(set.getColor(i));
                float centre = slot * (e.getX() + 0.5f);
                canvas.drawRect(centre - half, getHeight() * (1 - e.getY() / max), centre + half, getHeight(), paint);
            }
        }
    }
}
