/*
 * Builds a BoundedList holding every element of the list in order, then sets both bounds, each
 * null bound becoming 0.
 */
package app.chart;

import java.util.List;

public final class BoundedListKt {
    public static final <T> BoundedList<T> toBoundedList(List<? extends T> list, Integer lowerBound, Integer upperBound) {
        BoundedList<T> boundedList = new BoundedList<>();
        boundedList.addAll(list);
        boundedList.setLowerBound(lowerBound);
        boundedList.setUpperBound(upperBound);
        return boundedList;
    }
}
