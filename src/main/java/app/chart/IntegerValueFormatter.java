package app.chart;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class IntegerValueFormatter implements h3.d_2 {
    private DecimalFormat decimalFormat;

    public IntegerValueFormatter() {
        this.decimalFormat = new DecimalFormat("0");
    }

    /**
     * Formats entry.a() with no decimals and ignores the value argument; a null entry.a() gives an
     * empty label.
     */
    @Override
    public String a(float value, Entry entry, int dataSetIndex, n3.i_2 viewPortHandler) {
        if (entry.a() == null) {
            return "";
        } else {
            return decimalFormat.format(entry.a());
        }
    }
}
