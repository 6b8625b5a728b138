/*
 * Holds three strings set once at construction and exposed through getters; with no setters, an
 * instance never changes.
 */
package app.chart;

public class LabelTriple {
    private String first;
    private String second;
    private String third;

    public LabelTriple(String first, String second, String third){
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
