// Stands in for MPAndroidChart's PieEntry (not served), named only as a type.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0, value);
    }
}
