/*
 * Raw IBarLineScatterDataSet extension adding two int accessors, G and O.
 */
package k3;

import app.chart.dataset.IBarLineScatterDataSet;

public interface c_2 extends IBarLineScatterDataSet {

    int G();

    int O();
}
