/*
 * Holds two strings set at construction and read back through getFirst and getSecond.
 */
package app.chart;

public class StringPair {
    String first;
    String second;

    public StringPair(String s, String s2) {
        this.first = s;
        this.second = s2;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
