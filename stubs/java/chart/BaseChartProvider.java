// Stands in for MPAndroidChart's ChartInterface (not served), which the app's chart providers extend; named only as a type.
package chart;

public interface BaseChartProvider {
}
