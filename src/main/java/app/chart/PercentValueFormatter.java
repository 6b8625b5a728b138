package app.chart;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class PercentValueFormatter implements h3.d_2 {
    private DecimalFormat decimalFormat;

    public PercentValueFormatter() {
        this.decimalFormat = new DecimalFormat("0");
    }

    /**
     * Same no-decimal format plus "%"; the value argument is ignored, and a null entry.getData() gives
     * "" without the sign.
     */
    @Override
    public String a(float value, Entry entry, int dataSetIndex, n3.i_2 viewPortHandler) {
        if (entry.getData() == null){
            return "";
        } else {
            return decimalFormat.format(entry.getData()) + "%";
        }
    }
}
