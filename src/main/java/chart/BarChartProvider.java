/*
 * Adds bar data and three boolean drawing flags on top of ChartProvider.
 */
package chart;

public interface BarChartProvider extends ChartProvider {
    g3.a_2 getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBar();

    boolean isHighlightFullBarEnabled();
}
