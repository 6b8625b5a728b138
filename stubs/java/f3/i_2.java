// Stands in for the obfuscated name of MPAndroidChart's YAxis (not served); a_2 is its AxisDependency.
package f3;

public class i_2 {
    public enum a_2 { LEFT, RIGHT }
}
