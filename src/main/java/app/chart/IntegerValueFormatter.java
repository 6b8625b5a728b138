package app.chart;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class IntegerValueFormatter implements h3.d_2 {
    private DecimalFormat decimalFormat;

    public IntegerValueFormatter() {
        this.decimalFormat = new DecimalFormat("0");
    }

    /**
     * Formats entry.getData() with no decimals and ignores the value argument; a null entry.getData() gives an
     * empty label.
     */
    @Override
    public String a(float value, Entry entry, int dataSetIndex, n3.i_2 viewPortHandler) {
        if (entry.getData() == null) {
            return "";
        } else {
            return decimalFormat.format(entry.getData());
        }
    }
}
