/*
 * Fixes IBarLineScatterDataSet to BarEntry and adds seven accessors.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterDataSet<BarEntry> {

    int B();

    boolean D();

    String[] F();

    int d();

    float i();

    int t();

    int y();

}
