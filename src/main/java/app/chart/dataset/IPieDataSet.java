/*
 * Fixes IDataSet's entry type to PieEntry without adding members.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
