/*
 * An ArrayList that also stores a lower and an upper int bound, and this class never compares the
 * bounds with its elements. Both setters turn a null Integer into 0. remove(int) and size() reach
 * ArrayList through removeElementAt and baseSize.
 */
package app.chart;

import java.util.ArrayList;

public final class BoundedList<T> extends ArrayList<T> {

    private int lowerBound;

    private int upperBound;

    public final int getLowerBound() {
        return lowerBound;
    }

    public int baseSize() {
        return super.size();
    }

    public final int getUpperBound() {
        return upperBound;
    }

    public Object removeElementAt(int index) {
        return super.remove(index);
    }

    public final void setLowerBound(Integer num) {
        lowerBound = num == null ? 0 : num.intValue();
    }

    public final void setUpperBound(Integer num) {
        upperBound = num == null ? 0 : num.intValue();
    }

    @Override
    public final T remove(int index) {
        return (T) removeElementAt(index);
    }

    @Override
    public final int size() {
        return baseSize();
    }
}
