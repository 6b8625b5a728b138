/*
 * Exposes chart data plus, for each i_2.a_2 value, an axis and an inverted flag.
 */
package chart;

import f3.i_2;

import n3.f_2;

public interface ChartProvider extends BaseChartProvider {
    f_2 getAxis(i_2.a_2 axis);

    g3.c_2 getData();

    boolean isInverted(i_2.a_2 axis);
}
