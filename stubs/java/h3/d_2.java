// Stands in for the obfuscated name of MPAndroidChart's IValueFormatter (not served): a is getFormattedValue.
package h3;

import com.github.mikephil.charting.data.Entry;

public interface d_2 {
    String a(float value, Entry entry, int dataSetIndex, n3.i_2 viewPortHandler);
}
