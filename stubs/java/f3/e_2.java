// Stands in for the obfuscated name of MPAndroidChart's Legend (not served); c_2 is its LegendForm.
package f3;

public class e_2 {
    public enum c_2 { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
}
