/*
 * Extends IDataSet for any Entry subtype with one extra int accessor, H.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterDataSet<T extends Entry> extends IDataSet<T> {

    int H();

}
